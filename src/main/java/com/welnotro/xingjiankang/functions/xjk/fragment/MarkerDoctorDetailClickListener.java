/*
 * Handles the doctor button in MapFragment's marker panel. It opens DoctorDetailActivity for the
 * Doctor that DoctorMarkerClickListener stored in the button's tag, then hides the panel.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;

class MarkerDoctorDetailClickListener implements View.OnClickListener{
final DoctorMarkerClickListener markerListener;

     MarkerDoctorDetailClickListener(DoctorMarkerClickListener listener) {
         markerListener=listener;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a Doctor; the cast fails on any other tag.
        Doctor doctor= (Doctor) view.getTag();
        Intent intent=new Intent(markerListener.mapFragment.activity, DoctorDetailActivity.class);
        // Only the doctor's id goes into the intent, not the Doctor object.
        intent.putExtra("doctorID",doctor.getDoctorId());
        markerListener.mapFragment.startActivity(intent);
        markerListener.mapFragment.markerLayout.setVisibility(View.GONE);
    }
}
