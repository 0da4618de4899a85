/*
 * Callback that receives the remaining milliseconds on each CountdownManager tick.
 */
package com.welnotro.xingjiankang.functions.xjk.timer;

public interface TickListener {

    void onTick(long millisUntilFinished);
}
