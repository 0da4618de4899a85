/*
 * Static helpers over the private "xingduoduo_pref" preferences file, fetched again on every call
 * from GlobalContext.getInstance(), so any caller can read or write without holding a Context.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;

import com.prirara.cube.app.GlobalContext;

public class AppPrefs {

	public static void putBoolean(String key, boolean value) {

		// commit writes synchronously.
		GlobalContext.getInstance().getSharedPreferences("xingduoduo_pref", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();

	}

	public static boolean getBoolean(String key, boolean defValue) {

		return GlobalContext.getInstance().getSharedPreferences("xingduoduo_pref", Context.MODE_PRIVATE).getBoolean(key, defValue);

	}

	/**
	 * A missing key yields the empty string, not null.
	 */
	public static String getString(String key) {

		return GlobalContext.getInstance().getSharedPreferences("xingduoduo_pref", Context.MODE_PRIVATE).getString(key, "");

	}

}
