// Stand-in for Umeng auto-update (not served by any registry): there is no update server, so a check
// finds no newer version and shows nothing.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	public static void update(Context context) {
		Log.d("UmengUpdateAgent", "no update");
	}
}
