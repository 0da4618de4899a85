package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

 /**
  * The right-slide animations must be set before showPrevious for this flip to use them.
  */
 class PreviousWeekClickListener implements View.OnClickListener {

    final SelectTimeCalendarActivity activity;

    PreviousWeekClickListener(final SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.viewFlipper.setInAnimation(this.activity.slideRightIn);
        this.activity.viewFlipper.setOutAnimation(this.activity.slideRightOut);
        this.activity.viewFlipper.showPrevious();
        this.activity.prevMonth();
    }
}
