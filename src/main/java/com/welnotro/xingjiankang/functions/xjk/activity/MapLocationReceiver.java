/*
 * Feeds each Baidu location fix into the activity. It sets the map's my-location layer from the
 * fix's position, its accuracy radius and the direction held in activity.zoom. It also stores the
 * latitude, longitude and a LatLng, which marker clicks and route searches elsewhere read.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class MapLocationReceiver implements BDLocationListener {

	MapLocationReceiver(MapActivity activity) {
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		// 构造定位数据
		MyLocationData locationData = new MyLocationData.Builder()
				.direction(activity.zoom).accuracy(bdLocation.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.latitude(bdLocation.getLatitude())
				.longitude(bdLocation.getLongitude()).build();
		// 设置定位数据
		activity.baiduMap.setMyLocationData(locationData);
		// 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
		MyLocationConfiguration configuration = new MyLocationConfiguration(activity.locationMode, true,
				activity.myLocationIcon);
		// The configuration is rebuilt on every fix, so a change to locationMode or myLocationIcon
		// takes effect at the next location.
		activity.baiduMap.setMyLocationConfigeration(configuration);
		activity.latitude = bdLocation.getLatitude();
		activity.longitude = bdLocation.getLongitude();
		LatLng latLng = new LatLng(bdLocation.getLatitude(),
				bdLocation.getLongitude());

		// Marker distances and route starts read this field, so they always use the most recent
		// fix.
		activity.currentLocation = latLng;
		// 只在首次收到位置时打印日志
		if (activity.callEnabled) {
			Logger.debug(
					"location:" + bdLocation.getLatitude() + "--"
							+ bdLocation.getLongitude());
			activity.callEnabled = false;
		}
	}
}
