/*
 * Closes the activity's dialog and does nothing more, so no work is started.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

 class CancelClickListener implements View.OnClickListener {

 final SettingActivity activity;
 CancelClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
    }
}
