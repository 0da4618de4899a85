/*
 * Handles the server reply to an order request for BuyServiceActivity. The JSON is parsed into an
 * Order, and when it reports success its datasource becomes the activity's orderInfo before
 * payment starts.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Order;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class BuyServiceOrderCallback implements ResultListener {
    final BuyServiceActivity activity;

    BuyServiceOrderCallback(BuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Order order = new Gson().fromJson(result, Order.class);
            if (order.getSuccess()) {
                // Set before startPay runs, because BuyServicePaymentRunnable later hands this
                // same field to PayTask.pay.
                activity.orderInfo = order.getDatasource();
                activity.startPay();
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(activity.context, activity.getResources().getString(R.string.json_error));
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
