/*
 * Handles a disease list page response. It parses the JSON through DiseaseWrapperType into
 * Wrapper<Disease>, then replaces or extends the activity's list and adapter. Every outcome hides
 * the loading layout and ends the list's refresh animation.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DiseaseAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Disease;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class DiseaseDetailLoadCallback implements ResultListener {
    final DiseaseDetailActivity activity;

    DiseaseDetailLoadCallback(DiseaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        try {
            Wrapper<Disease> info = new Gson().fromJson(json, new DiseaseWrapperType().getType());

            // A missing adapter forces the replace path even on pull-up, so the append branch
            // always has an adapter to update.
            if (activity.firstLoad || activity.adapter == null) {
                activity.diseases = info.getDatasource();
                activity.adapter = new DiseaseAdapter(activity.activity, info.getDatasource());
                activity.listview.setAdapter(activity.adapter);
            } else {
                activity.diseases.addAll(info.getDatasource());
                activity.adapter.setDiseases(activity.diseases);
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_format_error));
            // Stepping page back makes the next pull-up ask for the same page again. A failed page
            // 3 leaves page at 2, and the next pull-up raises it to 3; page 1 is never lowered.
            if (activity.page > 1) {
                activity.page--;
            }
        }

        activity.llyt_loading.setVisibility(View.GONE);
        activity.listview.onRefreshComplete();
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
        if (activity.page > 1) {
            activity.page--;
        }
        activity.llyt_loading.setVisibility(View.GONE);
        activity.listview.onRefreshComplete();
    }
}
