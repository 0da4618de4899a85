/*
 * Dialog click handler that holds a MapActivity. Unlike MapCallConfirmListener it starts nothing,
 * and it ends the dialog whatever button index it receives.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; no call is placed.
 */
class MapCallCancelListener implements DialogInterface.OnClickListener {

	MapCallCancelListener(MapActivity activity) {
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
