/*
 * Negative-button handler for NearbyHospitalAdapter's call confirmation dialog: it closes the
 * dialog, so no call is made.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final NearbyHospitalAdapter adapter;

    DismissDialogListener(NearbyHospitalAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
