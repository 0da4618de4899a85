/*
 * Handles the next-month control the same way as a leftward fling: the flipper shows the next page
 * with the left animations, and the activity moves forward one month.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class ChangeTimeCalendarNextMonthClickListener implements View.OnClickListener {

    final ChangeTimeCalendarActivity activity;

    ChangeTimeCalendarNextMonthClickListener(ChangeTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewFlipper.setInAnimation(activity.leftInAnim);
        activity.viewFlipper.setOutAnimation(activity.leftOutAnim);
        activity.viewFlipper.showNext();
        activity.goNextMonth();
    }

}
