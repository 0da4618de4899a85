// Stand-in for the Baidu map SDK (not served by any registry): the description of an overlay; BaiduMap.addOverlay
// turns it into the Overlay it describes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

	abstract Overlay createOverlay();
}
