/*
 * Walking-route overlay for MapFragment's map with custom start and end icons. The icons are
 * returned only while mapFragment.dataLoaded is true, and the flag is read afresh each time a
 * getter is called rather than fixed when the overlay is built.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.welnotro.xingjiankang.R;

class MapWalkingRouteOverlay extends WalkingRouteOverlay {
    final MapFragment mapFragment;

    public MapWalkingRouteOverlay(MapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        mapFragment=fragment;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        if (mapFragment.dataLoaded) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.img_start);
        }
        // A false flag yields null, so no custom start icon comes from this class.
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
