/*
 * Stores the start hour picked on the picker in hourValue and rewrites timeText using the stored
 * end value. For example, picking "08" with end "17" shows "08：00~17：00".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

class ChangeTimeStartHourListener implements OnValueSelectedListener {

    final ChangeTimeCalendarActivity activity;

    ChangeTimeStartHourListener(ChangeTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String value) {
        activity.hourValue = value;
        activity.timeText.setText(value + "：00" + "~" + activity.minuteValue + "：00");
    }
}
