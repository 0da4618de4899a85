// Stand-in for the Baidu map SDK (not served by any registry): conversion between map points and screen pixels.
// A linear mapping: the map centre sits in the middle of the MapView, and one pixel spans
// 360 / (256 * 2^zoom) degrees in both directions.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

	private final BaiduMap map;

	Projection(BaiduMap map) {
		this.map = map;
	}

	private double degreesPerPixel() {
		return 360.0 / (256.0 * Math.pow(2, map.getMapStatus().zoom));
	}

	public Point toScreenLocation(LatLng latLng) {
		LatLng centre = map.getMapStatus().target;
		double dpp = degreesPerPixel();
		int x = (int) Math.round(map.mapView.getWidth() / 2.0 + (latLng.longitude - centre.longitude) / dpp);
		// Latitude scales linearly here, unlike the SDK's Mercator projection, so points far from
		// the centre's latitude land elsewhere.
		int y = (int) Math.round(map.mapView.getHeight() / 2.0 - (latLng.latitude - centre.latitude) / dpp);
		return new Point(x, y);
	}

	public LatLng fromScreenLocation(Point point) {
		LatLng centre = map.getMapStatus().target;
		double dpp = degreesPerPixel();
		double lng = centre.longitude + (point.x - map.mapView.getWidth() / 2.0) * dpp;
		double lat = centre.latitude - (point.y - map.mapView.getHeight() / 2.0) * dpp;
		return new LatLng(lat, lng);
	}
}
