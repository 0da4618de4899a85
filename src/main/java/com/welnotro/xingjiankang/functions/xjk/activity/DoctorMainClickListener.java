package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

/**
 * Click handler bound to the doctor main screen through its activity reference.
 */
class DoctorMainClickListener implements View.OnClickListener {
    final DoctorMainActivity mainActivity;

    DoctorMainClickListener(DoctorMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {

    }
}
