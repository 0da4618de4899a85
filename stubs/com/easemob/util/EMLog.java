// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the SDK's logger, writing to the
// Android log.
package com.easemob.util;

import android.util.Log;

public class EMLog {

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
