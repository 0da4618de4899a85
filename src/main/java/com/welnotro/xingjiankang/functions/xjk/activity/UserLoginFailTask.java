/*
 * Runs on the UI thread after chat login fails. It hides the loading layout, clears the session,
 * shows a retry toast and then calls the activity's fetchUserByName.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class UserLoginFailTask implements Runnable {
    final UserLoginChatCallback callback;

    UserLoginFailTask(UserLoginChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.llyt_loading.setVisibility(View.GONE);
        UserSession.getInstance().logout();
        ToastUtils.showToast(callback.activity, "登录失败，请重试");
        callback.activity.fetchUserByName();
    }
}
