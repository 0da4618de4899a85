/*
 * Turns update results into UI steps for UpdateUserInfoActivity on the thread whose Looper this
 * Handler uses. Message 0 carries the update response: success calls refreshUserInfo, while a
 * failure or a null response hides the loading view. Message 101 sends the session's user back as
 * the result and closes the screen. Message 2 reports a network failure.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class UpdateUserInfoHandler extends Handler {
    final UpdateUserInfoActivity activity;

    UpdateUserInfoHandler(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any what value other than 0, 101 or 2 is ignored without touching the UI.
        switch (msg.what) {
            case 0: {
                // The response is stored on the activity before it is checked, so actionValue also
                // becomes null when the message carried no object.
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null) {
                    if (activity.actionValue.isSuccess()) {
                        // On this path the loading view stays visible and no toast is shown.
                        activity.refreshUserInfo();
                    } else {
                        activity.loadingView.setVisibility(View.INVISIBLE);
                        ToastUtils.showToast(activity, activity.actionValue.getMessage());
                    }
                } else {
                    activity.loadingView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 101: {
                // Re-reads the user from the shared session instead of from the message, which
                // carries no data for this case.
                activity.userInfo = UserSession.getInstance().getUser();

                //返回数据到UserInfoActivity
                Intent intent = new Intent(activity, UserInfoActivity.class);
                Bundle data = new Bundle();
                data.putSerializable("user", activity.userInfo);
                intent.putExtras(data);
                // The caller receives result code 2 with the user under the key user as the
                // updated profile.
                activity.setResult(2, intent);

                activity.loadingView.setVisibility(View.INVISIBLE);
                activity.finish();
                activity.overridePendingTransition(R.anim.translate_horizontal_finish_in, R.anim.translate_horizontal_finish_out);
                break;
            }
            case 2: {
                activity.loadingView.setVisibility(View.INVISIBLE);
                ToastUtils.showToast(activity, "网络连接失败，请重试！");
            }
        }
    }
}
