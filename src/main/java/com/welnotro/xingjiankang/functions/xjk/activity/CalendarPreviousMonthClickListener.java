/*
 * Handles the previous-month control the same way as a rightward fling: the flipper shows the
 * previous page with the right animations, and the activity moves back one month.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class CalendarPreviousMonthClickListener implements View.OnClickListener {

    final CalendarActivity activity;

    CalendarPreviousMonthClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewFlipper.setInAnimation(activity.rightInAnimation);
        activity.viewFlipper.setOutAnimation(activity.rightOutAnimation);
        activity.viewFlipper.showPrevious();
        activity.showPreviousMonth();
    }

}
