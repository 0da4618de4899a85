// Stand-in for the Baidu search SDK (not served by any registry): a city suggested when a POI keyword is found elsewhere.
package com.baidu.mapapi.search.core;

public class CityInfo {

	public String city;
}
