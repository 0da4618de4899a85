/*
 * Runs on the UI thread after a successful chat logout. It dismisses the dialog, clears the local
 * user session and then finishes the profile activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class UserInfoLogoutSuccessTask implements Runnable {

    final UserInfoLogoutCallback callback;

    UserInfoLogoutSuccessTask(final UserInfoLogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
        UserSession.getInstance().logout();
        callback.activity.finish();
    }
}
