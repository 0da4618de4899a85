/*
 * Shows POI search results on the map and starts a detail search when one is tapped.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

class PoiSearchOverlay2 extends PoiOverlay {
    final PsychologyMapFragment fragment;

    public PoiSearchOverlay2(PsychologyMapFragment fragment, BaiduMap baiduMap) {
        super(baiduMap);
        this.fragment = fragment;
    }

    @Override
    public boolean onPoiClick(int i) {
        super.onPoiClick(i);
        // Index i refers to the current result list, so the overlay must hold the result it was
        // drawn from.
        PoiInfo info = getPoiResult().getAllPoi().get(i);
        // The detail result arrives asynchronously through poiSearch's listener, not here.
        fragment.poiSearch.searchPoiDetail((new PoiDetailSearchOption()).poiUid(info.uid));
        // Returning true marks the tap as handled.
        return true;
    }
}
