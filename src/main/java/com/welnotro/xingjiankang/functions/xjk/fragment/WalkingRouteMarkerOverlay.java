/*
 * Walking-route overlay whose start and end markers follow the fragment's isRouting flag: while it
 * is true the custom icons are used, otherwise both getters return null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.welnotro.xingjiankang.R;

class WalkingRouteMarkerOverlay extends WalkingRouteOverlay {

  final NearbybyHoipitalMapFragment fragment;

    public WalkingRouteMarkerOverlay(NearbybyHoipitalMapFragment fragment, BaiduMap baiduMap) {
      super(baiduMap);
      this.fragment = fragment;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
      // The flag is read whenever the overlay asks for the marker, not when the overlay is
      // created.
      return fragment.isRouting ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_st) : null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
      // Same rule as the start marker, with the end icon.
      return fragment.isRouting ? BitmapDescriptorFactory.fromResource(R.mipmap.icon_en) : null;
    }
  }
