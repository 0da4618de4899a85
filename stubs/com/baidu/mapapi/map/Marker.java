// Stand-in for the Baidu map SDK (not served by any registry): a marker on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

	private final LatLng position;
	private final BitmapDescriptor icon;

	Marker(LatLng position, BitmapDescriptor icon) {
		this.position = position;
		this.icon = icon;
	}

	public LatLng getPosition() {
		return position;
	}
}
