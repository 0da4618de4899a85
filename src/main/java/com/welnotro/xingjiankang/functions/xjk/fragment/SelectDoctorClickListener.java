/*
 * Select button handler that returns the tapped hospital to whoever started the hosting activity
 * and then closes that activity.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.constants.ActivityRequestCodes;

class SelectDoctorClickListener implements View.OnClickListener{

    final HospitalMarkerClickListener parent;

    SelectDoctorClickListener(HospitalMarkerClickListener parent){
      super();
      this.parent = parent;
    }

    @Override
    public void onClick(View v) {
      // The tag is the NearbyHospital stored by HospitalMarkerClickListener.
      NearbyHospital doctor = (NearbyHospital) v.getTag();
      parent.fragment.markerLayout.setVisibility(View.GONE);
      Intent data = new Intent();
      data.putExtra("doctor", doctor);
      // setResult must come before finish for the caller's onActivityResult to receive the
      // "doctor" extra with RESULT_SELECT_DOCTOR.
      parent.fragment.activity.setResult(ActivityRequestCodes.RESULT_SELECT_DOCTOR, data);
      parent.fragment.activity.finish();
    }
  }
