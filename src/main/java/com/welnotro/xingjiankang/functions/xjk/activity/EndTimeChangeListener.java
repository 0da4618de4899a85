/*
 * Stores a newly picked end hour on the activity and rewrites the time label from the current
 * start hour and this end hour.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

 class EndTimeChangeListener implements OnValueSelectedListener {

    final SelectTimeCalendarActivity activity;

    EndTimeChangeListener(SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(final String value) {
        this.activity.endTime = value;
        // For example, start "9" and end "17" read "9：00~17：00".
        this.activity.timeText.setText(this.activity.startTime + "：00~" + value + "：00");
    }
}
