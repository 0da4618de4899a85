/*
 * Countdown finish listener for registration. It resets the send-code button to the retry text,
 * the enabled state and the white unpressed color, the same reset the handler applies when a code
 * request fails.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.timer.FinishListener;

class UserRegisterFinishListener implements FinishListener {

    final UserRegisterActivity activity;

    UserRegisterFinishListener(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("重新获取验证码");
        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setUnpressedColor(activity.getResources().getColor(R.color.color_white));
    }
}
