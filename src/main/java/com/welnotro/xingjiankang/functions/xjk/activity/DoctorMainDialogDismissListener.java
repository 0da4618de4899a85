/*
 * Dismisses the dialog whichever of its buttons was pressed, since the which argument is not
 * checked.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

class DoctorMainDialogDismissListener implements DialogInterface.OnClickListener {
    final DoctorMainActivity activity;

    DoctorMainDialogDismissListener(DoctorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
