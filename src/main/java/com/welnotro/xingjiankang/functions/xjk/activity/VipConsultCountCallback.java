/*
 * Fills VIPActivity's consult count. A reply is parsed into FreeConsultNum, and on success its
 * datasource is formatted into consult_num using completedConsultFormat. Malformed JSON and
 * network failure each show a toast from string resources on hostActivity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.FreeConsultNum;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class VipConsultCountCallback implements ResultListener {
    final VIPActivity activity;

    VipConsultCountCallback(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            FreeConsultNum response = new Gson().fromJson(result,FreeConsultNum.class);
            if (response.getSuccess()){
                // If success is false, the text is left as it was and no message is shown.
                activity.consult_num.setText(String.format(activity.completedConsultFormat,response.getDatasource()));
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(this.activity.hostActivity,activity.getResources().getString(R.string.json_error));
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(this.activity.hostActivity,activity.getResources().getString(R.string.net_error));
    }
}
