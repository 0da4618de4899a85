/*
 * Confirm button of the logout dialog. It dismisses the dialog first, then calls the activity's
 * logoutUser to start signing out.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UserInfoLogoutListener implements View.OnClickListener {

    final UserInfoActivity activity;

    UserInfoLogoutListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logoutDialog.dismissDialog();
        activity.logoutUser();
    }
}
