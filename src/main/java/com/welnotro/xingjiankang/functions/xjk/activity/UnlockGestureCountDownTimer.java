/*
 * Runs the lockout countdown started by UnlockGestureCountdownRunnable. It shows the seconds left
 * in the unlock screen's tip view. When it finishes, it re-enables the pattern view and resets
 * errorCount to zero.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

// 重写倒计时类
class UnlockGestureCountDownTimer extends CountDownTimer {
    final UnlockGestureCountdownRunnable parent;

    UnlockGestureCountDownTimer(UnlockGestureCountdownRunnable parent, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Subtracts one second from the whole seconds left: 29500 ms gives 29 - 1 = 28, and 1999
        // ms or less gives 0, which brings back the drawing prompt in white.
        int secondsLeft = (int) (millisUntilFinished / 1000) - 1;
        if (secondsLeft > 0) {
            parent.activity.tipView.setText(secondsLeft + " 秒后重试");
        } else {
            parent.activity.tipView.setText("请绘制手势密码");
            parent.activity.tipView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onFinish() {
        // Input comes back only here, after the full countdown, together with clearing the error
        // count.
        parent.activity.patternView.setEnabled(true);
        parent.activity.errorCount = 0;
    }
}
