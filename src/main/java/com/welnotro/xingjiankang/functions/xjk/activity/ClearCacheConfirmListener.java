/*
 * Starts the activity's pending runnable on a new thread, then closes the dialog without waiting
 * for that work to finish.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

 class ClearCacheConfirmListener implements View.OnClickListener {

 final SettingActivity activity;
 ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Thread(activity.pendingRunnable).start();
        activity.dialog.dismissDialog();
    }
}
