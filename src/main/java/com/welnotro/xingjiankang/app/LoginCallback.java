/*
 * Wraps a caller's logout callback. On success it first drops ChatSdkHelper's user map and clears
 * the chat database, then forwards the call. Errors and progress are only forwarded, and a null
 * callback is allowed.
 */
package com.welnotro.xingjiankang.app;

import com.easemob.EMCallBack;

class LoginCallback implements EMCallBack {

    final EMCallBack callback;
    final ChatSdkHelper owner;
    LoginCallback(ChatSdkHelper owner, EMCallBack callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        owner.setUserCache(null);
        owner.getUserHelper().clearChatData();

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(final int code, final String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        if (callback != null) {
            callback.onProgress(progress, status);
        }
    }

}
