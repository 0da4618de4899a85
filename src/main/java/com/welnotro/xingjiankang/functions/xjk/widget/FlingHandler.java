/*
 * Handles each tick posted by FlingTimerTask on the handler's thread and eases PickerView's offset
 * toward zero by 2 pixels per tick, redrawing after every step. Once the offset's magnitude falls
 * under 2, the offset snaps to zero, the timer task is cancelled and onScrollFinished runs.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.os.Handler;
import android.os.Message;

class FlingHandler extends Handler {

    final PickerView pickerView;

    FlingHandler(PickerView pickerView) {
        this.pickerView = pickerView;
    }

    public void handleMessage(Message msg) {
        // For example, an offset of 5 goes 5, 3, 1, and then snaps to 0.
        if (Math.abs(this.pickerView.offset) < 2.0F) {
            this.pickerView.offset = 0.0F;
            if (this.pickerView.timerTask != null) {
                this.pickerView.timerTask.cancel();
                this.pickerView.timerTask = null;
                this.pickerView.onScrollFinished();
            }
        } else {
            // move the offset 2 pixels closer to zero
            this.pickerView.offset = (this.pickerView.offset - this.pickerView.offset / Math.abs(this.pickerView.offset) * 2.0F);
        }

        this.pickerView.invalidate();
    }
}
