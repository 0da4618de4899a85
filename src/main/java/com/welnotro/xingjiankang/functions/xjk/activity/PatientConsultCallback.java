/*
 * Parses a consult-list response for PatientConsultActivity. When hasMore is true, the page is
 * shown through a new adapter; when false, its items are appended to consults and the adapter is
 * notified. After the response, and also on a failure, the refresh state ends and the loading
 * layout is hidden, provided both views exist.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.PatientConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.PatientConsult;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

class PatientConsultCallback implements ResultListener {
    final PatientConsultActivity activity;

    PatientConsultCallback(PatientConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String txt) {
        if (txt != null) {
            try {
                PatientConsult pc = new Gson().fromJson(txt, PatientConsult.class);
                if (pc != null) {
                    List<PatientConsult.DatasourceEntity> data = pc.getDatasource();
                    // PatientConsultRefreshListener sets hasMore to true on pull-down and false on
                    // pull-up, so true here means rebuilding from page 1.
                    if (activity.hasMore) {
                        if (activity.listview != null) {
                            activity.adapter = new PatientConsultAdapter(activity.hostActivity, data);
                            activity.listview.setAdapter(activity.adapter);
                        }
                    } else {
                        activity.consults.addAll(data);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.net_error));
            }
        }
        // Both views are checked, so a response that arrives when either view is null returns
        // without touching them.
        if(activity.listview!=null&&activity.llyt_loading!=null){
            activity.listview.onRefreshComplete();
            activity.llyt_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String msg) {
        if(activity.listview!=null&&activity.llyt_loading!=null){
            activity.listview.onRefreshComplete();
            activity.llyt_loading.setVisibility(View.GONE);
        }
    }
}
