/*
 * Interprets gestures on ChangeTimeCalendarActivity's grid. A near-horizontal fling flips the
 * ViewFlipper and moves the activity a month forward or back. A tap on a dated cell becomes the
 * selected date: it is stored as a year-month-day string, shown in the date and weekday views, and
 * passed to all three month adapters.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.welnotro.xingjiankang.functions.xjk.utils.NumberFormatter;

import java.util.Calendar;
import java.util.Date;

class ChangeTimeCalendarGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ChangeTimeCalendarActivity activity;

    ChangeTimeCalendarGestureListener(ChangeTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,
                           float velocityX, float velocityY) {

        boolean result = false;
        try {
            // These are the same thresholds as the other calendar. Vertical travel over 250 pixels
            // cancels the fling. Otherwise the fling needs more than 120 pixels of horizontal
            // travel and a horizontal speed above 200 pixels per second. Any exception is
            // swallowed and the fling is reported as not handled.
            if (Math.abs(e1.getY() - e2.getY()) > 250) {
                return result;
            }
            // 向左滑
            if (e1.getX() - e2.getX() > 120 &&
                    Math.abs(velocityX) > 200) {
                activity.viewFlipper.setInAnimation(activity.leftInAnim);
                activity.viewFlipper.setOutAnimation(activity.leftOutAnim);
                activity.viewFlipper.showNext();
                activity.goNextMonth();
                result = true;
            }
            // 向右滑
            else if (e2.getX() - e1.getX() > 120 &&
                    Math.abs(velocityX) > 200) {
                activity.viewFlipper.setInAnimation(activity.rightInAnim);
                activity.viewFlipper.setOutAnimation(activity.rightOutAnim);
                activity.viewFlipper.showPrevious();
                activity.goPrevMonth();
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Day cells have ids equal to their grid position plus 5000 and carry their Date as the
        // tag. Untagged or missing cells are ignored.
        int position = activity.currentGrid.pointToPosition((int) event.getX(),
                (int) event.getY());
        int id = position + 5000;
        LinearLayout layout = (LinearLayout) activity.currentGrid.findViewById(id);
        if (layout != null) {
            if (layout.getTag() != null) {
                Date chDate = (Date) layout.getTag();
                activity.selectedCalendar.setTime(chDate);
                // The day is zero-padded by hand: a day of 7 gets "-07" appended, while a day of
                // 15 gets "-15".
                if (activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) > 9) {
                    activity.selectedDate = activity.selectedCalendar.get(Calendar.YEAR) + "-"
                            + NumberFormatter.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1) + "-"
                            + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    activity.selectedDate = activity.selectedCalendar.get(Calendar.YEAR) + "-"
                            + NumberFormatter.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1) + "-0"
                            + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH);
                }
                // Calendar.MONTH is zero-based, hence the +1.
                activity.dateText.setText(NumberFormatter.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1)
                        + "月" + activity.selectedCalendar.get(Calendar.DATE) + "日");
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
                // weekNames from 0.
                activity.weekText.setText(activity.weekNames.get(activity.selectedCalendar
                        .get(Calendar.DAY_OF_WEEK) - 1));
                // All three month adapters get the new selection, so the neighbouring flipper
                // pages agree with it.
                activity.currentAdapter.setSelectedDate(activity.selectedCalendar);
                activity.currentAdapter.notifyDataSetChanged();
                activity.prevAdapter.setSelectedDate(activity.selectedCalendar);
                activity.prevAdapter.notifyDataSetChanged();
                activity.nextAdapter.setSelectedDate(activity.selectedCalendar);
                activity.nextAdapter.notifyDataSetChanged();
            }
        }
        Log.i("TEST", "onSingleTapUp -  pos=" + position);
        // The tap is always reported as not consumed.
        return false;
    }

}
