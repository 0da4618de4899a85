/*
 * Receives location fixes from the location SDK. Every fix updates the my-location dot and the
 * fragment's latitude and longitude. While isLocationEnabled is true, it also stores the fix as
 * currentLatLng and pans the map there, then clears the flag, so the map recentres once each time
 * the flag is set.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class UserLocationListener implements BDLocationListener {
  final NearbybyHoipitalMapFragment fragment;
  UserLocationListener(NearbybyHoipitalMapFragment fragment){
    super();
    this.fragment = fragment;
  }

  @Override
  public void onReceiveLocation(BDLocation location) {
    // The direction value is taken from the fragment's zoomLevel field, and the accuracy circle
    // uses the fix's radius.
    MyLocationData locData =
        new MyLocationData.Builder().direction(fragment.zoomLevel)
            .accuracy(location.getRadius())
            // 此处设置开发者获取到的方向信息，顺时针0-360
            .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
    fragment.baiduMap.setMyLocationData(locData);
    // Rebuilt on every fix from the fragment's current locationMode and locationIcon, so changes
    // to them show at the next fix; the true argument enables direction display.
    MyLocationConfiguration config =
        new MyLocationConfiguration(fragment.locationMode, true, fragment.locationIcon);
    fragment.baiduMap.setMyLocationConfigeration(config);
    fragment.latitude = location.getLatitude();
    fragment.longitude = location.getLongitude();

    // 还原当前ue为当前用户位置
    if (fragment.isLocationEnabled) {
      LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
      // currentLatLng is refreshed here only while the flag is set, so between such fixes latitude
      // and longitude move on while currentLatLng keeps the older point.
      fragment.currentLatLng = ll;
      Logger.debug("location:" + location.getLatitude() + "--" + location.getLongitude());
      MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
      fragment.baiduMap.animateMapStatus(mapStatusUpdate);

      // Clearing the flag stops later fixes from pulling the map back while the user pans.
      fragment.isLocationEnabled = false;
    }
  }
}
