/*
 * Saves the switch state under the "gprs" key in the settings store, true when on and false when
 * off, and shows a matching toast for each state. Each change writes the key, so the stored value
 * follows the latest toggle.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.rey.material.widget.Switch;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

 class GprsModeSwitchListener implements Switch.OnCheckedChangeListener {

 final SettingActivity activity;
 GprsModeSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch switchView, boolean isCheck) {
        if (isCheck) {
            activity.settingsUtil.putBoolean("gprs", true);
            ToastUtils.showToast(activity.activity, "您已进入省流量模式");
        } else {
            activity.settingsUtil.putBoolean("gprs", false);
            ToastUtils.showToast(activity.activity, "您已退出省流量模式");
        }
    }
}
