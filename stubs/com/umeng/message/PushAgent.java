// Stand-in for Umeng push (not served by any registry): there is no push server; the app-start report
// goes to the Android log only.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

	private static PushAgent instance;

	private final Context context;

	private PushAgent(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent(context);
		}
		return instance;
	}

	public void onAppStart() {
		Log.d("PushAgent", "app start " + context.getPackageName());
	}
}
