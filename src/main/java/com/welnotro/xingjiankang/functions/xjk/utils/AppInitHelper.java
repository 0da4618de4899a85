/*
 * Holds the one LockPatternUtils made from the given context, so the app keeps one gesture store
 * for its lifetime.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;

/**
 * Built once in MyApplication.onCreate; holds the app-wide helpers made from the application
 * context.
 */
public class AppInitHelper {

	private final LockPatternUtils lockPatternUtils;

	public AppInitHelper(Context context) {
		// A new LockPatternUtils repoints the static file and watcher, replacing any earlier
		// store.
		lockPatternUtils = new LockPatternUtils(context);
	}

	/** The gesture password store. */
	public LockPatternUtils getLockPatternUtils() {
		return lockPatternUtils;
	}
}
