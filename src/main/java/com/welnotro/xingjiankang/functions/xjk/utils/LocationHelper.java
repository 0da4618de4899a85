/*
 * Starts a Baidu location client on construction and exposes the latest fix. LocationReceiver
 * writes the package-private fields each time a fix arrives, so getLocation and getLatLng return
 * null until the first callback.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.model.LatLng;

public class LocationHelper {

	public LocationClient locationClient = null;
	public BDLocationListener locationListener = new LocationReceiver(this);

	private LocationReceiver receiver;
	private LocationMode locationMode;

	private Context context;

	BDLocation location;

	String address;

	double latitude;
	double longitude;

	LatLng latLng;

	public LocationHelper(Context mContext) {

		this.context = mContext;

		locationClient = new LocationClient(context);
		locationClient.registerLocationListener(locationListener);
		locationMode = LocationMode.Hight_Accuracy;
		locationClient = new LocationClient(context);

		receiver = new LocationReceiver(this);
		locationClient.registerLocationListener(receiver);

		// Coordinates come back in Baidu's bd09ll system, with a street address, GPS allowed and
		// high-accuracy mode.
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		option.setLocationMode(locationMode);
		locationClient.setLocOption(option);
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
	}

	public BDLocation getLocation() {
		return location;
	}

	public LatLng getLatLng() {
		return latLng;
	}
}
