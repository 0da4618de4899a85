// Stand-in for Umeng analytics and online config (not served by any registry). Nothing is sent
// anywhere: page and event calls only go to the Android log. The online parameters come from the
// app's asset umeng_online_config.properties (UTF-8) when there is one; a key that is not set reads
// as "". A JVM system property "umeng.online.<key>" sets or overrides a parameter, as changing it on the
// Umeng site would. updateOnlineConfig reads both again. Crash capture is not installed: the flag is kept only.
package com.umeng.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Properties;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";
	private static final String CONFIG_ASSET = "umeng_online_config.properties";
	private static final String CONFIG_PROPERTY_PREFIX = "umeng.online.";

	private static Properties configParams;
	private static boolean catchUncaughtExceptions;

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + context.getClass().getName());
	}

	public static void onEvent(Context context, String eventId) {
		Log.d(TAG, "onEvent " + eventId);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
		Log.d(TAG, "onEvent " + eventId + " " + attributes);
	}

	public static void setCatchUncaughtExceptions(boolean enabled) {
		catchUncaughtExceptions = enabled;
	}

	public static synchronized void updateOnlineConfig(Context context) {
		Properties params = new Properties();
		try {
			InputStream in = context.getAssets().open(CONFIG_ASSET);
			try {
				params.load(new InputStreamReader(in, "UTF-8"));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.d(TAG, "no online config: " + e);
		}
		for (String name : System.getProperties().stringPropertyNames()) {
			if (name.startsWith(CONFIG_PROPERTY_PREFIX)) {
				params.setProperty(name.substring(CONFIG_PROPERTY_PREFIX.length()), System.getProperty(name));
			}
		}
		configParams = params;
	}

	public static synchronized String getConfigParams(Context context, String key) {
		if (configParams == null) {
			updateOnlineConfig(context);
		}
		return configParams.getProperty(key, "");
	}
}
