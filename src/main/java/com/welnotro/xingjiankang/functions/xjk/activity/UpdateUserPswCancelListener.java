/*
 * Click handler that only dismisses the activity's confirmDialog and leaves the screen open,
 * unlike the back listener, which also finishes it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UpdateUserPswCancelListener implements View.OnClickListener {

    final UpdateUserPswActivity activity;

    UpdateUserPswCancelListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismissDialog();
    }
}
