/*
 * Jumps back to the present: it sets the activity's calendar to now, runs moveToWeekStart, and
 * rebuilds the flipper inside contentLayout, in that order.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import java.util.Calendar;

class CalendarTodayClickListener implements View.OnClickListener {

    final CalendarActivity activity;

    CalendarTodayClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentCalendar = Calendar.getInstance();
        activity.moveToWeekStart();
        activity.initFlipper(activity.contentLayout);
    }

}
