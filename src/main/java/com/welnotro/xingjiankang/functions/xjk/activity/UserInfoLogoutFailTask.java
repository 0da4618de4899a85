/*
 * Runs on the UI thread after a failed chat logout. It closes the progress dialog and shows a
 * short toast, leaving the session and the activity as they were.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.Toast;

class UserInfoLogoutFailTask implements Runnable {
    final UserInfoLogoutCallback callback;

    UserInfoLogoutFailTask(final UserInfoLogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
        Toast.makeText(callback.activity, "unbind devicetokens failed", Toast.LENGTH_SHORT).show();
    }
}
