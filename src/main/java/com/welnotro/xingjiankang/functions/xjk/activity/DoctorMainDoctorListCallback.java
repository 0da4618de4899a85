/*
 * Builds the recommended doctor strip from a JSON response. It parses Wrapper<RecommendDoctor> and
 * caches the raw JSON under "doctorList". It then inflates one row per doctor, showing name and
 * avatar, and tags each row with its RecommendDoctor. Finally it re-attaches doctorView to
 * scrollview. Failure shows a retry toast and ends the pull-to-refresh.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class DoctorMainDoctorListCallback implements ResultListener {
    final DoctorMainActivity activity;

    DoctorMainDoctorListCallback(DoctorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        if (json != null) {
            Wrapper<RecommendDoctor> list = (new Gson()).fromJson(json, new RecommendDoctorWrapperType().getType());

            if (list != null) {
                // The raw string is cached only after Gson produced a non-null wrapper, so a null
                // or empty body leaves the cache and views untouched.
                activity.dataCache.put("doctorList", json);
                // Clearing scrollview detaches doctorView left from an earlier load, so the
                // addView at the end does not meet a view that already has a parent. Clearing the
                // container keeps rows from piling up across refreshes.
                activity.scrollview.removeAllViews();
                activity.doctorContainer.removeAllViews();

                for (int i = 0; i < list.getDatasource().size(); i++) {
                    View urlView = LayoutInflater.from(activity.activity).inflate(R.layout.layout_recommded_doctor_item, null);
                    RoundedImageView roundImagView = (RoundedImageView) urlView.findViewById(R.id.circleImageView1);
                    TextView docName = (TextView) urlView.findViewById(R.id.doctor_name);
                    docName.setText(list.getDatasource().get(i).getName());
                    activity.imageLoader.displayImage(list.getDatasource().get(i).getHeadimgurl(), roundImagView, activity.displayOptions);
                    urlView.setTag(list.getDatasource().get(i));
                    urlView.setOnClickListener(new DoctorMainClickListener(activity));
                    activity.doctorContainer.addView(urlView);
                }
                activity.scrollview.addView(activity.doctorView);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(activity.activity, "加载失败,请重试");
        // Only the failure path here calls pullScrollview.onRefreshComplete().
        activity.pullScrollview.onRefreshComplete();
    }
}
