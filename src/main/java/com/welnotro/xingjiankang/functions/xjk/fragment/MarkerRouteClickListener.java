/*
 * Starts a route search from the last located position to the marker position held in the route
 * button's tag, then hides MapFragment's marker panel.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class MarkerRouteClickListener implements View.OnClickListener{
    final DoctorMarkerClickListener markerListener;

     MarkerRouteClickListener(DoctorMarkerClickListener listener) {
        markerListener=listener;
    }

    @Override
    public void onClick(View view) {
        LatLng target= (LatLng) view.getTag();
        // currentLatLng is set by MyLocationListener, so it stays null until the first location
        // fix arrives.
        markerListener.mapFragment.searchRoute(1,markerListener.mapFragment.currentLatLng, target);
        markerListener.mapFragment.markerLayout.setVisibility(View.GONE);
    }
}
