// Stand-in for the Baidu search SDK (not served by any registry): one place found by a POI search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

	public String uid;
	public String name;
	public String address;
	public LatLng location;
	public String city;
}
