/*
 * Runs a countdown with one-second ticks and forwards each tick and the finish to the listeners
 * set here. Set both listeners before start, and call stop only after start.
 */
package com.welnotro.xingjiankang.functions.xjk.timer;

import android.os.CountDownTimer;

public class CountdownManager {
    private CountDownTimer timer;
    TickListener tickListener;
    FinishListener finishListener;

    public void setTickListener(TickListener tickListener){
        this.tickListener = tickListener;
    }

    public void setFinishListener(FinishListener finishListener){
        this.finishListener = finishListener;
    }

    public void start(long millis){
        timer = new CountdownTicker(this, millis , 1000);
        timer.start();
    }

    public void stop(){
        timer.cancel();
    }
}
