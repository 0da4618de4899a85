/*
 * Chat connection listener for the main activity; on a disconnect, the error code is handed to an
 * ActivityCallbackRunner that runs on the UI thread.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.easemob.EMConnectionListener;
import com.welnotro.xingjiankang.R;

public class MainConnectionListener implements EMConnectionListener {
	final MainActivity activity;

	public MainConnectionListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onConnected() {
	}

	@Override
	public void onDisconnected(final int error) {
		final String curStr = activity.getResources().getString(
				R.string.network_connected);
		final String errorStr = activity.getResources().getString(
				R.string.connect_conflict);

		// runOnUiThread runs the runner on the main thread, at once if the call already comes from
		// that thread.
		activity.runOnUiThread(new ActivityCallbackRunner(this,error));
	}
}
