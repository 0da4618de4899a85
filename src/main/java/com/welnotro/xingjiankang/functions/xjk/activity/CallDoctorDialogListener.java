/*
 * Button handler of a call dialog on the map screen. It starts a phone call to a fixed number and
 * then closes the dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallDoctorDialogListener implements DialogInterface.OnClickListener {
    final DoctorMapActivity mapActivity;

    CallDoctorDialogListener(DoctorMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL dials at once without showing the dialer, and needs the CALL_PHONE
        // permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345678900"));
        mapActivity.context.startActivity(intent);
        dialog.dismiss();
    }
}
