package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UpdateUserPswBackListener implements View.OnClickListener {

    final UpdateUserPswActivity activity;

    UpdateUserPswBackListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismissDialog();
        activity.finish();
        // Must come after finish() for this animation pair to replace the default exit transition.
        activity.overridePendingTransition(2131034139, 2131034140);
    }
}
