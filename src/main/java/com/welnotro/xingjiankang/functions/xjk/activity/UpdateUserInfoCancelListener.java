package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UpdateUserInfoCancelListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    UpdateUserInfoCancelListener(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog before finishing, then applies the exit transition pair.
        activity.dialog.dismissDialog();
        activity.finish();
        activity.overridePendingTransition(2131034139, 2131034140);
    }
}
