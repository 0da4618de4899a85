/*
 * Opens the hospital detail screen for a tapped hospital item in the doctor fragment. It passes
 * the hospital id as "hosipatalID" and then applies a push-left transition.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.HospitalDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

class HospitalItemClickListener implements View.OnClickListener {
    final FragmentDoctor doctorFragment;

    HospitalItemClickListener(FragmentDoctor doctor) {
        this.doctorFragment = doctor;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be a RecommendHosipatal; any other type throws
        // ClassCastException, and a null tag fails with NullPointerException at getHospitaId.
        RecommendHosipatal bean = (RecommendHosipatal) v.getTag();
        Intent intent = new Intent(doctorFragment.activity, HospitalDetailActivity.class);
        intent.putExtra("hosipatalID", bean.getHospitaId());
        doctorFragment.startActivity(intent);
        ActivityAnimUtils.applyTransition(doctorFragment.activity, AnimDisplayMode.PUSH_LEFT);
    }
}
