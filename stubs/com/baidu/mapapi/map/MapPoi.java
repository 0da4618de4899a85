// Stand-in for the Baidu map SDK (not served by any registry): a point of interest printed on the base map.
// Nothing is printed here, so no such tap is reported; the type is the listener's parameter.
package com.baidu.mapapi.map;

public final class MapPoi {

	MapPoi() {
	}
}
