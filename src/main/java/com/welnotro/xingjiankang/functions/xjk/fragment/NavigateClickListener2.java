/*
 * Plans a route from the user's stored position to the marker whose panel navigate button was
 * tapped, then hides the panel.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class NavigateClickListener2 implements View.OnClickListener {
    final MarkerClickListener owner;

    NavigateClickListener2(MarkerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LatLng latLng = (LatLng) v.getTag();
        // The destination is the LatLng tag set by MarkerClickListener, and the start is the last
        // fix stored by MyLocationListener2.
        owner.fragment.planRoute(1, owner.fragment.lastLatLng, latLng);
        owner.fragment.markerLayout.setVisibility(View.GONE);
    }
}
