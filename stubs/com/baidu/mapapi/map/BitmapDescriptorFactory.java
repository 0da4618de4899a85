// Stand-in for the Baidu map SDK (not served by any registry): makes marker images from app resources.
package com.baidu.mapapi.map;

import android.content.Context;

public class BitmapDescriptorFactory {

	/** Application context, handed over by the first MapView; used to decode resources. */
	static Context context;

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}

	/** The SDK's own marker image (here a plain 1x1 bitmap). */
	public static BitmapDescriptor defaultMarker() {
		return new BitmapDescriptor(0);
	}
}
