/*
 * Dialog button listener that clears the account-removed dialog builder, logs the user out of the
 * session and refreshes the profile fragment's user view when that fragment exists.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class MainLogoutDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainLogoutDialogListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.accountRemovedBuilder = null;
		UserSession.getInstance().logout();
		if (activity.meFragment != null) {
			activity.meFragment.refreshUserView();
		}
	}
}
