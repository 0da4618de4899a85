/*
 * Receives payment results on the Handler's thread. Message code 100, posted by
 * BuyServicePaymentRunnable with the raw result string in obj, is parsed into a PayResult. It then
 * either reports success and calls onPaySuccess, or toasts the result's own message.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingjiankang.functions.xjk.crypto.PayResult;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class BuyServicePaymentHandler extends Handler {
    final BuyServiceActivity activity;

    BuyServicePaymentHandler(BuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                 PayResult payResult = new PayResult((String) msg.obj);
                 payResult.parse();
                try {
                    // resultStatus 为"9000"则代表支付成功
                    if (payResult.resultStatus.equals("9000") && payResult.valid) {
                        ToastUtils.showToast(activity.context, "支付成功");
                        activity.onPaySuccess();
                    } else {
                        ToastUtils.showToast(activity.context, payResult.getMessage());
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                break;
        }
    }
}
