/*
 * Main-thread handler for the results of the password-update screen. It stores a returned
 * ActionValue on the activity, then either reports success through onUpdateSuccess or shows a
 * toast and hides the loading layout so the user can try again.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class UpdateUserPswHandler extends Handler {

    final UpdateUserPswActivity activity;

    UpdateUserPswHandler(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Case 0 carries an ActionValue. A null obj counts as failure and gives no toast; the
            // only effect is that the loading layout is hidden.
            case 0:
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    ToastUtils.showToast(activity, activity.actionValue.getMessage());
                    activity.onUpdateSuccess();
                } else {
                    if (activity.actionValue != null) {
                        ToastUtils.showToast(activity, activity.actionValue.getMessage());
                    }
                    activity.loadingLayout.setVisibility(View.INVISIBLE);
                }
                break;
            // Case 2 hides the loading layout and shows a fixed connection-failure toast.
            case 2:
                activity.loadingLayout.setVisibility(View.INVISIBLE);
                ToastUtils.showToast(activity, "网络连接失败，请重试");
                break;
            // Case 101 hides the loading layout and closes the screen without a toast.
            case 101:
                activity.loadingLayout.setVisibility(View.INVISIBLE);
                activity.finish();
                break;

        }
    }
}
