/*
 * Driving-route overlay on MapFragment's map that supplies the app's own start and end icons. Both
 * icon getters read mapFragment.dataLoaded on every call, so the icons depend on the flag's value
 * at the moment the overlay asks.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.welnotro.xingjiankang.R;

class MapDrivingRouteOverlay extends DrivingRouteOverlay {
    final MapFragment mapFragment;

    public MapDrivingRouteOverlay(MapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        mapFragment=fragment;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        if (mapFragment.dataLoaded) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.img_start);
        }
        // While dataLoaded is false this class supplies no custom start icon.
        return null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        if (mapFragment.dataLoaded) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.img_end);
        }
        return null;
    }
}
