// Stand-in for Baidu's overlayutil sample code (never part of the Baidu map SDK, not served by any registry):
// a group of overlays put on a BaiduMap together. Subclasses say what to draw
// (getOverlayOptions) and answer taps on their own markers (onMarkerClick); each marker they make
// carries its number under the extra "index".
package com.baidu.mapapi.overlayutil;

import java.util.ArrayList;
import java.util.List;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

	private static final int ROUTE_COLOR = 0xff3385ff;
	private static final int ROUTE_WIDTH = 10;

	final BaiduMap baiduMap;
	final List<Overlay> overlayList = new ArrayList<Overlay>();

	public OverlayManager(BaiduMap baiduMap) {
		this.baiduMap = baiduMap;
	}

	public abstract List<OverlayOptions> getOverlayOptions();

	/** Puts the overlays on the map, replacing the ones this manager put there before. */
	public final void addToMap() {
		removeFromMap();
		List<OverlayOptions> options = getOverlayOptions();
		if (options != null) {
			for (OverlayOptions option : options) {
				overlayList.add(baiduMap.addOverlay(option));
			}
		}
	}

	public final void removeFromMap() {
		for (Overlay overlay : overlayList) {
			overlay.remove();
		}
		overlayList.clear();
	}

	/** Centres the map on the middle of the points this manager drew. */
	public void zoomToSpan() {
		double north = -90, south = 90, east = -180, west = 180;
		boolean any = false;
		for (Overlay overlay : overlayList) {
			List<LatLng> points = new ArrayList<LatLng>();
			if (overlay instanceof Marker) {
				points.add(((Marker) overlay).getPosition());
			} else if (overlay instanceof Polyline) {
				points.addAll(((Polyline) overlay).getPoints());
			}
			for (LatLng point : points) {
				north = Math.max(north, point.latitude);
				south = Math.min(south, point.latitude);
				east = Math.max(east, point.longitude);
				west = Math.min(west, point.longitude);
				any = true;
			}
		}
		if (any) {
			// Only the centre moves; Baidu's sample zoomToSpan fits the bounds with
			// newLatLngBounds, which also changes the zoom.
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng((north + south) / 2, (east + west) / 2)));
		}
	}

	/** The "index" a marker of this manager carries, or -1 for markers it did not make. */
	final int indexOf(Marker marker) {
		if (!overlayList.contains(marker) || marker.getExtraInfo() == null) {
			return -1;
		}
		return marker.getExtraInfo().getInt("index", -1);
	}

	static MarkerOptions numberedMarker(LatLng position, BitmapDescriptor icon, int index) {
		Bundle extra = new Bundle();
		extra.putInt("index", index);
		return new MarkerOptions().position(position)
				.icon(icon != null ? icon : BitmapDescriptorFactory.defaultMarker())
				.zIndex(10).extraInfo(extra);
	}

	/** A route drawn as a start marker (node 0), a terminal marker (node 1) and a line through its steps. */
	static List<OverlayOptions> routeOptions(RouteLine line, BitmapDescriptor start, BitmapDescriptor terminal) {
		List<OverlayOptions> options = new ArrayList<OverlayOptions>();
		if (line == null) {
			return options;
		}
		if (line.getStarting() != null) {
			options.add(numberedMarker(line.getStarting().getLocation(), start, 0));
		}
		if (line.getTerminal() != null) {
			options.add(numberedMarker(line.getTerminal().getLocation(), terminal, 1));
		}
		// One line for the whole route and no step markers, where Baidu's route overlay samples
		// also mark each step's entrance.
		List<LatLng> points = new ArrayList<LatLng>();
		for (RouteStep step : line.getAllStep()) {
			for (LatLng point : step.getWayPoints()) {
				LatLng last = points.isEmpty() ? null : points.get(points.size() - 1);
				if (last == null || last.latitude != point.latitude || last.longitude != point.longitude) {
					points.add(point);
				}
			}
		}
		if (points.size() >= 2) {
			options.add(new PolylineOptions().points(points).color(ROUTE_COLOR).width(ROUTE_WIDTH));
		}
		return options;
	}
}
