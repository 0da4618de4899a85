/*
 * Receives the consultation-detail response for CaseConsultDetailActivity. It parses the JSON with
 * Gson into CaseConsultDetail, stores the datasource on the activity and asks the activity to fill
 * its header. Both success and failure then close the list's refresh indicator and hide the
 * loading layout.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class CaseConsultDetailCallback implements ResultListener {

    final CaseConsultDetailActivity activity;

    CaseConsultDetailCallback(CaseConsultDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                CaseConsultDetail mDetail = gson.fromJson(result,
                        CaseConsultDetail.class);
                activity.consultDetail = mDetail.getDatasource();
                activity.fillHeader();
            } catch (JsonSyntaxException e) {
                // Only malformed JSON is caught here; it shows the parse-error toast and leaves
                // the previous detail in place.
                ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
            }
        }
        // The indicators are closed whether parsing worked, failed, or the result was null, so the
        // pull-to-refresh spinner does not stay open after a reply.
        if (activity.mListView != null) {
            activity.mListView.onRefreshComplete();
            activity.llyt_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String msg) {
        // On failure the indicators are closed the same way before the network-error toast is
        // shown.
        if (activity.mListView != null && activity.llyt_loading != null) {
            activity.mListView.onRefreshComplete();
            activity.llyt_loading.setVisibility(View.GONE);
        }
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
    }

}
