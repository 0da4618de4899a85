/*
 * Loads the doctor's three consultation prices from the server and writes them into the fragment's
 * price views.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.VisitMoney;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class VisitMoneyCallback implements ResultListener {
    final VisitMoneyFragment fragment;

    VisitMoneyCallback(VisitMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // A null result or a missing data source leaves the views as they were, with no message.
        if (result != null) {
            try {
                VisitMoney singleInfo = new Gson().fromJson(result, VisitMoney.class);
                VisitMoney.DatasourceEntity money = singleInfo != null ? singleInfo.getDatasource() : null;
                // The three price views are bound and unbound together, so one stands for all.
                if (money != null && fragment.pictureMoney != null) {
                    // Concatenating with "" turns each price value into its string form, so a
                    // price of 30 shows as "30".
                    fragment.pictureMoney.setText("" + money.getConsultPrice());
                    fragment.fiftyConsultMoney.setText("" + money.getTelConsultPrice1());
                    fragment.thirtyConsultMoney.setText("" + money.getTelConsultPrice2());
                }
            } catch (JsonSyntaxException e) {

                ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.parse_error));
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // Skipped when detached, since getResources would throw.
        if (!fragment.isAdded()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
    }
}
