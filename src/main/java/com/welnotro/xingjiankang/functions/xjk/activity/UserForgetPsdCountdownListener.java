/*
 * Countdown tick listener for the forgot-password screen. On each tick it rewrites the send-code
 * button with the remaining time followed by "s".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.timer.TickListener;
import com.welnotro.xingjiankang.functions.xjk.timer.TimeConverter;
import com.welnotro.xingjiankang.functions.xjk.timer.TimeFormatter;

class UserForgetPsdCountdownListener implements TickListener {

    final UserForgetPsdActivity activity;

    UserForgetPsdCountdownListener(UserForgetPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // TimeConverter and TimeFormatter produce the digits; this line only appends the "s"
        // suffix.
        activity.sendCodeButton.setText(TimeFormatter.format(TimeConverter.secondsOfMinute(millisUntilFinished)) + "s");
    }
}
