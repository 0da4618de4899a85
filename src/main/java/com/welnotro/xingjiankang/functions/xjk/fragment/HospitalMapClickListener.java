/*
 * Map-click listener registered on NearbybyHoipitalMapFragment's BaiduMap; it uses the fragment's
 * markerLayout and baiduMap fields directly, so both must be set before the first tap on the map.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**
 * A tap on bare map closes the hospital details opened by HospitalMarkerClickListener.
 */
class HospitalMapClickListener implements OnMapClickListener{
  final NearbybyHoipitalMapFragment fragment;

  HospitalMapClickListener(NearbybyHoipitalMapFragment fragment){
    super();
    this.fragment = fragment;
  }

    /**
     * Returning false leaves POI clicks to the map's default handling.
     */
    @Override
    public boolean onMapPoiClick(MapPoi poi) {
      return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
      // 地图点击的时候 隐藏infoWindow  隐藏底部导航栏
      fragment.markerLayout.setVisibility(View.GONE);
      // Both calls are made on every tap, whether or not anything is open.
      fragment.baiduMap.hideInfoWindow();
    }
  }
