/*
 * Reacts to an end hour being picked in CalendarActivity. It rewrites the title as a start-to-end
 * range with ":00" after each hour, stores endHour, and shows the confirm and cancel buttons.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

class CalendarEndTimeListener implements OnValueSelectedListener {
    final CalendarActivity activity;

    CalendarEndTimeListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String newValue) {
        activity.isTimeSelecting = true;
        // With startHour "9" and newValue "17", the title reads 9：00~17：00.
        activity.titleView.setText(activity.startHour + "：00~" + newValue + "：00");
        activity.endHour = newValue;
        activity.confirmButton.setVisibility(View.VISIBLE);
        activity.cancelButton.setVisibility(View.VISIBLE);
    }
}
