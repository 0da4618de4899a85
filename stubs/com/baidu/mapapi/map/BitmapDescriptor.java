// Stand-in for the Baidu map SDK (not served by any registry): a marker image. It keeps the resource id and
// decodes it when first asked, with the application context the MapView brought; without a
// context (or for the default marker) the image is a 1x1 bitmap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {

	private final int resId;
	private Bitmap bitmap;

	BitmapDescriptor(int resId) {
		this.resId = resId;
	}

	public Bitmap getBitmap() {
		if (bitmap == null) {
			Context context = BitmapDescriptorFactory.context;
			if (resId != 0 && context != null) {
				bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
			} else {
				bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
			}
		}
		return bitmap;
	}

	public void recycle() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}
}
