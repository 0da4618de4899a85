/*
 * Map tap handler for the doctor map. A tap on empty map hides both the custom info panel and the
 * map InfoWindow that a marker tap opened.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class DoctorMapTouchListener implements BaiduMap.OnMapClickListener {
    final DoctorMapActivity mapActivity;

    DoctorMapTouchListener(DoctorMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        // Returning false leaves POI taps unhandled, so the map applies its default behaviour.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mapActivity.infoWindowLayout.setVisibility(View.GONE);
        mapActivity.baiduMap.hideInfoWindow();
    }
}
