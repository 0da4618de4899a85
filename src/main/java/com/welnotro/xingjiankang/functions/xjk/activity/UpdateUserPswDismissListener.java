/*
 * Click handler that only dismisses the activity's progressDialog. The submit listener also
 * dismisses this dialog right after it sends its request.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class UpdateUserPswDismissListener implements View.OnClickListener {

    final UpdateUserPswActivity activity;

    UpdateUserPswDismissListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog.dismissDialog();
    }
}
