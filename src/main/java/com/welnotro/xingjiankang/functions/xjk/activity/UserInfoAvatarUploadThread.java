/*
 * Worker thread that calls the activity's uploadAvatar off the main thread. It posts the return
 * value as message 9007 to activity.handler, so the reply is handled on the main thread.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Message;

class UserInfoAvatarUploadThread extends Thread {

    final UserInfoActivity activity;

    UserInfoAvatarUploadThread(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 9007;
        message.obj = activity.uploadAvatar();
        activity.handler.sendMessage(message);
    }
}
