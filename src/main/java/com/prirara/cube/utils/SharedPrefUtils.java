/*
 * Thin wrappers that open one private preferences file on each call and write or read single
 * string and boolean keys.
 */
package com.prirara.cube.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preferences file, the one AppPrefs and PrefUtils use.
 */
public class SharedPrefUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xingduoduo_pref", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        // commit writes to disk synchronously on the calling thread before returning.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // defValue comes back when the key was never stored.
        return prefs(context).getBoolean(key, defValue);
    }
}
