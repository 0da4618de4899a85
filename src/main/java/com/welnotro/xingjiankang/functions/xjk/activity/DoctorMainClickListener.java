package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;

/**
 * Click handler bound to the doctor main screen through its activity reference: opens the detail of
 * the RecommendDoctor or RecommendHosipatal stored as the tapped row's tag.
 */
class DoctorMainClickListener implements View.OnClickListener {
    final DoctorMainActivity mainActivity;

    DoctorMainClickListener(DoctorMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getTag() instanceof RecommendDoctor) {
            intent = new Intent(mainActivity, DoctorDetailActivity.class);
            intent.putExtra("doctorID", ((RecommendDoctor) v.getTag()).getDoctorId());
        } else {
            intent = new Intent(mainActivity, HospitalDetailActivity.class);
            intent.putExtra("hosipatalID", ((RecommendHosipatal) v.getTag()).getHospitaId());
        }
        mainActivity.startActivity(intent);
    }
}
