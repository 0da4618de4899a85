/*
 * Only dismisses UpdateUserInfoActivity's dialog and leaves the activity open, unlike the cancel
 * listener, which also finishes it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UpdateUserInfoClearListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    UpdateUserInfoClearListener(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
    }
}
