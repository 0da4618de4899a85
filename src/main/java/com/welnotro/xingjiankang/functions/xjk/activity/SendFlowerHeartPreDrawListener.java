/*
 * Pre-draw listener for SendFlowerActivity that copies the heart tile's measured height onto the
 * flower, doll and bunch tiles once, using the activity's shared hasMeasured flag so the layout
 * params are not reassigned on every frame.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Once the heart tile has been measured, gives the other three gift tiles its height so the row
 * lines up; later draws pass through unchanged.
 */
class SendFlowerHeartPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final SendFlowerActivity activity;

	SendFlowerHeartPreDrawListener(SendFlowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		if (!activity.hasMeasured) {
			int height = activity.ivHeart.getMeasuredHeight();
			for (android.view.View tile : new android.view.View[] { activity.ivFlower, activity.ivDoll, activity.ivBunchflower }) {
				ViewGroup.LayoutParams params = tile.getLayoutParams();
				params.height = height;
				tile.setLayoutParams(params);
			}
			activity.hasMeasured = true;
		}
		// Returning true lets the current draw go ahead; the new heights take effect in the
		// following layout pass.
		return true;
	}
}
