/*
 * Only shows a toast reading "click" followed by the new checked state, such as "clicktrue".
 * Nothing is saved or changed.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.rey.material.widget.Switch;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

 class SwitchLogListener implements Switch.OnCheckedChangeListener {

 final SettingActivity activity;
 SwitchLogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch view, boolean checked) {
        ToastUtils.showToast(activity.activity, "click" + checked);
    }
}
