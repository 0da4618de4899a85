/*
 * POI result overlay for the doctor map. Tapping a POI marker takes that POI from the overlay's
 * current result and requests its details through the activity's poiSearch. The detail result
 * arrives later at that search's listener.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

class DoctorPoiOverlay extends PoiOverlay {
    final DoctorMapActivity mapActivity;

    public DoctorPoiOverlay(DoctorMapActivity mapActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.mapActivity = mapActivity;
    }
    @Override
    public boolean onPoiClick(int index) {
        super.onPoiClick(index);
        // index is the position of the tapped POI in getAllPoi() of the current result.
        PoiInfo poi = getPoiResult().getAllPoi().get(index);
        mapActivity.poiSearch.searchPoiDetail((new PoiDetailSearchOption())
               .poiUid(poi.uid));
        // Returning true marks the tap as handled.
        return true;
    }
}
