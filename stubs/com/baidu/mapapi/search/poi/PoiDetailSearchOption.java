// Stand-in for the Baidu search SDK (not served by any registry): asks for the details of one place by its uid.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {

	String uid;

	public PoiDetailSearchOption poiUid(String uid) {
		this.uid = uid;
		return this;
	}
}
