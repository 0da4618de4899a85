/*
 * Process-wide holder for shared helpers. Its single instance is created when the class loads, and
 * init(context) builds the location helper, API client, database helper, disk cache and context
 * holder. The getters return null until init runs with a non-null context, and a null context
 * leaves every field unchanged.
 */
package com.welnotro.xingjiankang.functions.xjk.cache;

import android.content.Context;

import com.welnotro.xingjiankang.functions.xjk.api.ApiClient;
import com.welnotro.xingjiankang.functions.xjk.api.DatabaseHelper;
import com.welnotro.xingjiankang.functions.xjk.defaultR.ContextHolder;
import com.welnotro.xingjiankang.functions.xjk.utils.DiskCache;
import com.welnotro.xingjiankang.functions.xjk.utils.LocationHelper;

/**
 * 应用容器
 */
public class AppComponents {

	private LocationHelper locationHelper;

	private ApiClient network;

	private DatabaseHelper database;
	
	private ContextHolder contextHolder;

	// 磁盘缓存
	private DiskCache diskCache;

	/**
	 * Created eagerly at class load, so getInstance needs no locking.
	 */
	private static AppComponents instance = new AppComponents();

	public static AppComponents getInstance() {
		return instance;
	}

	/**
	 * Calling init again replaces each helper with a new one built from the new context.
	 */
	public void init(Context context) {
		if (context != null) {
			locationHelper = new LocationHelper(context);
			network = new ApiClient(context);
			database = new DatabaseHelper(context);
			diskCache = DiskCache.get(context);
			contextHolder = new ContextHolder(context);
		}
	}

	public DiskCache getDiskCache() {
		return diskCache;
	}

	public LocationHelper getLocationHelper() {
		return locationHelper;
	}

	public ApiClient getNetwork() {
		return network;
	}

	public DatabaseHelper getDatabase() {
		return database;
	}

}
