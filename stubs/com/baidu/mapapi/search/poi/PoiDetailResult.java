// Stand-in for the Baidu search SDK (not served by any registry): the details of one place.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

	private String name;
	private LatLng location;

	public String getName() {
		return name;
	}

	public LatLng getLocation() {
		return location;
	}
}
