/*
 * Jumps the calendar back to today. It replaces calendar with the current time, calls
 * resetToWeekStart on it, and then rebuilds the view through initCalendar on the container, in
 * that order.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import java.util.Calendar;

class TodayClickListener implements View.OnClickListener {

    final SelectTimeCalendarActivity activity;

    TodayClickListener(final SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.calendar = Calendar.getInstance();
        this.activity.resetToWeekStart();
        this.activity.initCalendar(this.activity.container);
    }
}
