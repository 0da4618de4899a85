/*
 * Lazily creates one shared HttpUtils, configured once with a "gzip" user agent, five request
 * threads and a zero-size HTTP cache. Because getInstance is synchronized, concurrent first calls
 * cannot build two instances.
 */
package com.welnotro.xingjiankang.functions.xjk.net;

import com.lidroid.xutils.HttpUtils;

public class SingletonHttpUtils extends HttpUtils {

	private static SingletonHttpUtils INSTANCE = null;

	public static synchronized SingletonHttpUtils getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SingletonHttpUtils();
			INSTANCE.configUserAgent("gzip");
			INSTANCE.configRequestThreadPoolSize(5);
			INSTANCE.configHttpCacheSize(0);
		}
		return INSTANCE;
	}
}
