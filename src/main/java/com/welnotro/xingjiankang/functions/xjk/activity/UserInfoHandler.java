/*
 * Main-thread handler for the profile screen. It parses the avatar-upload reply into an
 * ActionValue and shows the outcome as a toast, or it redraws the view on case 101.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class UserInfoHandler extends Handler {

    final UserInfoActivity activity;

    UserInfoHandler(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 9007:
                // A null reply is ignored entirely, with no toast and no state change.
                String result = (String) msg.obj;
                if (result != null) {
                    try {
                        activity.actionValue = new Gson()
                                .fromJson(result, ActionValue.class);
                    } catch (Exception e) {
                        // On a parse error, actionValue keeps whatever it held before, and the
                        // success check below runs on that value.
                        e.printStackTrace();
                    }
                    if (activity.actionValue != null
                            && activity.actionValue.isSuccess()) {
                        ToastUtils.showToast(activity.getApplication(),
                                "头像已经上传");
                        activity.onAvatarUploaded();
                    } else {
                        ToastUtils.showToast(activity.getApplication(),
                                "头像上传失败，请重试！");
                    }
                }
                break;
            // Case 101 only redraws the profile view from the activity's current state.
            case 101:
                activity.refreshView();
                break;

        }
    }
}
