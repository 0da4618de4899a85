/*
 * Draws a driving route on the Baidu map, with start and end marker icons that depend on the
 * fragment's loading flag.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.welnotro.xingjiankang.R;

class DrivingOverlay extends DrivingRouteOverlay {
    final PsychologyMapFragment fragment;

    public DrivingOverlay(PsychologyMapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        this.fragment = fragment;
    }

    /**
     * The icon is marker_my only while fragment.loading is true; otherwise the method returns
     * null.
     */
    @Override
    public BitmapDescriptor getStartMarker() {
        return (fragment.loading) ? BitmapDescriptorFactory.fromResource(R.mipmap.marker_my) : null;
    }

    /**
     * Same rule as the start marker: marker_end only while fragment.loading is true, else null.
     */
    @Override
    public BitmapDescriptor getTerminalMarker() {
        return (fragment.loading) ? BitmapDescriptorFactory.fromResource(R.mipmap.marker_end) : null;
    }
}
