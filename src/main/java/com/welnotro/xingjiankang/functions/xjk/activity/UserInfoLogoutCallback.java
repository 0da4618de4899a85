/*
 * Callback for the chat logout that holds the activity and a progress dialog. It posts the success
 * or failure task through runOnUiThread, so the dialog and the activity are touched only on the
 * main thread. Progress reports are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.ProgressDialog;

import com.easemob.EMCallBack;

class UserInfoLogoutCallback implements EMCallBack {

    final UserInfoActivity activity;
    final ProgressDialog dialog;

    UserInfoLogoutCallback(final UserInfoActivity activity, final ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new UserInfoLogoutSuccessTask(this));
    }

    @Override
    public void onError(int code, String message) {
        activity.runOnUiThread(new UserInfoLogoutFailTask(this));
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
