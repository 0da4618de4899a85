/*
 * Click handler that only dismisses the logout dialog and leaves the user signed in.
 * UserInfoLogoutListener is the counterpart that also logs out.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UserInfoCancelListener implements View.OnClickListener {

    final UserInfoActivity activity;

    UserInfoCancelListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logoutDialog.dismissDialog();
    }
}
