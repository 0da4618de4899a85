/*
 * Forwards a tap on the dialog's negative button to the builder's negative listener, passing the
 * dialog and BUTTON_NEGATIVE. The listener is read at click time, not at construction.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final DialogBuilder dialogBuilder;
    final CustomDialog dialog;

    NegativeClickListener(DialogBuilder builder, CustomDialog customDialog) {
        this.dialogBuilder = builder;
        this.dialog = customDialog;
    }

    public void onClick(View v) {
        dialogBuilder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
