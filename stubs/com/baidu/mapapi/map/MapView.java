// Stand-in for the Baidu map SDK (not served by any registry): the map widget. A plain FrameLayout (nothing is
// drawn) holding the BaiduMap that keeps markers, overlays, status and listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

	private final BaiduMap baiduMap = new BaiduMap(this);

	public MapView(Context context) {
		super(context);
		keepContext(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		keepContext(context);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		keepContext(context);
	}

	private static void keepContext(Context context) {
		if (BitmapDescriptorFactory.context == null) {
			Context app = context.getApplicationContext();
			BitmapDescriptorFactory.context = app != null ? app : context;
		}
	}

	public BaiduMap getMap() {
		return baiduMap;
	}

	/**
	 * Empty here; in the SDK these three drive the map's rendering lifecycle, and onDestroy frees
	 * the map.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	/** Nothing is drawn, so there are no zoom controls or scale bar to show or hide. */
	public void showZoomControls(boolean show) {
	}

	public void showScaleControl(boolean show) {
	}
}
