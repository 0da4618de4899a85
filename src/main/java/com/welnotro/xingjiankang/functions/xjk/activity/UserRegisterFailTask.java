/*
 * Runs on the UI thread when chat login fails after registering. It hides the progress layout,
 * clears the session and shows a login-failure toast, leaving the registration screen open.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class UserRegisterFailTask implements Runnable {
    final UserRegisterChatCallback callback;

    UserRegisterFailTask(UserRegisterChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.progressLayout.setVisibility(View.GONE);
        UserSession.getInstance().logout();
        ToastUtils.showToast(callback.activity, "登录失败，请重试");
    }
}
