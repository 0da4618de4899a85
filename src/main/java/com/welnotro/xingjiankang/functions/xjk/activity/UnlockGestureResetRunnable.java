/*
 * Runnable that erases the pattern currently shown on UnlockGesturePasswordActivity's pattern
 * view, without changing whether input is enabled.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

// 重置九宫格图案
class UnlockGestureResetRunnable implements Runnable {
    final UnlockGesturePasswordActivity activity;

    UnlockGestureResetRunnable(UnlockGesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.patternView.clearPattern();
    }
}
