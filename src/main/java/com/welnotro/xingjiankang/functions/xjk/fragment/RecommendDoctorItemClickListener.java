/*
 * Opens the detail screen for a recommended-doctor row built by RecommendDoctorsCallback, reaching
 * the fragment through that callback, and applies the push-left transition.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

class RecommendDoctorItemClickListener implements View.OnClickListener {
  final RecommendDoctorsCallback callback;

  RecommendDoctorItemClickListener(com.welnotro.xingjiankang.functions.xjk.fragment.RecommendDoctorsCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    // RecommendDoctorsCallback sets each row's tag to its RecommendDoctor before attaching this
    // listener, so the cast finds that row's own doctor.
    RecommendDoctor doctor = (RecommendDoctor) v.getTag();

                                Intent intent = new Intent(callback.fragment.activity, DoctorDetailActivity.class);
                                intent.putExtra("doctorID", doctor.getDoctorId());

                                callback.fragment.startActivity(intent);
                                ActivityAnimUtils.applyTransition(callback.fragment.activity, AnimDisplayMode.PUSH_LEFT);
  }
}
