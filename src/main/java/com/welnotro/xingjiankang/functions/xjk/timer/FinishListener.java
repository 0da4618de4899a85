/*
 * Callback that runs when a CountdownManager countdown ends.
 */
package com.welnotro.xingjiankang.functions.xjk.timer;

public interface FinishListener {

    void onFinish();
}
