/*
 * Keeps the latest angle from the direction widget in NearbybyHoipitalMapFragment.zoomLevel,
 * overwriting the previous value on every change.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.widget.OnAngleChangedListener;

class NearbyMapDirectionListener implements OnAngleChangedListener{
    final NearbybyHoipitalMapFragment mapFragment;

     NearbyMapDirectionListener(NearbybyHoipitalMapFragment fragment) {
        mapFragment=fragment;
    }

    @Override
    public void onAngleChanged(float angle) {
        mapFragment.zoomLevel=angle;
    }
}
