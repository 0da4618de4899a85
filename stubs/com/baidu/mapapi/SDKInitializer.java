// Stand-in for the Baidu map SDK (not served by any registry): SDK start-up. The stand-in needs no key check and no native
// engine, so initialising does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	public static void initialize(Context context) {
	}
}
