/*
 * xUtils request callback bound to ChatActivity. Both its success and failure handlers are empty,
 * so a request using it finishes with no visible effect.
 */
package com.welnotro.xingjiankang.chat.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ChatRequestCallback
        extends RequestCallBack<Object> {
    final ChatActivity activity;

    ChatRequestCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
    }
}
