/*
 * Takes location fixes from the location client and feeds them to the map screen. Each fix updates
 * the my-location dot, its display mode and icon, and the activity's latitude and longitude
 * fields. Only on the first fix, while firstLocate is true, does it also store the point in
 * location, centre the map on it with animation, log it and toast the street address.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class DoctorLocationListener implements BDLocationListener {
    final DoctorMapActivity mapActivity;

    DoctorLocationListener(DoctorMapActivity doctorMapActivity) {
        this.mapActivity = doctorMapActivity;
    }

    /**
     * The direction comes from zoomLevel, which MapZoomListener fills with the angle from
     * OnAngleChangedListener, so the dot's arrow follows that angle.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        //构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .direction(mapActivity.zoomLevel)
                .accuracy(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        //设置定位数据
        mapActivity.baiduMap.setMyLocationData(locData);
        //设置启动定位的图标
        MyLocationConfiguration config = new MyLocationConfiguration(
                mapActivity.locationMode, true, mapActivity.locationIcon);
        // The true argument enables the direction arrow on the my-location icon.
        mapActivity.baiduMap.setMyLocationConfigeration(config);
        // latitude and longitude are refreshed on every fix, while location keeps only the first
        // fix.
        mapActivity.latitude = bdLocation.getLatitude();
        mapActivity.longitude = bdLocation.getLongitude();
        if (mapActivity.firstLocate) {
            LatLng mapStatus = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            mapActivity.location = mapStatus;
            Logger.debug("location:" + bdLocation.getLatitude() + "--" + bdLocation.getLongitude());
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                    .newLatLng(mapStatus);
            mapActivity.baiduMap.animateMapStatus(mapStatusUpdate);
            // Clearing the flag stops later fixes from re-centring the map or toasting again.
            mapActivity.firstLocate = false;
            Toast.makeText(
                    mapActivity.context, bdLocation.getAddrStr(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
