/*
 * Applies a saved price change locally once the server confirms it. The view to update is chosen
 * by the fragment's consultType, and it shows the remark text typed in the dialog rather than a
 * value read back from the server.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class VisitMoneySaveCallback implements ResultListener {
    final VisitMoneyFragment fragment;

    VisitMoneySaveCallback(VisitMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // A null pictureMoney means the views are unbound, so the whole reply is dropped.
        if (fragment.pictureMoney == null) {
            return;
        }
        try {
            if (result != null) {
                Message singleInfo = new Gson().fromJson(result, Message.class);
                if (singleInfo != null && singleInfo.getSuccess()) {
                    // consultType is read when the reply arrives and must still name the price
                    // that was submitted; 0 is text consultation, 1 the fifty-minute and 2 the
                    // thirty-minute call.
                    switch (fragment.consultType) {
                        case 0://图文
                            fragment.pictureMoney.setText(fragment.remark);
                            break;
                        case 1://50分钟
                            fragment.fiftyConsultMoney.setText(fragment.remark);
                            break;
                        case 2://30分钟
                            fragment.thirtyConsultMoney.setText(fragment.remark);
                            break;
                    }
                    // The success toast appears whenever the server reports success, even if
                    // consultType matches no case.
                    ToastUtils.showToast(fragment.activity, "设置成功");
                }
            }
        } catch (JsonSyntaxException e) {

            ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.parse_error));
        }
    }

    @Override
    public void onFailure(String error) {
        // Skipped when detached, because getResources would throw.
        if (!fragment.isAdded()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
    }
}
