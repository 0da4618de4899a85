/*
 * Handles the confirm button of the price dialog. It stores the entered text as the fragment's
 * remark and submits it for one of three prices, chosen by the button's index.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class VisitMoneyDialogConfirmListener implements View.OnClickListener {
    final VisitMoneyFragment fragment;
    final int index;

    VisitMoneyDialogConfirmListener(VisitMoneyFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The remark is kept on the fragment because VisitMoneySaveCallback later writes it into
        // the updated price view.
        fragment.remark = fragment.confirmDialog.editText.getText().toString();
        if (!fragment.remark.isEmpty()) {
            // Indexes 1 to 3 map to price types 0 to 2; for example, index 2 calls updatePrice(1,
            // remark). Any other index submits nothing but still closes the dialog.
            switch (index) {
                case 1:
                    fragment.updatePrice(0, fragment.remark);
                    break;
                case 2:
                    fragment.updatePrice(1, fragment.remark);
                    break;
                case 3:
                    fragment.updatePrice(2, fragment.remark);
                    break;
            }
            fragment.confirmDialog.dismissDialog();
        } else {
            // With empty input, a toast asks for content and the dialog stays open.
            ToastUtils.showToast(fragment.activity, "内容不能为空");
        }

    }
}
