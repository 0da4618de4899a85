/*
 * Transit-route overlay for the map screen. While the activity's searching flag is true, it
 * returns the app's own start and end icons instead of the overlay defaults.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.welnotro.xingjiankang.R;

class DoctorTransitRouteOverlay extends TransitRouteOverlay {
    final DoctorMapActivity mapActivity;

    public DoctorTransitRouteOverlay(DoctorMapActivity mapActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.mapActivity = mapActivity;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        // The flag is checked on each call, so its value when the overlay draws decides the icon.
        if (mapActivity.searching) {
            // route start icon
            return BitmapDescriptorFactory.fromResource(R.mipmap.xjk_icon_st);
        }
        // null leaves the start marker to the overlay's default handling.
        return null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        if (mapActivity.searching) {
            // route end icon
            return BitmapDescriptorFactory.fromResource(R.mipmap.xjk_icon_en);
        }
        // Same rule for the end marker.
        return null;
    }
}
