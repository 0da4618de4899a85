/*
 * Stores each angle from the direction widget in MapFragment.zoomLevel. MyLocationListener reads
 * that field as the direction of the next location fix it draws.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.widget.OnAngleChangedListener;

class MapDirectionListener implements OnAngleChangedListener{
    final MapFragment mapFragment;

    MapDirectionListener(MapFragment fragment) {
        mapFragment=fragment;
    }

    @Override
    public void onAngleChanged(float angle) {
        mapFragment.zoomLevel=angle;
    }
}
