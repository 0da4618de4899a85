/*
 * Handles taps on the map: a tap on empty map closes the doctor panel and its info window, while
 * POI taps are left alone.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapClickListener3 implements BaiduMap.OnMapClickListener {
    final PsychologyMapFragment fragment;

    MapClickListener3(PsychologyMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves the POI tap unconsumed.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Both the bottom panel and the popup name bubble that MarkerClickListener shows are
        // hidden together.
        fragment.markerLayout.setVisibility(View.GONE);
        fragment.baiduMap.hideInfoWindow();
    }
}
