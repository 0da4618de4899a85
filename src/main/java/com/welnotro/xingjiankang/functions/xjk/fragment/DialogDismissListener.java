/*
 * Closes the dialog it is attached to, typically as the cancel button beside CallConfirmListener.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final PsychologyMapFragment fragment;

    DialogDismissListener(PsychologyMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal leaves the fragment's state unchanged, so no call or other side effect
        // follows.
        dialog.dismiss();
    }
}
