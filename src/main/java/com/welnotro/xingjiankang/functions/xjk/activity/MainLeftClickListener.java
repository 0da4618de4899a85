/*
 * Click handler for a logout dialog button that only dismisses the dialog and leaves the session
 * and the activity as they are.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class MainLeftClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainLeftClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		activity.logoutDialog.dismissDialog();
	}
}
