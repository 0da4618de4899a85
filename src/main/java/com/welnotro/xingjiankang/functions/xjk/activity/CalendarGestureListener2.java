/*
 * Turns gestures on the calendar into navigation and date selection. A horizontal fling flips the
 * view flipper with the matching slide animations and moves the activity to the next or previous
 * month, the same steps the arrow listeners run. A tap looks up the day cell under the finger and
 * takes the Date stored in its tag. From it, the tap updates selectedCalendar, the selectedDate
 * string, the month-day and weekday labels, and the visiting-hours text from callTime, and it sets
 * the selected date on the current, previous and next adapters.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.functions.xjk.utils.NumberFormatter;

import java.util.Calendar;
import java.util.Date;

class CalendarGestureListener2 extends GestureDetector.SimpleOnGestureListener {

    final SelectTimeCalendarActivity activity;

    CalendarGestureListener2(final SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only when a page flip happened. Any exception while reading the two events, for
     * example from a null start event, is caught and reported as false.
     */
    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        final boolean result = false;
        try {
            // Both distances are start minus end, so a swipe to the left gives a positive x and an
            // upward swipe gives a positive y.
            final float x = e1.getX() - e2.getX();
            final float y = e1.getY() - e2.getY();
            // More than 250 px of vertical travel cancels the fling, so mostly vertical drags
            // never flip. For example, e1.y 100 and e2.y 400 give y -300, whose absolute value
            // exceeds 250.
            if (Math.abs(y) > 250.0f) {
                return result;
            }
            boolean result2;
            // A leftward swipe longer than 120 px at a horizontal speed above 200 moves forward.
            // For example, e1.x 400 and e2.x 250 give x 150, and at velocityX -900 the page flips
            // to the next one.
            if (x > 120.0f && Math.abs(velocityX) > 200.0f) {
                // The animations are set before showNext so this flip uses the left-push pair and
                // not whatever an earlier flip left set.
                this.activity.flipper.setInAnimation(this.activity.pushLeftIn);
                this.activity.flipper.setOutAnimation(this.activity.pushLeftOut);
                this.activity.flipper.showNext();
                this.activity.nextMonth();
                result2 = true;
            }
            else if (e2.getX() - e1.getX() > 120.0f && Math.abs(velocityX) > 200.0f) {
                // This is the mirror test for a rightward swipe. Speed is compared by absolute
                // value in both branches, since velocityX is negative for leftward motion.
                this.activity.flipper.setInAnimation(this.activity.pushRightIn);
                this.activity.flipper.setOutAnimation(this.activity.pushRightOut);
                this.activity.flipper.showPrevious();
                this.activity.prevMonth();
                result2 = true;
            }
            else {
                // Swipes that are too short or too slow land here and report the fling as
                // unhandled.
                result2 = result;
            }
            return result2;
        }
        catch (Exception ex) {
            return result;
        }
    }

    /**
     * Always returns false, so the tap is never reported as consumed. If the point hits no cell
     * with a tag, nothing is selected and only the log line runs.
     */
    @Override
    public boolean onSingleTapUp(final MotionEvent event) {
        final int position = this.activity.currentGrid.pointToPosition((int)event.getX(), (int)event.getY());
        // day cells are looked up by grid position offset by 5000
        final LinearLayout lin = (LinearLayout) this.activity.currentGrid.findViewById(position + 5000);
        if (lin != null && lin.getTag() != null) {
            // The tag carries the Date for the tapped day, and selectedCalendar is moved to it
            // before any text is built from it.
            final Date date = (Date)lin.getTag();
            this.activity.selectedCalendar.setTime(date);
            // MONTH is zero-based, so month index 2 becomes "03". Days below 10 get a leading
            // zero, so day 5 gives "-05".
            if (this.activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) > 9) {
                this.activity.selectedDate = this.activity.selectedCalendar.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(this.activity.selectedCalendar.get(Calendar.MONTH) + 1) + "-" + this.activity.selectedCalendar.get(Calendar.DAY_OF_MONTH);
            }
            else {
                this.activity.selectedDate = this.activity.selectedCalendar.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(this.activity.selectedCalendar.get(Calendar.MONTH) + 1) + "-0" + this.activity.selectedCalendar.get(Calendar.DAY_OF_MONTH);
            }
            // Only the month is padded here, so March 5 shows 03月5日, while selectedDate holds the
            // padded day.
            this.activity.monthDayText.setText(NumberFormatter.formatTwoDigits(this.activity.selectedCalendar.get(Calendar.MONTH) + 1) + "月" + this.activity.selectedCalendar.get(Calendar.DAY_OF_MONTH) + "日");
            // weekNames is read by DAY_OF_WEEK minus 1, so Sunday (1) takes index 0 and Saturday
            // (7) takes index 6. The list therefore needs seven entries.
            this.activity.weekText.setText(this.activity.weekNames.get(this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1));
            // Hours are shown only after callTime is set. While it is null, the time text keeps
            // its previous value.
            if (this.activity.callTime != null) {
                // Monday maps to 1, Saturday to 6 and Sunday to 0, which reads week7. A day with
                // no hours clears the text.
                switch (this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1) {
                    case 1: {
                        // Each case logs and then shows that weekday's hours through getTimeText.
                        Logger.debug("week" + this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + this.activity.callTime.getWeek1() + "entity.getWeek1()" + this.activity.getTimeText(this.activity.callTime.getWeek1()));
                        if (this.activity.callTime.getWeek1() != null) {
                            this.activity.timeText.setText(this.activity.getTimeText(this.activity.callTime.getWeek1()));
                            break;
                        }
                        this.activity.timeText.setText("");
                        break;
                    }
                    case 2: {
                        Logger.debug(new StringBuilder().append("week").append(this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK)).append("data").append(this.activity.callTime.getWeek1()).append("entity.getWeek1()").append(this.activity.getTimeText(this.activity.callTime.getWeek1())).toString());
                        if (this.activity.callTime.getWeek2() != null) {
                            this.activity.timeText.setText(this.activity.getTimeText(this.activity.callTime.getWeek2()));
                            break;
                        }
                        this.activity.timeText.setText("");
                        break;
                    }
                    case 3: {
                        Logger.debug(new StringBuilder().append("week").append(this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK)).append("data").append(this.activity.callTime.getWeek1()).append("entity.getWeek1()").append(this.activity.getTimeText(this.activity.callTime.getWeek1())).toString());
                        if (this.activity.callTime.getWeek3() != null) {
                            this.activity.timeText.setText(this.activity.getTimeText(this.activity.callTime.getWeek3()));
                            break;
                        }
                        this.activity.timeText.setText("");
                        break;
                    }
                    case 4: {
                        Logger.debug(new StringBuilder().append("week").append(this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK)).append("data").append(this.activity.callTime.getWeek1()).append("entity.getWeek1()").append(this.activity.getTimeText(this.activity.callTime.getWeek1())).toString());
                        if (this.activity.callTime.getWeek4() != null) {
                            this.activity.timeText.setText(this.activity.getTimeText(this.activity.callTime.getWeek4()));
                            break;
                        }
                        this.activity.timeText.setText("");
                        break;
                    }
                    case 5: {
                        Logger.debug(new StringBuilder().append("week").append(this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK)).append("data").append(this.activity.callTime.getWeek1()).append("entity.getWeek1()").append(this.activity.getTimeText(this.activity.callTime.getWeek1())).toString());
                        if (this.activity.callTime.getWeek5() != null) {
                            this.activity.timeText.setText(this.activity.getTimeText(this.activity.callTime.getWeek5()));
                            break;
                        }
                        this.activity.timeText.setText("");
                        break;
                    }
                    case 6: {
                        Logger.debug(new StringBuilder().append("week").append(this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK)).append("data").append(this.activity.callTime.getWeek1()).append("entity.getWeek1()").append(this.activity.getTimeText(this.activity.callTime.getWeek1())).toString());
                        if (this.activity.callTime.getWeek6() != null) {
                            this.activity.timeText.setText(this.activity.getTimeText(this.activity.callTime.getWeek6()));
                            break;
                        }
                        this.activity.timeText.setText("");
                        break;
                    }
                    case 0: {
                        Logger.debug(new StringBuilder().append("week").append(this.activity.selectedCalendar.get(Calendar.DAY_OF_WEEK)).append("data").append(this.activity.callTime.getWeek1()).append("entity.getWeek1()").append(this.activity.getTimeText(this.activity.callTime.getWeek1())).toString());
                        if (this.activity.callTime.getWeek7() != null) {
                            this.activity.timeText.setText(this.activity.getTimeText(this.activity.callTime.getWeek7()));
                            break;
                        }
                        this.activity.timeText.setText("");
                        break;
                    }
                }
            }
            // The same selection goes to all three adapters, each followed by
            // notifyDataSetChanged, so the neighbouring pages redraw it too.
            this.activity.currentAdapter.setSelectedDate(this.activity.selectedCalendar);
            this.activity.currentAdapter.notifyDataSetChanged();
            this.activity.prevAdapter.setSelectedDate(this.activity.selectedCalendar);
            this.activity.prevAdapter.notifyDataSetChanged();
            this.activity.nextAdapter.setSelectedDate(this.activity.selectedCalendar);
            this.activity.nextAdapter.notifyDataSetChanged();
        }
        // Logs on every tap, including taps that selected nothing.
        Log.i("TEST", "onSingleTapUp -  pos=" + position);
        return false;
    }
}
