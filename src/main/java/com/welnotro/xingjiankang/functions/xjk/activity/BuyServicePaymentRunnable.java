/*
 * Runs the Alipay payment for activity.orderInfo and posts the result string to
 * activity.payHandler as message 100, the code BuyServicePaymentHandler matches.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class BuyServicePaymentRunnable implements Runnable {
    final BuyServiceActivity activity;

    BuyServicePaymentRunnable(BuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // PayTask.pay blocks until the payment flow ends, so run() belongs off the main thread.
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(activity.orderInfo);
        Message msg = new Message();
        msg.what = 100;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
