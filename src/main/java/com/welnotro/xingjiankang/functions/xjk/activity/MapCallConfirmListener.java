/*
 * Dialog click handler that places a phone call to the MapActivity's phone number through that
 * activity's context, then closes the dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MapCallConfirmListener implements DialogInterface.OnClickListener {

	MapCallConfirmListener(MapActivity activity) {
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// ACTION_CALL dials at once and needs the CALL_PHONE permission; the activity's phone
		// field is used as is.
		Intent intent = new Intent(
				Intent.ACTION_CALL,
				Uri.parse("tel:" + activity.phone));
		// The call starts before the dialog closes. The which index is ignored, so any button
		// given this listener places the call.
		activity.context.startActivity(intent);
		dialog.dismiss();
	}
}
