/*
 * Opens the patient detail screen with the activity's categoryId, read at the moment of the click
 * and passed under the "categoryId" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

class DiseaseDetailPatientClickListener implements View.OnClickListener {
    final DiseaseDetailActivity activity;

    DiseaseDetailPatientClickListener(DiseaseDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, PatientDetailActivity.class);
        intent.putExtra("categoryId", activity.categoryId);
        activity.startActivity(intent);
    }
}
