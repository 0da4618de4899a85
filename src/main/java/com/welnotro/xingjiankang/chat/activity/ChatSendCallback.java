package com.welnotro.xingjiankang.chat.activity;

import com.easemob.EMCallBack;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * Toasts on success only; send errors and progress updates are ignored.
 */
class ChatSendCallback implements EMCallBack {
    final ChatActivity activity;

    ChatSendCallback(final ChatActivity paramChatActivity) {
        activity = paramChatActivity;
    }

    @Override
    public void onError(int paramInt, String paramString) {
    }

    @Override
    public void onProgress(int paramInt, String paramString) {
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast(activity, "发送成功");
    }
}
