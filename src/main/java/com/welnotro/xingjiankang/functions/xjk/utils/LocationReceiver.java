/*
 * Callback that copies each incoming Baidu fix into its LocationHelper, overwriting the previous
 * latitude, longitude, address, raw location and LatLng, and logs the address string.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class LocationReceiver implements BDLocationListener {
	final LocationHelper owner;

	LocationReceiver(LocationHelper helper) {
		owner = helper;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		owner.latitude = location.getLatitude();
		owner.longitude = location.getLongitude();

		Logger.info(location.getAddrStr());

		owner.location = location;
		owner.address = location.getAddrStr();
		owner.latLng = new LatLng(location.getLatitude(), location.getLongitude());

	}
}
