/*
 * Closes the price dialog without reading its input, so remark and the prices are left unchanged.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

class VisitMoneyEditClickListener implements View.OnClickListener {
    final VisitMoneyFragment fragment;

    VisitMoneyEditClickListener(VisitMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmDialog.dismissDialog();
    }
}
