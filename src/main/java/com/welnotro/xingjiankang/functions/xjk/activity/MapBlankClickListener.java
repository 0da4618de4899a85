/*
 * Closes the marker detail panel and the map's info window whenever the user taps an empty spot on
 * the Baidu map.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapBlankClickListener implements BaiduMap.OnMapClickListener {

	MapBlankClickListener(MapActivity activity) {
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		// Returning false leaves POI taps unhandled by this listener.
		return false;
	}

	@Override
	public void onMapClick(LatLng latLng) {

		activity.infoWindowLayout.setVisibility(View.GONE);
		activity.baiduMap.hideInfoWindow();

	}
}
