/*
 * Route button of the info panel. It reads the marker position from the view's tag, asks the
 * activity for a mode 1 route from the current location to it, and hides the panel.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class MarkerRouteClickListener implements View.OnClickListener {

	MarkerRouteClickListener(MapMarkerClickListener parent) {
		this.parent = parent;
	}

	final MapMarkerClickListener parent;

	@Override
	public void onClick(View v) {
		LatLng latLng = (LatLng) v.getTag();
		parent.activity.searchRoute(1, parent.activity.currentLocation, latLng);
		parent.activity.infoWindowLayout.setVisibility(View.GONE);
	}
}
