/*
 * Wraps the private "contact" preferences file. init must run before any instance method, because
 * it is what binds the static prefs field, and each later init replaces both the stored instance
 * and that binding.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ContactPrefs {

	private static SharedPreferences prefs;
	private static ContactPrefs instance;

	private ContactPrefs() {
	}

	private ContactPrefs(Context context) {
		prefs = context.getSharedPreferences("contact", Context.MODE_PRIVATE);
	}

	public static ContactPrefs init(Context context) {
		instance = new ContactPrefs(context);
		return instance;
	}

	/**
	 * Every write uses commit, so it reaches disk before the method returns.
	 */
	public void putString(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public void remove(String key) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(key);
		editor.commit();
	}

}
