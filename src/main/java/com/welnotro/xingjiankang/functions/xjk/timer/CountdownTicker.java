/*
 * Android CountDownTimer that reads the manager's listener fields at each callback, so a listener
 * replaced after start takes effect on the next tick or finish.
 */
package com.welnotro.xingjiankang.functions.xjk.timer;

import android.os.CountDownTimer;

class CountdownTicker extends CountDownTimer {

    final CountdownManager manager;

    CountdownTicker(CountdownManager manager, long startTime, long interval) {
        super(startTime, interval);
        this.manager = manager;
    }

    @Override public void onTick(long millisUntilFinished) {
        manager.tickListener.onTick(millisUntilFinished);
    }

    @Override public void onFinish() {
        manager.finishListener.onFinish();
    }
}
