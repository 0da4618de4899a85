/*
 * POI overlay on MapFragment's map that turns a tap on a search result into a POI detail search.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

class MapPoiOverlay extends PoiOverlay {
    final MapFragment mapFragment;

    public MapPoiOverlay(MapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        mapFragment=fragment;
    }

    @Override
    public boolean onPoiClick(int i) {
        super.onPoiClick(i);
        // The index i points into the overlay's current POI result list. That POI's uid keys the
        // detail request sent through the fragment's poiSearch.
        PoiInfo poiInfo=getPoiResult().getAllPoi().get(i);
        mapFragment.poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poiInfo.uid));
        // True marks the POI tap as handled.
        return true;
    }
}
