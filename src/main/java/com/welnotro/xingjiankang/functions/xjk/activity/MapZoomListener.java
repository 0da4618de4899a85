/*
 * Receives angle changes from the widget and stores each one in the map activity's zoomLevel.
 * DoctorLocationListener then uses that value as the location dot's direction.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.widget.OnAngleChangedListener;

class MapZoomListener implements OnAngleChangedListener {
    final DoctorMapActivity mapActivity;

    MapZoomListener(DoctorMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onAngleChanged(float angle) {
        mapActivity.zoomLevel = angle;
    }
}
