package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.welnotro.xingjiankang.R;

/**
 * Draws a transit route on the Baidu map, with endpoint icons shown only while the fragment is
 * loading.
 */
class TransitOverlay extends TransitRouteOverlay {
    final PsychologyMapFragment fragment;

    public TransitOverlay(PsychologyMapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        this.fragment = fragment;
    }

    /**
     * Returns marker_my when fragment.loading is true, and null otherwise.
     */
    @Override
    public BitmapDescriptor getStartMarker() {
        return (fragment.loading) ? BitmapDescriptorFactory.fromResource(R.mipmap.marker_my) : null;
    }

    /**
     * Returns marker_end under the same loading condition as the start marker.
     */
    @Override
    public BitmapDescriptor getTerminalMarker() {
        return (fragment.loading) ? BitmapDescriptorFactory.fromResource(R.mipmap.marker_end) : null;
    }
}
