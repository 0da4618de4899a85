/*
 * Main-thread handler for the registration screen. It carries the flow from the register result to
 * fetching user details and then to chat login, and it also manages the send-code button. Each
 * ActionValue is stored on the activity and progressLayout is toggled. A successful registration
 * also logs an analytics event tagged with the app channel.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.config.AppConstants;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.util.HashMap;

class UserRegisterHandler extends Handler {

    final UserRegisterActivity activity;

    UserRegisterHandler(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // On success the server message is shown as a toast, fetchUserDetail is called and
                // a "Register" analytics event is recorded with the channel. A null obj counts as
                // failure and gets a generic toast.
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null
                        && activity.actionValue.isSuccess()) {
                    ToastUtils.showToast(activity, activity.actionValue.getMessage());
                    activity.fetchUserDetail();
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("channel", AppConstants.CHANNEL);
                    MobclickAgent.onEvent(activity, "Register", map);
                } else {
                    if (activity.actionValue != null) {
                        ToastUtils.showToast(activity,
                                activity.actionValue.getMessage());
                    } else {
                        ToastUtils.showToast(activity, "注册失败，请重试");
                    }
                    // Hiding progressLayout lets the form be submitted again; no session is
                    // cleared on this path.
                    activity.progressLayout.setVisibility(View.INVISIBLE);

                }
                break;
            // Case 2 hides the progress layout and shows a fixed connection-failure toast; the
            // session is left alone here.
            case 2:
                activity.progressLayout.setVisibility(View.INVISIBLE);
                ToastUtils.showToast(activity, "网络连接失败，请重试");
                break;
            // Case 101 goes straight to loginToChat after hiding progress, with no result check.
            case 101:
                activity.progressLayout.setVisibility(View.INVISIBLE);
                activity.loginToChat();
                break;
            // 102 is the user-level result. Success moves on to chat login, whose success returns
            // result code 2 to the caller. Failure clears the session and opens the login screen,
            // because the account itself was already created.
            case 102:
                activity.userLevelValue = (ActionValue) msg.obj;
                if (activity.userLevelValue != null
                        && activity.userLevelValue.isSuccess()) {
                    activity.loginToChat();
                } else {
                    UserSession.getInstance().logout();
                    ToastUtils.showToast(activity, "注册成功，获取用户信息失败，请重新登录！");
                    Intent intent = new Intent(activity, UserLoginActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            // On success the send-code button stays disabled with the disabled color. On failure
            // the button gets back the enabled state, white color and retry text, which is the
            // same reset UserRegisterFinishListener performs, and requestManager is stopped.
            case 501:
                activity.genericActionValue = (ActionValue) msg.obj;
                if (activity.genericActionValue.isSuccess()) {
                    activity.sendCodeButton.setEnabled(false);
                    activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.register_code_disabled));
                } else {
                    activity.sendCodeButton.setEnabled(true);
                    activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.color_white));
                    activity.sendCodeButton.setText("重新获取验证码");
                    activity.requestManager.stop();
                }
                // The server message is shown as a toast in both cases. progressLayout is set to
                // GONE here, whereas the register branches use INVISIBLE.
                ToastUtils.showToast(activity, activity.genericActionValue.getMessage());
                activity.progressLayout.setVisibility(View.GONE);
                break;
            // Case 502 re-enables the button and restores its color but leaves its text and
            // requestManager untouched.
            case 502:
                activity.sendCodeButton.setEnabled(true);
                activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.color_white));
                activity.progressLayout.setVisibility(View.GONE);

                break;
        }
    }
}
