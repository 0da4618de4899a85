/*
 * Moves the calendar back one page. It sets the right-push animations, flips the view flipper to
 * its previous child, and then calls prevMonth, the same steps a rightward fling runs.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

 class PreviousWeekClickListener implements View.OnClickListener {

    final SelectTimeCalendarActivity activity;

    PreviousWeekClickListener(final SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.flipper.setInAnimation(this.activity.pushRightIn);
        this.activity.flipper.setOutAnimation(this.activity.pushRightOut);
        this.activity.flipper.showPrevious();
        this.activity.prevMonth();
    }
}
