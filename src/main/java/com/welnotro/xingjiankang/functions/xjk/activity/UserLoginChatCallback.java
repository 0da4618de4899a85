/*
 * Chat-login callback for the login screen. On success it loads groups and conversations and sets
 * up admin chat users on the callback's own thread. It then posts UI work to the main thread in
 * both the success and error cases.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

class UserLoginChatCallback implements EMCallBack {

    final UserLoginActivity activity;

    UserLoginChatCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    public void onError(int code, String message) {
        activity.runOnUiThread(new UserLoginFailTask(this));
    }

    @Override
    public void onSuccess() {
        try {
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
            activity.initAdminChatUsers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new UserLoginSuccessTask(this));
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
