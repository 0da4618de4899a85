/*
 * Main-thread handler that moves the login sequence forward. A successful ActionValue on case 0
 * calls fetchUserInfo, and a successful one on case 102 calls loginChat. Each failure shows a
 * toast and hides llyt_loading, and network failure and case 102 failure also log the session out.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class UserLoginHandler extends Handler {

    final UserLoginActivity activity;

    UserLoginHandler(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // A null obj counts as failure and gets a generic retry toast instead of a server
                // message.
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    activity.fetchUserInfo();
                } else {
                    if (activity.actionValue != null) {
                        ToastUtils.showToast(activity, activity.actionValue.getMessage());
                    } else {
                        ToastUtils.showToast(activity, "登录失败，请重试！");
                    }
                    activity.llyt_loading.setVisibility(View.INVISIBLE);
                    // Makes the user-name field focusable again so it can be edited for another
                    // attempt.
                    activity.et_login_user_name.setFocusable(true);
                }
                break;
            // This network-failure path logs the session out, while the case 0 failure path leaves
            // the session untouched.
            case 2:
                activity.llyt_loading.setVisibility(View.INVISIBLE);
                UserSession.getInstance().logout();
                ToastUtils.showToast(activity, "网络连接失败，请重试");
                break;
            case 101:
                activity.llyt_loading.setVisibility(View.INVISIBLE);
                activity.finish();
                break;
            // Failure logs the session out and hides loading. Success hands off to loginChat,
            // whose callback later finishes the screen.
            case 102:
                activity.userLevelValue = (ActionValue) msg.obj;
                if (activity.userLevelValue != null
                        && activity.userLevelValue.isSuccess()) {
                    activity.loginChat();
                } else {
                    UserSession.getInstance().logout();
                    ToastUtils.showToast(activity, "获取用户信息失败，请重试！");
                    activity.llyt_loading.setVisibility(View.INVISIBLE);
                }

                break;
        }
    }
}
