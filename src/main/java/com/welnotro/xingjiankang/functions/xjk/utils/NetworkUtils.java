/*
 * Connectivity checks: isOnline is true when either Wi-Fi holds an address or the system's active
 * network reports connected.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {

	public static boolean isOnline(Context context) {
		return isWifiConnected(context) || isNetworkConnected(context);
	}

	public static boolean isWifiConnected(Context context) {
		boolean connected = false;
		try {
			WifiManager mWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = mWifi.getConnectionInfo();
			int ip = info == null ? 0 : info.getIpAddress();
			// Wi-Fi counts as connected only when it is enabled and holds a non-zero IPv4 address;
			// a missing WifiInfo gives 0.
			connected = mWifi.isWifiEnabled() && ip != 0;
		} catch (Exception e) {
			connected = false;
		}
		return connected;
	}

	public static boolean isNetworkConnected(Context context) {
		boolean connected = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null) {
				connected = false;
			} else {
				NetworkInfo info = cm.getActiveNetworkInfo();
				// No active network yields false, and any exception in either check is caught and
				// also reads as offline.
				connected = info == null ? false : info.isConnected();
			}
		} catch (Exception e) {
			connected = false;
		}
		return connected;

	}
}
