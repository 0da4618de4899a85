/*
 * Builds the recommended hospital strip from a JSON response. It parses into
 * Wrapper<RecommendHosipatal> and caches the raw JSON under "hospitalList". It then rebuilds
 * hospitalContainer with one tagged row per hospital and re-adds hospitalView to scrollview2.
 * Success and failure both end the pull-to-refresh on pullScrollview.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class DoctorMainHospitalListCallback implements ResultListener {
    final DoctorMainActivity activity;

    DoctorMainHospitalListCallback(DoctorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        Wrapper<RecommendHosipatal> list = (new Gson()).fromJson(json, new RecommendHospitalWrapperType().getType());

        // Gson returns null for a null or empty body, in which case cache and views stay as they
        // were but the refresh still completes.
        if (list != null) {
            activity.dataCache.put("hospitalList", json);
            activity.hospitalContainer.removeAllViews();
            // Clearing scrollview2 first detaches hospitalView from any earlier load, so the
            // addView below does not hit a view that already has a parent.
            activity.scrollview2.removeAllViews();

            for (int i = 0; i < list.getDatasource().size(); i++) {
                View urlView = LayoutInflater.from(activity.activity).inflate(R.layout.layout_recommend_hospital, null);
                RoundedImageView roundImagView = (RoundedImageView) urlView.findViewById(R.id.circleImageView1);
                TextView docName = (TextView) urlView.findViewById(R.id.doctor_name);
                docName.setText(list.getDatasource().get(i).getName());
                activity.imageLoader.displayImage(list.getDatasource().get(i).getHeadimgurl(), roundImagView, activity.displayOptions);
                // Each row gets a click listener built from this callback; it reads the hospital
                // from the row's tag.
                urlView.setTag(list.getDatasource().get(i));
                urlView.setOnClickListener(new DoctorDetailClickListener2(this));
                activity.hospitalContainer.addView(urlView);
            }

            activity.scrollview2.addView(activity.hospitalView);
        }

        // Runs whether or not rows were built, ending the spinner started by the pull.
        activity.pullScrollview.onRefreshComplete();
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(activity.activity, "加载失败,请重试");
        activity.pullScrollview.onRefreshComplete();
    }
}
