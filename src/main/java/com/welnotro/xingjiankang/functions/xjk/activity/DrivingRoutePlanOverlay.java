/*
 * Draws a driving route on a Baidu map. Each time the overlay asks for its start or end icon, it
 * reads RoutePlanActivity's routeSelected flag.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.welnotro.xingjiankang.R;

class DrivingRoutePlanOverlay extends DrivingRouteOverlay {
	final RoutePlanActivity activity;

	public DrivingRoutePlanOverlay(RoutePlanActivity activity, BaiduMap baiduMap) {
		super(baiduMap);
		this.activity = activity;
	}

	@Override
	public BitmapDescriptor getStartMarker() {
		// Supplies the custom start icon only while routeSelected is true. Otherwise it returns
		// null and supplies no custom icon.
		return activity.routeSelected ? BitmapDescriptorFactory.fromResource(R.mipmap.xjk_icon_st) : null;
	}

	@Override
	public BitmapDescriptor getTerminalMarker() {
		// The end icon follows the same routeSelected rule as the start icon.
		return activity.routeSelected ? BitmapDescriptorFactory.fromResource(R.mipmap.xjk_icon_en) : null;
	}
}
