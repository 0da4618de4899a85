/*
 * POI overlay that starts a detail search for a tapped POI through the fragment's poiSearch, which
 * delivers the result to its own listener.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

class PoiSearchOverlay extends PoiOverlay {

  final NearbybyHoipitalMapFragment fragment;

    public PoiSearchOverlay(NearbybyHoipitalMapFragment fragment, BaiduMap baiduMap) {
      super(baiduMap);
      this.fragment = fragment;
    }

    @Override
    public boolean onPoiClick(int index) {
      // The base click handling runs first. The index points into getAllPoi of the current result,
      // and returning true consumes the tap.
      super.onPoiClick(index);
      PoiInfo poiInfo = getPoiResult().getAllPoi().get(index);
      fragment.poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poiInfo.uid));
      return true;
    }
  }
