/*
 * Closes the given ConfirmDialog through its dismissDialog method whenever the attached view is
 * clicked.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.widget.ConfirmDialog;

final class DialogDismissClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    DialogDismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
