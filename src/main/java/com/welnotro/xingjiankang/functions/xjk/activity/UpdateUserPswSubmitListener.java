/*
 * Submit handler that reads the user name from the activity's userInfo and the trimmed old and new
 * passwords, then starts the update request. The request's reply comes back as a Message to
 * activity.handler.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.callback.DefaultActionCallback;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;

class UpdateUserPswSubmitListener implements View.OnClickListener {

    final UpdateUserPswActivity activity;

    UpdateUserPswSubmitListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String userName = activity.userInfo.getUserName();
        String oldPsw = activity.oldPasswordEdit.getText().toString().trim();
        String newPsw = activity.newPasswordEdit.getText().toString().trim();
        // Nothing is checked here, so blank fields reach the request as empty strings; for
        // example, "  " trims to "".
        AppComponents.getInstance()
                .getNetwork()
                .updateAccountPassword(activity, new DefaultActionCallback(activity.handler), "/member!updateUser.action?", userName, oldPsw, newPsw);
        activity.progressDialog.dismissDialog();
        // The handler hides this loading layout again on failure, network error or case 101.
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }
}
