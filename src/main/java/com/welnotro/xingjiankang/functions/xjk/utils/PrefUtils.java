/*
 * Each call looks up the preferences by name through the global application context. Writes use
 * commit, which saves to disk before returning; its boolean result is not checked.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirara.cube.app.GlobalContext;

/**
 * Static access to the app's "xingduoduo_pref" preferences (the file AppPrefs uses), through the
 * application context. Missing strings read back as "", missing timestamps as 0.
 */
public class PrefUtils {

	private static SharedPreferences getPrefs() {
		return GlobalContext.getInstance().getSharedPreferences("xingduoduo_pref", Context.MODE_PRIVATE);
	}

	public static void putString(String key, String value) {
		getPrefs().edit().putString(key, value).commit();
	}

	public static String getString(String key) {
		return getPrefs().getString(key, "");
	}

	public static void putBoolean(String key, boolean value) {
		getPrefs().edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return getPrefs().getBoolean(key, defValue);
	}

	public static void putInt(String key, int value) {
		getPrefs().edit().putInt(key, value).commit();
	}

	/**
	 * Pairs with getTimestamp. A key must keep one type, since reading a key stored as another
	 * type throws ClassCastException.
	 */
	public static void put(String key, long value) {
		getPrefs().edit().putLong(key, value).commit();
	}

	public static long getTimestamp(String key) {
		return getPrefs().getLong(key, 0L);
	}
}
