/*
 * Animation callback attached to the month flip of ChangeTimeCalendarActivity; only the end event
 * does anything.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.animation.Animation;

import java.util.Calendar;

/**
 * When a month flip of ChangeTimeCalendarActivity ends, the grids are rebuilt around the first day
 * of the month now shown.
 */
class AnimationEndListener implements Animation.AnimationListener {
    final ChangeTimeCalendarActivity activity;

    AnimationEndListener(ChangeTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Works on the activity's shared calendar: the day is set to 1 before buildGrids, so the
        // grid starts from the first day whatever day was current.
        activity.calendar.set(Calendar.DATE, 1);
        activity.buildGrids();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
