/*
 * Moves the calendar forward one page. It sets the left-push animations, flips the view flipper to
 * its next child, and then calls nextMonth, the same steps a leftward fling runs.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

 class NextWeekClickListener implements View.OnClickListener {

    final SelectTimeCalendarActivity activity;

    NextWeekClickListener(final SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.flipper.setInAnimation(this.activity.pushLeftIn);
        this.activity.flipper.setOutAnimation(this.activity.pushLeftOut);
        this.activity.flipper.showNext();
        this.activity.nextMonth();
    }
}
