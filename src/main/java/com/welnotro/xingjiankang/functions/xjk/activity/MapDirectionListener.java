/*
 * Copies each new angle from the widget's callback into the activity's zoom field.
 * MapLocationReceiver passes that field as the location marker's direction.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.widget.OnAngleChangedListener;

class MapDirectionListener implements OnAngleChangedListener {

	MapDirectionListener(MapActivity activity) {
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public void onAngleChanged(float angle) {
		activity.zoom = angle;
	}


}
