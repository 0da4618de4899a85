package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; no call is placed.
 */
class CallDoctorCancelListener implements DialogInterface.OnClickListener {

	CallDoctorCancelListener(MapActivity activity) {
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
