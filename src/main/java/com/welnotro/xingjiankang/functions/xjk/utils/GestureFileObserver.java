/*
 * Watches a directory, and when an event names the file gesture.key it refreshes
 * LockPatternUtils.hasGesture from whether LockPatternUtils.gestureFile is non-empty; events for
 * other files are only logged.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.os.FileObserver;
import android.util.Log;

class GestureFileObserver extends FileObserver {
	public GestureFileObserver(String path, int mask) {
		super(path, mask);
	}

	@Override
	public void onEvent(int event, String path) {
		Log.d("LockPatternUtils", "file path" + path);
		if ("gesture.key".equals(path)) {
			Log.d("LockPatternUtils", "lock pattern file changed");
			LockPatternUtils.hasGesture.set(LockPatternUtils.gestureFile.length() > 0);
		}
	}
}
