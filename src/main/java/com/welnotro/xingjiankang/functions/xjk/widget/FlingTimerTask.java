/*
 * A TimerTask whose every run posts an empty message to its handler, so the fling step runs on the
 * handler's thread rather than the timer thread.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.os.Handler;

import java.util.TimerTask;

class FlingTimerTask extends TimerTask {


    final PickerView pickerView;


    public FlingTimerTask(PickerView pickerView, Handler sender) {
        this.pickerView = pickerView;
        this.handler = sender;
    }

    Handler handler;

    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }
}
