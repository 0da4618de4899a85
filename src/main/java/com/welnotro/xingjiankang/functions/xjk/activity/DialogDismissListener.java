/*
 * Dialog button handler that only dismisses its own dialog. The map activity reference it stores
 * is not read.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final DoctorMapActivity mapActivity;

    DialogDismissListener(DoctorMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
