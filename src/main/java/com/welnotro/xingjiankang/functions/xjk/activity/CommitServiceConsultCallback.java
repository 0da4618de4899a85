/*
 * Reacts to the reply from submitting a service consultation. It parses the JSON into Message, and
 * when the success flag is true it shows a success toast telling the user the request was
 * received.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.SuccessToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class CommitServiceConsultCallback implements ResultListener {

    final CommitServiceConsultActivity activity;

    CommitServiceConsultCallback(CommitServiceConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Gson gson = new Gson();
            Message message = gson.fromJson(result, Message.class);
            // A reply whose success flag is false shows nothing. Only malformed JSON and network
            // failure produce error toasts.
            if (message.getSuccess()) {
                SuccessToastUtils.show(activity.activity, "您已成功提交咨询", "工作人员会尽快联系您");
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
    }

}
