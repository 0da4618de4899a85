/*
 * Reacts to a start hour being picked in CalendarActivity. It rewrites the title range, stores
 * startHour, and reveals the confirm and cancel buttons so the choice can be kept or dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

class CalendarStartTimeListener implements OnValueSelectedListener {
    final CalendarActivity activity;

    CalendarStartTimeListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String newValue) {
        activity.isTimeSelecting = true;
        // The title uses the new value together with the current endHour before startHour is
        // replaced.
        activity.titleView.setText(newValue + "：00~" + activity.endHour + "：00");
        activity.startHour = newValue;
        activity.confirmButton.setVisibility(View.VISIBLE);
        activity.cancelButton.setVisibility(View.VISIBLE);
    }
}
