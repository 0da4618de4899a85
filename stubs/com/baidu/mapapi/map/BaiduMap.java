// Stand-in for the Baidu map SDK (not served by any registry): the map behind a MapView. It keeps what the app
// puts on it (overlays, the shown InfoWindow, the camera status, the my-location layer) and the
// listeners it sets; nothing is drawn. A test taps a marker with performMarkerClick.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

	final MapView mapView;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private InfoWindow infoWindow;
	// The SDK opens on Beijing at zoom level 12.
	private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12);
	private boolean myLocationEnabled;
	private MyLocationData locationData;
	private MyLocationConfiguration locationConfiguration;
	private OnMapClickListener mapClickListener;
	private OnMarkerClickListener markerClickListener;

	BaiduMap(MapView mapView) {
		this.mapView = mapView;
	}

	public final Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options.createOverlay();
		overlay.map = this;
		overlays.add(overlay);
		return overlay;
	}

	void removeOverlay(Overlay overlay) {
		overlays.remove(overlay);
	}

	/** Removes every overlay and the InfoWindow. */
	public final void clear() {
		for (Overlay overlay : overlays) {
			overlay.map = null;
		}
		overlays.clear();
		infoWindow = null;
	}

	public final List<Overlay> getOverlays() {
		return Collections.unmodifiableList(new ArrayList<Overlay>(overlays));
	}

	public final List<Marker> getMarkers() {
		List<Marker> markers = new ArrayList<Marker>();
		for (Overlay overlay : overlays) {
			if (overlay instanceof Marker) {
				markers.add((Marker) overlay);
			}
		}
		return markers;
	}

	public final void showInfoWindow(InfoWindow infoWindow) {
		this.infoWindow = infoWindow;
	}

	public final void hideInfoWindow() {
		infoWindow = null;
	}

	public final void setMapStatus(MapStatusUpdate update) {
		mapStatus = update.applyTo(mapStatus);
	}

	/** No animation is drawn, so the camera moves at once. */
	public final void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public final MapStatus getMapStatus() {
		return mapStatus;
	}

	public final Projection getProjection() {
		return new Projection(this);
	}

	public final void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public final void setMyLocationData(MyLocationData data) {
		locationData = data;
	}

	public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		locationConfiguration = configuration;
	}

	/**
	 * Stored but never called, since this stub reports no map taps; the SDK calls it on each tap
	 * of the map.
	 */
	public final void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	/** A tap on a marker: handed to the marker click listener; returns whether it was handled. */
	public boolean performMarkerClick(Marker marker) {
		return markerClickListener != null && markerClickListener.onMarkerClick(marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}
}
