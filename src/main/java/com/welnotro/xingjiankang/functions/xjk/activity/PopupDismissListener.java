/*
 * Closes the given popup when the bound view is clicked; the activity reference is kept, but the
 * click handler touches only the popup.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
    final NearbyHospitalActivity activity;
    final PopupWindow popupWindow;

    PopupDismissListener(NearbyHospitalActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
