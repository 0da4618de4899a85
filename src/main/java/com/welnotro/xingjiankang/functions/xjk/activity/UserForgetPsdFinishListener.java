/*
 * Countdown finish listener that resets the send-code button: retry text, enabled again, and the
 * white unpressed color. This undoes the disabled state the handler sets after a successful code
 * request.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.timer.FinishListener;

class UserForgetPsdFinishListener implements FinishListener {

    final UserForgetPsdActivity activity;

    UserForgetPsdFinishListener(UserForgetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("重新获取验证码");
        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.color_white));
    }
}
