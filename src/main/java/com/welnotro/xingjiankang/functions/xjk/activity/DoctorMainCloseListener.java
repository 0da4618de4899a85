/*
 * Closes the doctor main screen by finishing its activity when the attached view is clicked.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class DoctorMainCloseListener implements View.OnClickListener {
    final DoctorMainActivity activity;

    DoctorMainCloseListener(DoctorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
