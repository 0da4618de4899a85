/*
 * Driving route overlay that uses the app's start and end drawables for the route's endpoints
 * while the activity's searching flag is set.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.welnotro.xingjiankang.R;

class MapDrivingOverlay extends DrivingRouteOverlay {

	public MapDrivingOverlay(MapActivity activity,BaiduMap baiduMap) {
		super(baiduMap);
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public BitmapDescriptor getStartMarker() {
		if (activity.searching) {
			return BitmapDescriptorFactory.fromResource(R.drawable.start);
		} else {
			// Returns null when searching is false. The flag is read on each call, so it must be
			// set before the overlay draws its markers.
			return null;
		}
	}

	@Override
	public BitmapDescriptor getTerminalMarker() {
		if (activity.searching) {
			return BitmapDescriptorFactory.fromResource(R.drawable.end);
		} else {
			return null;
		}
	}
}
