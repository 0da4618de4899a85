/*
 * Handles the next-month control the same way as a leftward fling: the flipper shows the next page
 * with the left animations, and the activity moves forward one month.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class CalendarNextMonthClickListener implements View.OnClickListener {

    final CalendarActivity activity;

    CalendarNextMonthClickListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewFlipper.setInAnimation(activity.leftInAnimation);
        activity.viewFlipper.setOutAnimation(activity.leftOutAnimation);
        activity.viewFlipper.showNext();
        activity.showNextMonth();
    }

}
