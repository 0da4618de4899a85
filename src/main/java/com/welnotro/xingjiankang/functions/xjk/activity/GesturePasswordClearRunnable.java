/*
 * Clears the pattern drawn on the gesture view. GesturePatternListener removes this runnable from
 * that view's queue whenever a drawing starts or stops.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

class GesturePasswordClearRunnable implements Runnable {
    final CreateGesturePasswordActivity activity;

    GesturePasswordClearRunnable(CreateGesturePasswordActivity createGesturePasswordActivity) {
        this.activity = createGesturePasswordActivity;
    }

    @Override
    public void run() {
        this.activity.gestureView.clearPattern();
    }
}
