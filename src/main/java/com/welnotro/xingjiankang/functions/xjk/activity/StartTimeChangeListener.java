/*
 * Stores a newly picked start hour and rewrites the time label from it and the current end hour.
 * For example, start "8" with end "12" reads "8：00~12：00".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

class StartTimeChangeListener implements OnValueSelectedListener {

    final SelectTimeCalendarActivity activity;

    StartTimeChangeListener(SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(final String value) {
        this.activity.startTime = value;
        this.activity.timeText.setText(value + "：00~" + this.activity.endTime + "：00");
    }
}
