/*
 * Runs on the UI thread after chat login succeeds following registration. It hides the progress
 * layout, returns result code 2 to the caller and closes the registration screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UserRegisterSuccessTask implements Runnable {
    final UserRegisterChatCallback callback;

    UserRegisterSuccessTask(UserRegisterChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.progressLayout.setVisibility(View.INVISIBLE);
        callback.activity.setResult(2);
        callback.activity.finish();
    }
}
