/*
 * Turns message code 101, posted by RippleTimerTask on every tick, into an invalidate() of the
 * button on the thread that created this handler.
 */
package com.prirara.cube.widget.shadow;

import android.os.Handler;
import android.os.Message;

class RippleInvalidateHandler extends Handler
{
    final UIRippleButton button;

    RippleInvalidateHandler(UIRippleButton button)
    {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        if (msg.what == 101)
        {
            this.button.invalidate();
        }
    }

}
