// Stand-in for the Baidu search SDK (not served by any registry): one leg of a route, the points it passes through.
package com.baidu.mapapi.search.core;

import java.util.List;

import com.baidu.mapapi.model.LatLng;

public class RouteStep {

	private final List<LatLng> wayPoints;

	public RouteStep(List<LatLng> wayPoints) {
		this.wayPoints = wayPoints;
	}

	public List<LatLng> getWayPoints() {
		return wayPoints;
	}
}
