/*
 * Handles the reply to posting a comment from the consult feedback screen. The body is parsed as a
 * Message, and a success toast appears only when its success flag is set. Parse errors and network
 * failures each show their own toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class ConsultFreeBackCommentCallback implements ResultListener {
    final ConsultFreeBackActivity activity;

    ConsultFreeBackCommentCallback(ConsultFreeBackActivity consultFreeBackActivity) {
        this.activity = consultFreeBackActivity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // A reply whose success flag is false shows no message at all.
            if (new Gson().fromJson(result, Message.class).getSuccess()) {
                ToastUtils.showToast(this.activity.activity, "评论成功");
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
        }
    }

    @Override
    public void onFailure(String result) {
        ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
    }
}
