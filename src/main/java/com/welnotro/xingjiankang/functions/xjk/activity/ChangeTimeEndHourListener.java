/*
 * Stores the end hour picked on the picker in minuteValue and rewrites timeText with both hours.
 * For example, start "09" and end "17" give "09：00~17：00" with full-width colons.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

class ChangeTimeEndHourListener implements OnValueSelectedListener {

    final ChangeTimeCalendarActivity activity;

    ChangeTimeEndHourListener(ChangeTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String value) {
        activity.minuteValue = value;
        activity.timeText.setText(activity.hourValue + "：00" + "~" + value + "：00");
    }
}
