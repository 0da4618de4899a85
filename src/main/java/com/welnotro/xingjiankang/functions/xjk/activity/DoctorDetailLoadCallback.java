/*
 * Handles the doctor detail response. It parses the JSON into DoctorDetail, stores it on the
 * activity, and hands its datasource to showDoctor, then reveals the content and hides the loading
 * layout.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class DoctorDetailLoadCallback implements ResultListener {
    final DoctorDetailActivity activity;

    DoctorDetailLoadCallback(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        if (json != null) {
            try {
                activity.doctorDetail = (new Gson()).fromJson(json, DoctorDetail.class);
                activity.showDoctor(activity.doctorDetail.getDatasource());
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(activity.context, activity.getResources().getString(R.string.data_format_error));
            }
        }
        // Content is made visible even when the body was null or failed to parse. Only the
        // llyt_loading reference is null-checked before both views are touched.
        if (activity.llyt_loading != null) {
            activity.content.setVisibility(View.VISIBLE);
            activity.llyt_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String error) {
        // On failure only the loading layout is hidden; content keeps whatever visibility it had.
        ToastUtils.showToast(activity.context, activity.getResources().getString(R.string.network_error));
        if (activity.llyt_loading != null) {
            activity.llyt_loading.setVisibility(View.GONE);
        }
    }
}
