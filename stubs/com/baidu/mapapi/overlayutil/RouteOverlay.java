// Stand-in for Baidu's overlayutil sample code (never part of the Baidu map SDK, not served by any registry):
// what the driving, transit and walking route overlays share: a route line drawn as a start marker,
// a terminal marker and a line. getStartMarker / getTerminalMarker give the icons (null: the default
// marker); a tap on either marker calls onRouteNodeClick (0 start, 1 terminal).
package com.baidu.mapapi.overlayutil;

import java.util.List;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.RouteLine;

public abstract class RouteOverlay extends OverlayManager {

	RouteLine routeLine;

	RouteOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	@Override
	public List<OverlayOptions> getOverlayOptions() {
		return routeOptions(routeLine, getStartMarker(), getTerminalMarker());
	}

	public BitmapDescriptor getStartMarker() {
		return null;
	}

	public BitmapDescriptor getTerminalMarker() {
		return null;
	}

	/** Called when a node marker of the route is tapped; true when the tap is handled. */
	public boolean onRouteNodeClick(int index) {
		return false;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		int index = indexOf(marker);
		return index >= 0 && onRouteNodeClick(index);
	}
}
