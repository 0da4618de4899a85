/*
 * Main-thread handler for the forgot-password screen that handles two kinds of request: the
 * password reset and the verification-code send. Every case hides hintLayout. Code results also
 * set the send-code button's enabled state and color, and a failed code request stops
 * countdownHelper.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class UserForgetPsdHandler extends Handler {

    final UserForgetPsdActivity activity;

    UserForgetPsdHandler(UserForgetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 105:
                // The server message is shown as a toast even on success, just before the screen
                // finishes. A null obj gives no toast and leaves the screen open.
                activity.passwordAction = (ActionValue) msg.obj;
                if (activity.passwordAction != null) {
                    ToastUtils.showToast(activity, activity.passwordAction.getMessage());
                }
                activity.hintLayout.setVisibility(View.GONE);
                if (activity.passwordAction != null && activity.passwordAction.isSuccess()) {
                    activity.finish();
                }
                break;
            // Case 106 only hides hintLayout and shows no toast.
            case 106:
                activity.hintLayout.setVisibility(View.GONE);
                break;
            case 501:
                // On success the button stays disabled with the disabled color while the countdown
                // runs. On failure the button gets back its enabled state, white color and retry
                // text, and countdownHelper is stopped.
                activity.codeAction = (ActionValue) msg.obj;
                if (activity.codeAction.isSuccess()) {
                    activity.sendCodeButton.setEnabled(false);
                    activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.register_code_disabled));
                } else {
                    activity.sendCodeButton.setEnabled(true);
                    activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.color_white));
                    activity.sendCodeButton.setText("重新获取验证码");
                    activity.countdownHelper.stop();
                }
                ToastUtils.showToast(activity,activity.codeAction.getMessage());
                activity.hintLayout.setVisibility(View.GONE);
                break;
            // Case 502 re-enables the button and restores its color but changes neither its text
            // nor the countdown.
            case 502:
                activity.sendCodeButton.setEnabled(true);
                activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.color_white));
                activity.hintLayout.setVisibility(View.GONE);

                break;
        }
    }
}
