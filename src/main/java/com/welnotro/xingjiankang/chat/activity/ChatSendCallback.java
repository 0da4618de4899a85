/*
 * Easemob send callback for ChatActivity that shows a success toast once a message is sent. Errors
 * and progress reports are ignored, so a failed send shows nothing.
 */
package com.welnotro.xingjiankang.chat.activity;

import com.easemob.EMCallBack;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class ChatSendCallback implements EMCallBack {
    final ChatActivity activity;

    ChatSendCallback(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast(activity, "发送成功");
    }
}
