/*
 * Turning the switch on opens the gesture password setup guide. Turning it off opens the unlock
 * screen with the extra "cancel" set to false. The switch state itself is not saved here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;

import com.rey.material.widget.Switch;

 class GesturePasswordSwitchListener implements Switch.OnCheckedChangeListener {

 final SettingActivity activity;
 GesturePasswordSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch switchView, boolean isCheck) {
        if (isCheck) {
            Intent intent = new Intent(activity.activity, GuideGesturePasswordActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.activity, UnlockGesturePasswordActivity.class);
            intent.putExtra("cancel", false);
            activity.startActivity(intent);
        }
    }
}
