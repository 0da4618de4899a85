/*
 * Dialog button listener in the main activity that ends the user session and refreshes the profile
 * fragment's user view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

/**
 * Works like MainLogoutDialogListener, but clears conflictBuilder before logging out.
 */
class MainAlternateLogoutListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainAlternateLogoutListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Cleared before logout so the activity no longer holds this dialog's builder.
		activity.conflictBuilder = null;
		UserSession.getInstance().logout();
		// meFragment may not exist yet, and the refresh is skipped in that case.
		if (activity.meFragment != null) {
			activity.meFragment.refreshUserView();
		}
	}
}
