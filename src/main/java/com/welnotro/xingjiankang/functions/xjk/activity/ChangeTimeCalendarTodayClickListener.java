/*
 * Jumps back to the present: it sets the activity's calendar to now, runs resetToStart, and
 * rebuilds the calendar view inside container, in that order.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import java.util.Calendar;

class ChangeTimeCalendarTodayClickListener implements View.OnClickListener {

    final ChangeTimeCalendarActivity activity;

    ChangeTimeCalendarTodayClickListener(ChangeTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calendar = Calendar.getInstance();
        activity.resetToStart();
        activity.addCalendarView(activity.container);
    }

}
