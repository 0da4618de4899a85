package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

 /**
  * The left-slide animations must be set before showNext so the flip slides left.
  */
 class NextWeekClickListener implements View.OnClickListener {

    final SelectTimeCalendarActivity activity;

    NextWeekClickListener(final SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.viewFlipper.setInAnimation(this.activity.slideLeftIn);
        this.activity.viewFlipper.setOutAnimation(this.activity.slideLeftOut);
        this.activity.viewFlipper.showNext();
        this.activity.nextMonth();
    }
}
