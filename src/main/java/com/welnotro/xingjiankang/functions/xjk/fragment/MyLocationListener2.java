/*
 * Receives each location fix from the Baidu location client and pushes it to the map's my-location
 * layer with the fragment's current direction, mode and icon. Latitude and longitude are refreshed
 * on every fix. lastLatLng, which is used for marker distances and route starts, is captured only
 * on the first fix after fragment.visible is set.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class MyLocationListener2 implements BDLocationListener {
    final PsychologyMapFragment fragment;

    MyLocationListener2(PsychologyMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The direction is fragment.zoomLevel, which MapRotateListener keeps set to the latest
        // angle.
        MyLocationData locData = new MyLocationData.Builder().direction(fragment.zoomLevel)
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        fragment.baiduMap.setMyLocationData(locData);
        MyLocationConfiguration config = new MyLocationConfiguration(fragment.locationMode, true, fragment.locationIcon);
        fragment.baiduMap.setMyLocationConfigeration(config);
        fragment.latitude = location.getLatitude();
        fragment.longitude = location.getLongitude();
        // Clearing visible afterwards means later fixes no longer move lastLatLng until something
        // sets the flag again.
        if (fragment.visible) {
            LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
            fragment.lastLatLng = center;
            Logger.debug("location:" + location.getLatitude() + "--" + location.getLongitude());
            fragment.visible = false;
        }
    }
}
