/*
 * Finishes the map screen with the doctor chosen from the marker panel, returning it to the caller
 * as an activity result.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.constants.ActivityRequestCodes;

class DoctorSelectListener implements View.OnClickListener {
    final MarkerClickListener owner;

    DoctorSelectListener(MarkerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the Psychology that MarkerClickListener stored on the call button before
        // attaching this listener.
        Psychology doctor = (Psychology) v.getTag();
        owner.fragment.markerLayout.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("doctor", doctor);
        // The caller reads the doctor from the "doctor" extra when the result code equals
        // RESULT_SELECT_DOCTOR.
        owner.fragment.activity.setResult(ActivityRequestCodes.RESULT_SELECT_DOCTOR, intent);
        owner.fragment.activity.finish();
    }
}
