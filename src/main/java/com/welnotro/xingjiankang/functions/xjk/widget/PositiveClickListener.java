/*
 * Forwards a tap on the dialog's positive button to the builder's positive listener, passing the
 * dialog and BUTTON_POSITIVE. The listener is read when the click happens.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {

    final DialogBuilder builder;
    final CustomDialog dialog;

    PositiveClickListener(DialogBuilder builder, CustomDialog customDialog) {
        this.builder = builder;
        this.dialog = customDialog;
    }

    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
