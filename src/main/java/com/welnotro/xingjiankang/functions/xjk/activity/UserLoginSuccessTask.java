/*
 * Runs on the UI thread after chat login succeeds. It hides the loading layout, sets result code 2
 * for the caller and finishes the login screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UserLoginSuccessTask implements Runnable {
    final UserLoginChatCallback callback;

    UserLoginSuccessTask(UserLoginChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.llyt_loading.setVisibility(View.INVISIBLE);
        callback.activity.setResult(2);
        callback.activity.finish();
    }
}
