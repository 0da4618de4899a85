/*
 * Opens ConsultFreeBackActivity for the doctor and case that the phone-consult screen holds when
 * the bound view is clicked.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

class ConsultFreeBackClickListener implements View.OnClickListener {
    final OrderPhoneConsultActivity activity;
    ConsultFreeBackClickListener(OrderPhoneConsultActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.hostActivity, ConsultFreeBackActivity.class);
        // Both ids are read at click time, so the intent carries whatever values the activity
        // holds at that moment.
        intent.putExtra("doctorId", activity.doctorId);
        intent.putExtra("casesId", activity.casesId);
        activity.startActivity(intent);
    }
}
