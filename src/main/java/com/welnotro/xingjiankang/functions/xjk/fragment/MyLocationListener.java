/*
 * Applies each location fix from the Baidu location client to MapFragment. It updates the map's
 * my-location marker and its configuration, the fragment's stored coordinates, and the autoLocate
 * flag.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.utils.logger.Logger;

class MyLocationListener implements BDLocationListener{
final MapFragment mapFragment;

     MyLocationListener(MapFragment fragment) {
        mapFragment=fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The direction comes from zoomLevel, where MapDirectionListener stores the latest angle.
        // The accuracy circle uses the fix's radius.
        MyLocationData locationData=new MyLocationData.Builder().direction(mapFragment.zoomLevel).accuracy(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
        mapFragment.baiduMap.setMyLocationData(locationData);
        MyLocationConfiguration config = new MyLocationConfiguration(mapFragment.locationMode, true, mapFragment.locationIcon);
        mapFragment.baiduMap.setMyLocationConfigeration(config);
        mapFragment.currentLatitude=bdLocation.getLatitude();
        mapFragment.currentLongitude=bdLocation.getLongitude();
        // currentLatLng is the start point for distances in DoctorMarkerClickListener and for
        // routes in MarkerRouteClickListener.
        mapFragment.currentLatLng=new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
        Logger.debug("location:"+bdLocation.getLatitude()+"--"+bdLocation.getLongitude());
        // The flag is cleared on every fix, so once any fix has arrived autoLocate reads false.
        mapFragment.autoLocate=false;
    }
}
