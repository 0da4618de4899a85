/*
 * Route button handler in the map info panel. It requests a route from the activity's stored
 * location to the marker position carried in the button's tag, then hides the panel.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class RouteButtonClickListener implements View.OnClickListener {

    final DoctorMarkerClickListener markerClickListener;

    RouteButtonClickListener(DoctorMarkerClickListener markerClickListener) {
        this.markerClickListener = markerClickListener;
    }

    @Override
    public void onClick(View v) {
        LatLng latLng = (LatLng) v.getTag();
        // The origin is location, set by DoctorLocationListener on the first fix; the destination
        // is the LatLng that DoctorMarkerClickListener put in the tag.
        markerClickListener.mapActivity.searchRoute(1, markerClickListener.mapActivity.location, latLng);
        markerClickListener.mapActivity.infoWindowLayout.setVisibility(View.GONE);
    }

}
