/*
 * Transit-route overlay for MapFragment's map that supplies the app's start and end icons. Each
 * getter checks mapFragment.dataLoaded when the overlay calls it, so the icons follow the flag's
 * current value rather than its value at construction.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.welnotro.xingjiankang.R;

class MapTransitRouteOverlay extends TransitRouteOverlay{
    final MapFragment mapFragment;

    public MapTransitRouteOverlay(MapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        mapFragment=fragment;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        if (mapFragment.dataLoaded) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.img_start);
        }
        // Null here means this class gives no custom start icon.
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
