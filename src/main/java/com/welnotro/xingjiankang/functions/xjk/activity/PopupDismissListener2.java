/*
 * Closes the given popup window when the bound view is clicked. The activity is kept, but this
 * click changes none of its state.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.PopupWindow;

 class PopupDismissListener2 implements View.OnClickListener {

    final SelectDoctorActivity activity;

     final PopupWindow popupWindow;
    PopupDismissListener2(final SelectDoctorActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
