/*
 * Reads the tapped row's tag and starts HospitalDetailActivity with that hospital's id under the
 * "hosipatalID" extra, followed by a push-left transition.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

/**
 * Opens HospitalDetailActivity for the RecommendHosipatal that DoctorMainHospitalListCallback stored
 * as the tapped row's tag.
 */
class DoctorDetailClickListener2 implements View.OnClickListener {
    final DoctorMainHospitalListCallback callback;

    DoctorDetailClickListener2(DoctorMainHospitalListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // callback.activity.activity serves as the Context, while startActivity is called on
        // callback.activity itself.
        Intent intent = new Intent(callback.activity.activity, HospitalDetailActivity.class);
        // A null tag raises a NullPointerException, and a tag of another type raises a
        // ClassCastException.
        intent.putExtra("hosipatalID", ((RecommendHosipatal) v.getTag()).getHospitaId());
        callback.activity.startActivity(intent);
        // Runs after startActivity so that the transition applies to the launch just requested.
        ActivityAnimUtils.applyTransition(callback.activity.activity, AnimDisplayMode.PUSH_LEFT);
    }
}
