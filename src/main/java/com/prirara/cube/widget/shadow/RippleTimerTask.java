/*
 * Runs on the Timer thread and only posts message 101 to the button's handler, which then does the
 * redraw on its own thread.
 */
package com.prirara.cube.widget.shadow;

import java.util.TimerTask;

class RippleTimerTask extends TimerTask
{
    final UIRippleButton button;

    RippleTimerTask(UIRippleButton button)
    {
        this.button = button;
    }

    @Override
    public void run()
    {
        this.button.handler.sendEmptyMessage(101);
    }

}
