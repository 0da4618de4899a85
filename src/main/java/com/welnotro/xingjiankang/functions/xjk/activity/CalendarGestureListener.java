/*
 * Turns gestures on the calendar grid into calendar actions for CalendarActivity, reading and
 * writing its fields directly. A near-horizontal fling flips the ViewFlipper one page and tells
 * the activity to move a month forward or back. A single tap finds the tapped day cell and makes
 * its Date the selected date. It then fills the date, weekday and time title views and passes the
 * selection to the previous, current and next month adapters. While the activity is in
 * time-selecting mode, a tap changes nothing and only pulses the confirm and cancel buttons.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.functions.xjk.utils.NumberFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {

    final CalendarActivity activity;

    CalendarGestureListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2,
                           float velocityX, float velocityY) {

        boolean result = false;
        try {
            // A fling whose vertical travel exceeds 250 pixels is not treated as horizontal and is
            // ignored. Otherwise it needs more than 120 pixels of horizontal travel and a
            // horizontal speed above 200 pixels per second. For example, going from x=400 to x=250
            // at -300 px/s is a left swipe, while going from 400 to 300 is too short.
            if (Math.abs(event1.getY() - event2.getY()) > 250) {
                return result;
            }
            // 向左滑
            if (event1.getX() - event2.getX() > 120 &&
                    Math.abs(velocityX) > 200) {
                activity.viewFlipper.setInAnimation(activity.
                        leftInAnimation);
                activity.viewFlipper.setOutAnimation(activity.
                        leftOutAnimation);
                activity.viewFlipper.showNext();
                activity.showNextMonth();
                result = true;
            }
            // 向右滑
            else if (event2.getX() - event1.getX() > 120 &&
                    Math.abs(velocityX) > 200) {
                activity.viewFlipper.setInAnimation(activity.
                        rightInAnimation);
                activity.viewFlipper.setOutAnimation(activity.
                        rightOutAnimation);
                activity.viewFlipper.showPrevious();

                activity.showPreviousMonth();
                result = true;
            }
        } catch (Exception e) {
        }
        // Any exception thrown while handling the fling is swallowed, and the gesture is reported
        // as not consumed.
        return result;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // The tapped cell is found by id: each day cell's id is its grid position plus 5000, so a
        // tap on position 3 looks up view id 5003. The cell's tag holds its Date, and a cell
        // without a tag is ignored.
        int position = activity.curGrid.pointToPosition((int) event.getX(),
                (int) event.getY());
        int id = position + 5000;
        LinearLayout layout = (LinearLayout) activity.curGrid.findViewById(id);
        if (layout != null) {
            if (layout.getTag() != null) {
                if (!activity.isTimeSelecting) {
                    activity.cancelButton.setVisibility(View.GONE);
                    activity.confirmButton.setVisibility(View.GONE);
                    // Both hour pickers go back to 12, which matches the "12:00~12:00" title shown
                    // when no visit time is loaded.
                    activity.startHourPicker.setSelected(12);
                    activity.endHourPicker.setSelected(12);
                    Date chDate = (Date) layout.getTag();
                    activity.selectedCalendar.setTime(chDate);

                    // Calendar.MONTH is zero-based, hence the +1, so March shows as month 3.
                    activity.dateView.setText(NumberFormatter.formatTwoDigits(activity.selectedCalendar.get(Calendar.MONTH) + 1)
                            + "月" + activity.selectedCalendar.get(Calendar.DATE) + "日");
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives a
                    // 0–6 index into weekDayNames.
                    activity.weekView.setText(activity.weekDayNames.get(activity.selectedCalendar
                            .get(Calendar.DAY_OF_WEEK) - 1));

                    if (activity.visitTime != null) {
                        activity.callTimeEntity = activity.visitTime
                                .getDatasource().getCallTime();
                        if (activity.callTimeEntity != null) {
                            // The same 0–6 index picks the call-time field: 1–6 (Monday to
                            // Saturday) read week1–week6 and 0 (Sunday) reads week7. A missing
                            // field blanks the title. If callTimeEntity itself is null, the title
                            // keeps its previous text.
                            int day = activity.selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1;

                            switch (day) {
                                case 1:
                                    if (activity.callTimeEntity.getWeek1() != null)
                                        activity.titleView.setText(activity.getDetailPart(activity.callTimeEntity.getWeek1()));
                                    else
                                        activity.titleView.setText("");
                                    break;
                                case 2:
                                    if (activity.callTimeEntity.getWeek2() != null)
                                        activity.titleView.setText(activity.getDetailPart(activity.callTimeEntity.getWeek2()));
                                    else
                                        activity.titleView.setText("");
                                    break;
                                case 3:
                                    if (activity.callTimeEntity.getWeek3() != null)
                                        activity.titleView.setText(activity.getDetailPart(activity.callTimeEntity.getWeek3()));
                                    else
                                        activity.titleView.setText("");
                                    break;
                                case 4:
                                    if (activity.callTimeEntity.getWeek4() != null)
                                        activity.titleView.setText(activity.getDetailPart(activity.callTimeEntity.getWeek4()));
                                    else
                                        activity.titleView.setText("");
                                    break;
                                case 5:
                                    if (activity.callTimeEntity.getWeek5() != null) {
                                        activity.titleView.setText(activity.getDetailPart(activity.callTimeEntity.getWeek5()));
                                    } else
                                        activity.titleView.setText("");
                                    break;
                                case 6:
                                    if (activity.callTimeEntity.getWeek6() != null)
                                        activity.titleView.setText(activity.getDetailPart(activity.callTimeEntity.getWeek6()));
                                    else
                                        activity.titleView.setText("");
                                    break;
                                case 0:
                                    if (activity.callTimeEntity.getWeek7() != null)
                                        activity.titleView.setText(activity.getDetailPart(activity.callTimeEntity.getWeek7()));
                                    else
                                        activity.titleView.setText("");
                                    break;
                            }
                        }
                    } else {
                        activity.titleView.setText("12:00~12:00");
                    }


                    // All three adapters get the selection, so the pages on either side of the
                    // flipper highlight the same date when swiped to.
                    activity.curAdapter.setSelectedDate(activity.selectedCalendar);
                    activity.curAdapter.notifyDataSetChanged();
                    activity.prevAdapter.setSelectedDate(activity.selectedCalendar);
                    activity.prevAdapter.notifyDataSetChanged();
                    activity.nextAdapter.setSelectedDate(activity.selectedCalendar);
                    activity.nextAdapter.notifyDataSetChanged();


                    // timeMap holds at most one note per month, keyed by month number 1–12. If the
                    // note's text between 月 and 日 equals the selected day of month, the title is
                    // replaced with the note from two characters before the full-width colon to
                    // its end. This runs after the call-time lookup, so a matching note takes
                    // precedence over the call time.
                    if (activity.timeMap != null) {
                        for (Map.Entry<Integer, String> entry : activity.timeMap.entrySet()) {
                            Logger.debug("key" + entry.getKey() + " value" + entry.getValue() + "calSelected.get(Calendar.DAY_OF_MONTH))"
                                    + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH));
                        }
                        if (activity.timeMap.get(activity.selectedCalendar.get(Calendar.MONTH) + 1) != null) {
                            String time = activity.timeMap.get(activity.selectedCalendar.get(Calendar.MONTH) + 1);
                            if (null != time) {
                                String dayText = time.substring(time.indexOf("月") + 1, time.indexOf("日"));
                                Logger.debug("data3" + dayText + "calSelected.get(Calendar.DAY_OF_MONTH)"
                                        + activity.selectedCalendar.get(Calendar.DAY_OF_MONTH));
                                if (dayText.equals(activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) + "")) {
                                    String displayTime = time.substring(time.indexOf("：") - 2, time.length());
                                    activity.titleView.setText(displayTime);
                                }
                            }
                        }
                    }
                } else {
                    // Taps made while choosing a time only animate the confirm and cancel buttons.
                    // The selected date, pickers and titles stay unchanged.
                    activity.confirmButton.startAnimation(activity.pulseAnimation);
                    activity.cancelButton.startAnimation(activity.pulseAnimation);
                }
            }
        }
        Log.i("TEST", "onSingleTapUp -  pos=" + position);
        // Returning false leaves the tap unconsumed.
        return false;
    }

}
