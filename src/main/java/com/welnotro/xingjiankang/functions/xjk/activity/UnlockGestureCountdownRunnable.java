/*
 * Locks the gesture pattern view, clears any drawn pattern and starts a countdown of about 30
 * seconds with 1-second ticks, storing the timer in the activity's lockTimer.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

// 显示倒计时
class UnlockGestureCountdownRunnable implements Runnable {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureCountdownRunnable(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 取消手势图案的选中
        activity.patternView.clearPattern();
        // 禁用九宫格的输入
        activity.patternView.setEnabled(false);
        // 启动倒计时
        activity.lockTimer = new UnlockGestureCountDownTimer(this, 30001L, 1000L).start();
    }
}
