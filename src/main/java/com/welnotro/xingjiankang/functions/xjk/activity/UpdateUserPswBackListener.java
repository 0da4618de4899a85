/*
 * Click handler for the password-update confirm dialog. It closes the dialog and then finishes the
 * activity with a horizontal slide-out transition.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import com.welnotro.xingjiankang.R;

class UpdateUserPswBackListener implements View.OnClickListener {

    final UpdateUserPswActivity activity;

    UpdateUserPswBackListener(UpdateUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismissDialog();
        activity.finish();
        // Called after finish() so that these two animations replace the default exit transition.
        activity.overridePendingTransition(R.anim.translate_horizontal_finish_in, R.anim.translate_horizontal_finish_out);
    }
}
