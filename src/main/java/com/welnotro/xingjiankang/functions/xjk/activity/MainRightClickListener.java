/*
 * Click handler for a set-time dialog button that only closes that dialog, without opening any
 * screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class MainRightClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainRightClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		activity.setTimeDialog.dismissDialog();
	}
}
