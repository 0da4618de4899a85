/*
 * Attached by DoctorMarkerClickListener to the info panel's detail button, which is also tagged
 * with the Hospital. onClick takes no action on the tap.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class InfoWindowDetailClickListener implements View.OnClickListener {
    final DoctorMarkerClickListener markerClickListener;

    InfoWindowDetailClickListener(DoctorMarkerClickListener markerClickListener) {
        this.markerClickListener = markerClickListener;
    }

    @Override
    public void onClick(View view) {
    }
}
