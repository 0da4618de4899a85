/*
 * Handles the previous-month control the same way as a rightward fling: the flipper shows the
 * previous page with the right animations, and the activity moves back one month.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class ChangeTimeCalendarPreviousMonthClickListener implements View.OnClickListener {

    final ChangeTimeCalendarActivity activity;

    ChangeTimeCalendarPreviousMonthClickListener(ChangeTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewFlipper.setInAnimation(activity.rightInAnim);
        activity.viewFlipper.setOutAnimation(activity.rightOutAnim);
        activity.viewFlipper.showPrevious();
        activity.goPrevMonth();
    }

}
