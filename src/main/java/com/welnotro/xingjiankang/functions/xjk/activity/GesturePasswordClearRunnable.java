package com.welnotro.xingjiankang.functions.xjk.activity;

/**
 * Clears the drawn pattern. The pattern listener cancels it when a drawing starts or stops.
 */
class GesturePasswordClearRunnable implements Runnable {
    final CreateGesturePasswordActivity this$0;

    GesturePasswordClearRunnable(CreateGesturePasswordActivity createGesturePasswordActivity) {
        this.this$0 = createGesturePasswordActivity;
    }

    @Override
    public void run() {
        this.this$0.gestureView.clearPattern();
    }
}
