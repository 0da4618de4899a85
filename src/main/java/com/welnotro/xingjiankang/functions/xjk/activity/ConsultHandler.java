/*
 * Closes FreeConsultActivity when a message with code 100 arrives.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Handler of FreeConsultActivity. Message 100 comes from FreeConsultFinishRunnable two seconds
 * after a successful submit and closes the screen. Other codes are ignored.
 */
class ConsultHandler extends Handler {
    final FreeConsultActivity activity;

    ConsultHandler(FreeConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Handler's own handleMessage does nothing, so all the behaviour is in the check below.
        super.handleMessage(msg);
        if (msg.what == 100) {
            activity.finish();
        }
    }
}
