// Stand-in for Baidu's overlayutil sample code (never part of the Baidu map SDK, not served by any registry):
// the places of a POI search result as markers; a tap on one of them calls onPoiClick with its
// position in getPoiResult().getAllPoi().
package com.baidu.mapapi.overlayutil;

import java.util.ArrayList;
import java.util.List;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

public class PoiOverlay extends OverlayManager {

	private PoiResult poiResult;

	public PoiOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	public void setData(PoiResult poiResult) {
		this.poiResult = poiResult;
	}

	public PoiResult getPoiResult() {
		return poiResult;
	}

	@Override
	public List<OverlayOptions> getOverlayOptions() {
		List<OverlayOptions> options = new ArrayList<OverlayOptions>();
		if (poiResult == null) {
			return options;
		}
		List<PoiInfo> pois = poiResult.getAllPoi();
		// Every POI gets a marker here, where Baidu's PoiOverlay sample stops at its first 10.
		for (int i = 0; i < pois.size(); i++) {
			if (pois.get(i).location != null) {
				options.add(numberedMarker(pois.get(i).location, null, i));
			}
		}
		return options;
	}

	/** Called when one of the POI markers is tapped; true when the tap is handled. */
	public boolean onPoiClick(int index) {
		return false;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		int index = indexOf(marker);
		return index >= 0 && onPoiClick(index);
	}
}
