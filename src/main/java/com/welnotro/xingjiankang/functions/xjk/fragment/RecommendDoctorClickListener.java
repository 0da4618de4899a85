/*
 * Opens the detail screen of the doctor attached to a clicked view, passing its id under the key
 * doctorID, and applies the push-left transition once the activity is started.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

class RecommendDoctorClickListener implements View.OnClickListener {
  final FragmentDoctor fragment;

  RecommendDoctorClickListener(com.welnotro.xingjiankang.functions.xjk.fragment.FragmentDoctor fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The view's tag must hold a RecommendDoctor: any other tag makes this cast throw, and a null
    // tag fails on the next call.
    RecommendDoctor doctor = (RecommendDoctor) v.getTag();

            Intent intent = new Intent(fragment.activity, DoctorDetailActivity.class);
            intent.putExtra("doctorID", doctor.getDoctorId());

            fragment.startActivity(intent);
            ActivityAnimUtils.applyTransition(fragment.activity, AnimDisplayMode.PUSH_LEFT);
  }
}
