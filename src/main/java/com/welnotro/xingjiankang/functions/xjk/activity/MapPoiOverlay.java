/*
 * POI result overlay. On a tap it lets the base class run, then asks the activity's poiSearch for
 * the tapped POI's details by uid.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

class MapPoiOverlay extends PoiOverlay {
	public MapPoiOverlay(MapActivity activity, BaiduMap baiduMap) {
		super(baiduMap);
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public boolean onPoiClick(int index) {
		super.onPoiClick(index);
		// The index is the tapped item's position in the overlay's current result list.
		PoiInfo poi = getPoiResult().getAllPoi().get(index);
		activity.poiSearch.searchPoiDetail((new PoiDetailSearchOption())
				.poiUid(poi.uid));
		return true;
	}
}
