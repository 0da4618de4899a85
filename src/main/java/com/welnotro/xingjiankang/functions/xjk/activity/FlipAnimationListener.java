/*
 * Listens to CalendarActivity's month flip animation and acts only when it ends.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.animation.Animation;

import java.util.Calendar;

/**
 * When a month flip of CalendarActivity ends, the grids are rebuilt around the first day of the
 * month now shown.
 */
class FlipAnimationListener implements Animation.AnimationListener {
    final CalendarActivity activity;

    FlipAnimationListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting the day to 1 makes setupGrids start from the first of the month, whatever day
        // currentCalendar held before. For example, the 31st would otherwise not exist in a
        // shorter month.
        activity.currentCalendar.set(Calendar.DATE, 1);
        activity.setupGrids();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
