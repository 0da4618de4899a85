/*
 * Receives angle changes from a widget and stores them on the fragment for the location marker.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.widget.OnAngleChangedListener;

class MapRotateListener implements OnAngleChangedListener {
    final PsychologyMapFragment fragment;

    MapRotateListener(PsychologyMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAngleChanged(float angle) {
        // MyLocationListener2 passes this value as the marker direction on the next location fix.
        fragment.zoomLevel = angle;
    }
}
