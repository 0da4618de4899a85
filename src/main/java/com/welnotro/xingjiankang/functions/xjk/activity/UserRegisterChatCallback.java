/*
 * Chat-login callback used after registration. On success it loads groups and conversations and
 * adds the admin contacts on the callback's thread, then posts UserRegisterSuccessTask to the main
 * thread.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

class UserRegisterChatCallback implements EMCallBack {

    final UserRegisterActivity activity;

    UserRegisterChatCallback(UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onError(int code, String message) {
        activity.runOnUiThread(new UserRegisterFailTask(this));
    }

    @Override
    public void onSuccess() {
        try {
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
            activity.addAdminContacts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new UserRegisterSuccessTask(this));
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
