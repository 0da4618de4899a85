/*
 * Parses the reply list for CaseConsultDetailActivity and shows it. The JSON becomes a
 * Wrapper<VIPReply>, and its datasource backs a new VipReplyAdapter set on the list view. The
 * refresh indicator is closed after any reply.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.VipReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.VIPReply;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class CaseConsultListCallback implements ResultListener {

    final CaseConsultDetailActivity activity;

    CaseConsultListCallback(CaseConsultDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                // Gson needs the TypeToken subclass to learn the full generic type
                // Wrapper<VIPReply>, because a plain class literal cannot carry the type argument.
                Wrapper<VIPReply> wrap = gson.fromJson(
                        result, new VipReplyWrapperTypeToken(this).getType());

                if (activity.mListView != null) {
                    // Each successful reply builds a fresh adapter, so the list shows only this
                    // response's items instead of adding to earlier ones. Nothing is built if the
                    // list view is gone.
                    activity.adapter = new VipReplyAdapter(activity.activity,
                            wrap.getDatasource());
                    activity.mListView.setAdapter(activity.adapter);
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
            }
        }
        if (activity.mListView != null) {
            activity.mListView.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (activity.mListView != null) {
            activity.mListView.onRefreshComplete();
        }
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
    }

}
