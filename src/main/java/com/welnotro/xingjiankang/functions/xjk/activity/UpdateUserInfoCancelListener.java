/*
 * Dismisses the activity's dialog and then finishes UpdateUserInfoActivity with the horizontal
 * finish animation; the transition is set right after finish so it applies to this exit.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import com.welnotro.xingjiankang.R;

class UpdateUserInfoCancelListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    UpdateUserInfoCancelListener(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismissDialog();
        activity.finish();
        activity.overridePendingTransition(R.anim.translate_horizontal_finish_in, R.anim.translate_horizontal_finish_out);
    }
}
