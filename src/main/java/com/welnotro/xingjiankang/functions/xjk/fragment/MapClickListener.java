/*
 * Hides MapFragment's marker panel and closes the map's info window when the map itself is tapped.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapClickListener implements BaiduMap.OnMapClickListener {
    final MapFragment mapFragment;

    MapClickListener(MapFragment fragment) {
        mapFragment=fragment;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves a tapped map POI unconsumed, and the marker panel stays as it is.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mapFragment.markerLayout.setVisibility(View.GONE);
        mapFragment.baiduMap.hideInfoWindow();
    }
}
