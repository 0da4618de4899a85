/*
 * Runs a month calendar from which the user picks a visit date, shows the doctor's available hours
 * for that weekday, and returns the date with those hours to the caller. onCreate builds the
 * header views and hour pickers, then fills a ViewFlipper with three month grids (current, next,
 * previous), loads the swipe animations and asks the server for the doctor's time slots. Grid
 * touches go through a GestureDetector: flings flip months and move the displayed month counters,
 * and taps update selectedCalendar, the header texts and the availability text. The confirm button
 * reads the header texts back, checks them, and sends the result with RESULT_OK.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.prirara.cube.app.AppActivityManager;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.prirara.cube.utils.logger.DebugLogger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.CalendarAdapter;
import com.welnotro.xingjiankang.xjk.adapter.CalendarGridView;
import com.welnotro.xingjiankang.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.xjk.request.TimeSlotCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.DateFormatter;
import com.welnotro.xingjiankang.xjk.utils.NumberFormatUtils;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectTimeCalendarActivity extends SwipeBackActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * One id shared by the flipper and every grid; the spacer view's RelativeLayout.BELOW rule
     * finds the flipper by this id.
     */
    private static final int CONTAINER_ID = 55;
    /**
     * Fling thresholds: horizontal travel must pass 120 px, vertical drift must stay within 250
     * px, and horizontal velocity must pass 200 px per second.
     */
    private static final int MIN_SWIPE_DISTANCE = 120;
    private static final int MAX_VERTICAL_DRIFT = 250;
    private static final int MIN_FLING_VELOCITY = 200;
    private SwipeBackLayout swipeBackLayout;
    /**
     * Indexed by DAY_OF_WEEK minus Calendar.SUNDAY, so the list must start with Sunday.
     */
    private List<String> weekNames;
    /**
     * Indexed by the zero-based Calendar.MONTH value.
     */
    private List<String> monthNames;
    TextView lowTimeText;
    /**
     * Selected date as year-month-day text; it is the first part of the "date" extra returned on
     * confirm.
     */
    private String selectedDate;
    /**
     * Stays null until it is assigned outside this file, and every reader checks it for null
     * first.
     */
    VisitTime.DatasourceEntity.CallTimeEntity callTime;
    private String doctorId;
    Activity hostActivity;
    Animation slideLeftIn, slideLeftOut, slideRightIn, slideRightOut;
    ViewFlipper flipper;
    private TextView dayText;
    private TextView monthText;
    private TextView monthEnText;
    private TextView weekText;
    RelativeLayout calendarMain;
    private GridView prevGrid;
    private GridView currentGrid;
    private GridView nextGrid;
    GestureDetector gestureDetector = null;
    private Context context = this;
    Calendar calendar = Calendar.getInstance();
    Calendar selectedCalendar = Calendar.getInstance();
    private Calendar today = Calendar.getInstance();
    /**
     * Zero-based month and full year that the fling handlers step through; moveToWeekStart sets
     * them first.
     */
    private int displayMonth = 0;
    private int displayYear = 0;
    private int firstDayOfWeek = Calendar.MONDAY;
    /**
     * Start and end hours as two-digit strings; confirm rejects the choice when start is greater
     * than end, and both start equal, so the first check passes.
     */
    String startHour = "12";
    String endHour = "12";
    Handler handler = new ActivityHandler(this);
    private View.OnClickListener prevMonthClickListener = new PrevMonthClickListener(this);
    private View.OnClickListener nextMonthClickListener = new NextMonthClickListener(this);
    private View.OnClickListener confirmClickListener = new ConfirmClickListener(this);
    Animation.AnimationListener animationListener = new FlipAnimationListener(this);
    private CalendarAdapter prevMonthAdapter;
    private CalendarAdapter nextMonthAdapter;
    private CalendarAdapter currentMonthAdapter;

    /**
     * Every grid registers this activity as its touch listener, so swipes and taps on any month
     * reach the gesture detector.
     */
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        return this.gestureDetector.onTouchEvent(paramMotionEvent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostActivity = this;
        setContentView(R.layout.xjk_activity_select_time_calendar);
        this.doctorId = getIntent().getStringExtra("doctorId");
        this.swipeBackLayout = getSwipeBackLayout();
        this.swipeBackLayout.setScrimColor(0);
        swipeBackLayout.setEdgeTrackingEnabled(1);
        // initViews has to run before setupFlipper, because refreshHeader writes into the text
        // views and reads the name lists that it creates.
        initViews();
        moveToWeekStart();
        setupFlipper(calendarMain);
        slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_left_out);
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_right_out);
        // All four animations share one listener, so it fires for both flip directions.
        slideLeftIn.setAnimationListener(this.animationListener);
        slideLeftOut.setAnimationListener(this.animationListener);
        slideRightIn.setAnimationListener(this.animationListener);
        slideRightOut.setAnimationListener(this.animationListener);
        // The detector is created here, after the grids have been attached to the flipper.
        this.gestureDetector = new GestureDetector(this, new CalendarGestureListener());
        loadTimeSlots();
    }

    /**
     * Fills the weekday and month name lists, finds the header views, and loads 24 hour labels
     * into both pickers.
     */
    private void initViews() {
        weekNames = new ArrayList<>();
        monthNames = new ArrayList<>();
        weekNames.add("周天");
        weekNames.add("周一");
        weekNames.add("周二");
        weekNames.add("周三");
        weekNames.add("周四");
        weekNames.add("周五");
        weekNames.add("周六");
        monthNames.add("JANUARY");
        monthNames.add("FEBRUARY");
        monthNames.add("MARCH");
        monthNames.add("APRIL");
        monthNames.add("MAY");
        monthNames.add("JUNE");
        monthNames.add("JULY");
        monthNames.add("AUGUST");
        monthNames.add("SEPTEMBER");
        monthNames.add("OCTOBER");
        monthNames.add("NOVEMBER");
        monthNames.add("DECEMBER");
        dayText = (TextView) findViewById(R.id.day_message);
        monthText = (TextView) findViewById(R.id.month);
        monthEnText = (TextView) findViewById(R.id.month_en);
        weekText = (TextView) findViewById(R.id.week);
        calendarMain = (RelativeLayout) findViewById(R.id.calendar_main);
        ((TextView) findViewById(R.id.back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText("修改时间");
        TextView commit = (TextView) findViewById(R.id.commet);
        commit.setText("确定");
        commit.setOnClickListener(this);
        lowTimeText = (TextView) findViewById(R.id.low_time);
        PickerView pickerView1 = (PickerView) findViewById(R.id.pickerview_1);
        PickerView pickerView2 = (PickerView) findViewById(R.id.pickerview_2);
        List<String> pickerViewData = new ArrayList<>();
        List<String> dayPickerViewData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads hours below ten to two digits: 7 becomes "07" and 15 stays "15".
            pickerViewData.add(i < 10 ? "0" + i : i + "");
        }
        pickerView1.setData(pickerViewData);
        pickerView2.setData(pickerViewData);
        pickerView1.setOnSelectListener(new StartHourSelectListener2(this));
        pickerView2.setOnSelectListener(new EndHourSelectListener2(this));
    }

    /**
     * refreshHeader resets calendar before the grids are built, so the three grids are based on
     * that instant.
     */
    private void setupFlipper(RelativeLayout relativeLayout) {
        flipper = new ViewFlipper(this);
        flipper.setId(CONTAINER_ID);
        calendar = refreshHeader();
        setupGrids();
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.addView(flipper, param);
        LinearLayout view = new LinearLayout(this);
        // A 1-px spacer placed below the flipper through its CONTAINER_ID.
        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        param1.addRule(RelativeLayout.BELOW, CONTAINER_ID);
        view.setBackgroundColor(getResources().getColor(R.color.transparent));
        relativeLayout.addView(view, param1);
    }

    /**
     * Builds three grids from copies of calendar: previous month (-1), current month and next
     * month (+1).
     */
    final void setupGrids() {
        Calendar prevMonthCalendar = Calendar.getInstance();
        Calendar currentMonthCalendar = Calendar.getInstance();
        Calendar nextMonthCalendar = Calendar.getInstance();
        prevMonthCalendar.setTime(calendar.getTime());
        currentMonthCalendar.setTime(calendar.getTime());
        nextMonthCalendar.setTime(calendar.getTime());
        prevGrid = new CalendarGridView(context);
        prevMonthCalendar.add(Calendar.MONTH, -1);
        prevMonthAdapter = new CalendarAdapter(this, prevMonthCalendar);
        prevGrid.setAdapter(prevMonthAdapter);
        prevGrid.setId(CONTAINER_ID);
        currentGrid = new CalendarGridView(context);
        currentMonthAdapter = new CalendarAdapter(this, currentMonthCalendar);
        currentGrid.setAdapter(currentMonthAdapter);
        currentGrid.setId(CONTAINER_ID);
        nextGrid = new CalendarGridView(context);
        nextMonthCalendar.add(Calendar.MONTH, 1);
        nextMonthAdapter = new CalendarAdapter(this, nextMonthCalendar);
        nextGrid.setAdapter(nextMonthAdapter);
        nextGrid.setId(CONTAINER_ID);
        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);
        // Clears any old grids so the flipper only ever holds these three.
        if (flipper.getChildCount() != 0) {
            flipper.removeAllViews();
        }
        // The order current, next, previous lets showNext go from current to next, while
        // showPrevious wraps from the first child to the last one, previous.
        flipper.addView(currentGrid);
        flipper.addView(nextGrid);
        flipper.addView(prevGrid);
    }

    /**
     * Steps back one month, wrapping month 0 of year Y to month 11 of Y-1.
     */
    final void showPreviousMonth() {
        displayMonth--;
        if (displayMonth == -1) {
            displayMonth = 11;
            displayYear -= 1;
        }
        // The day is set to 1 before the month, so a day such as 31 can't spill into the month
        // after the target.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, displayMonth);
        calendar.set(Calendar.YEAR, displayYear);
    }

    /**
     * Steps forward one month, wrapping month 11 to month 0 of the next year.
     */
    final void showNextMonth() {
        displayMonth += 1;
        if (displayMonth == 12) {
            displayMonth = 0;
            displayYear += 1;
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, displayMonth);
        calendar.set(Calendar.YEAR, displayYear);
    }

    /**
     * Moves calendar to the first of its month, records that month and year, then steps back to
     * the Monday on or before it.
     */
    final void moveToWeekStart() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        displayMonth = calendar.get(Calendar.MONTH);
        displayYear = calendar.get(Calendar.YEAR);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. If the first is a Wednesday (4), start is
        // 2 and two days are subtracted. A Sunday gives -1, which becomes 6.
        int start = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
        if (start < 0)
            start = 6;
        calendar.add(Calendar.DAY_OF_WEEK, -start);
    }

    /**
     * Shows today in the header, sets selectedDate to today, then moves calendar to
     * selectedCalendar's instant (or to now if that is the epoch) and returns it.
     */
    private Calendar refreshHeader() {
        today.setTimeInMillis(System.currentTimeMillis());
        today.setFirstDayOfWeek(firstDayOfWeek);
        // The month text must stay a bare number, because onClick parses it with Integer.valueOf.
        monthText.setText(NumberFormatUtils.format(today.get(Calendar.MONTH) + 1) + "");
        monthEnText.setText(monthNames.get(today.get(Calendar.MONTH)));
        // The day text has the form "月-D日", which onClick takes apart by position.
        dayText.setText("月-" + today.get(Calendar.DAY_OF_MONTH) + "日");
        selectedDate = today.get(Calendar.YEAR) + "-" + NumberFormatUtils.format(today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        // Sunday (1) minus SUNDAY gives index 0, the first entry in weekNames.
        weekText.setText(weekNames.get(today.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        // selectedCalendar starts at the moment the activity was created, so this branch only runs
        // when that calendar holds the epoch.
        if (selectedCalendar.getTimeInMillis() == 0) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            calendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
            calendar.setFirstDayOfWeek(firstDayOfWeek);
        }
        return calendar;
    }

    /**
     * Requests the doctor's visit times, passing the callback this activity's handler.
     */
    public void loadTimeSlots() {
        ApiManager.getInstance().getDoctorApi().requestVisitTime(hostActivity, new TimeSlotCallback(handler), doctorId);
    }

    /**
     * Searches callTime's details in order for the given id and returns the first match's part1
     * with ASCII colons turned into full-width ones, e.g. "08:00-12:00" becomes "08：00-12：00". It
     * returns "" when callTime or id is null or when nothing matches.
     */
    public String getDetailText(String id) {
        if (callTime != null && id != null) {
            for (int i = 0; i < callTime.getDetails().size(); i++) {
                if (id.equals(((VisitTime.DatasourceEntity.CallTimeEntity.DetailsEntity) callTime.getDetails().get(i)).getId())) {
                    return ((VisitTime.DatasourceEntity.CallTimeEntity.DetailsEntity) callTime.getDetails().get(i)).getPart1().replace(":", "：");
                }
            }
        }
        return "";
    }

    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        AppActivityManager.getInstance().removeActivity(this);
        // Drops pending handler messages so none are delivered after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    protected void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
    }

    public void onBackPressed() {
        finish();
        ActivityTransitionUtils.applyTransition(this, AnimDisplayMode.PUSH_RIGHT);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commet:
                // Month and day come from the header texts, which hold today's date until a tap
                // replaces them.
                int integerMonth = Integer.valueOf(monthText.getText().toString()).intValue();
                // Skips "月-" (index of 月 plus 2) and reads up to 日, so "月-15日" yields 15.
                int integerDay = Integer.valueOf(dayText.getText().toString().substring(dayText.getText().toString().indexOf("月") + 2, dayText.getText().toString().indexOf("日"))).intValue();
                String s = DateFormatter.formatDate(System.currentTimeMillis());
                // Assumes the formatted date splits on "-" into year, month and day, with month at
                // index 1 and day at index 2.
                int month = Integer.valueOf(s.split("-")[1]).intValue();
                int day = Integer.valueOf(s.split("-")[2]).intValue();
                DebugLogger.log("integerMonth" + integerMonth + "integerDay" + integerDay + "month" + month + "day" + day + "s" + s);
                if (Integer.valueOf(startHour).intValue() > Integer.valueOf(endHour).intValue()) {
                    ToastUtils.show(hostActivity, "亲，时间是不能倒流的哦~~");
                    return;
                } else if (selectedCalendar.get(Calendar.YEAR) * 10000 + integerMonth * 100 + integerDay < Calendar.getInstance().get(Calendar.YEAR) * 10000 + month * 100 + day) {
                    ToastUtils.show(hostActivity, "亲，时间是不能倒流的哦~~");
                    return;
                } else if (lowTimeText.getText().toString().trim().isEmpty()) {
                    ToastUtils.show(hostActivity, "该时间段医生不在线~");
                    return;
                } else {
                    Intent intent = new Intent();
                    // The result is the selected date, two spaces, then the trimmed availability
                    // text.
                    intent.putExtra("date", selectedDate + "  " + lowTimeText.getText().toString().trim());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 手势监听类
     */
    class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                // Drift over 250 px means a vertical gesture, so it is not treated as a month
                // swipe.
                if (Math.abs(e1.getY() - e2.getY()) > MAX_VERTICAL_DRIFT) {
                    return false;
                }
                // right to left swipe
                if (e1.getX() - e2.getX() > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_FLING_VELOCITY) {
                    flipper.setInAnimation(slideLeftIn);
                    flipper.setOutAnimation(slideLeftOut);
                    flipper.showNext();
                    showNextMonth();
                    result = true;
                } else if (e2.getX() - e1.getX() > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_FLING_VELOCITY) {
                    flipper.setInAnimation(slideRightIn);
                    flipper.setOutAnimation(slideRightOut);
                    flipper.showPrevious();
                    showPreviousMonth();
                    result = true;
                }
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // pointToPosition returns the adapter position under the touch, or INVALID_POSITION
            // when the touch is outside any item.
            int position = currentGrid.pointToPosition((int) event.getX(), (int) event.getY());
            // Cells are looked up by view id position + 5000, so the adapter's cell ids have to
            // follow that offset. A cell without a Date tag is ignored.
            LinearLayout cell = (LinearLayout) currentGrid.findViewById(position + 5000);
            if (cell != null && cell.getTag() != null) {
                Date clickedDate = (Date) cell.getTag();
                selectedCalendar.setTime(clickedDate);

                // Pads single-digit days, so day 7 becomes "-07", unlike the unpadded day that
                // refreshHeader builds.
                if (selectedCalendar.get(Calendar.DAY_OF_MONTH) > 9) {
                    selectedDate = selectedCalendar.get(Calendar.YEAR) + "-" + NumberFormatUtils.format(selectedCalendar.get(Calendar.MONTH) + 1) + "-" + selectedCalendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    selectedDate = selectedCalendar.get(Calendar.YEAR) + "-" + NumberFormatUtils.format(selectedCalendar.get(Calendar.MONTH) + 1) + "-0" + selectedCalendar.get(Calendar.DAY_OF_MONTH);
                }
                monthText.setText(NumberFormatUtils.format(selectedCalendar.get(Calendar.MONTH) + 1) + "");
                monthEnText.setText(monthNames.get(selectedCalendar.get(Calendar.MONTH)));
                dayText.setText("月-" + selectedCalendar.get(Calendar.DAY_OF_MONTH) + "日");
                weekText.setText(weekNames.get(selectedCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
                if (callTime != null) {
                    // DAY_OF_WEEK minus SUNDAY gives Sunday 0 through Saturday 6.
                    int weekday = selectedCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                    // Monday..Saturday map to 1..6, Sunday to 7 (getWeek7)
                    switch (weekday == 0 ? 7 : weekday) {
                        // The case labels match by number, not by weekday name: Monday gives 1,
                        // which equals Calendar.SUNDAY, so getWeek1 is read, and Tuesday gives 2,
                        // which equals MONDAY, so getWeek2 is read. Sunday, mapped to 7, matches
                        // SATURDAY and reads getWeek7.
                        case Calendar.SUNDAY:
                            DebugLogger.log("week" + selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + callTime.getWeek1() + "entity.getWeek1()" + getDetailText(callTime.getWeek1()));
                            // A null slot id clears the availability text, which later makes
                            // confirm show the doctor-offline toast.
                            if (callTime.getWeek1() != null) {
                                lowTimeText.setText(getDetailText(callTime.getWeek1()));
                            } else {
                                lowTimeText.setText("");
                            }
                            break;
                        case Calendar.MONDAY:
                            DebugLogger.log("week" + selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + callTime.getWeek1() + "entity.getWeek1()" + getDetailText(callTime.getWeek1()));
                            if (callTime.getWeek2() != null) {
                                lowTimeText.setText(getDetailText(callTime.getWeek2()));
                            } else {
                                lowTimeText.setText("");
                            }
                            break;
                        case Calendar.TUESDAY:
                            DebugLogger.log("week" + selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + callTime.getWeek1() + "entity.getWeek1()" + getDetailText(callTime.getWeek1()));
                            if (callTime.getWeek3() != null) {
                                lowTimeText.setText(getDetailText(callTime.getWeek3()));
                            } else {
                                lowTimeText.setText("");
                            }
                            break;
                        case Calendar.WEDNESDAY:
                            DebugLogger.log("week" + selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + callTime.getWeek1() + "entity.getWeek1()" + getDetailText(callTime.getWeek1()));
                            if (callTime.getWeek4() != null) {
                                lowTimeText.setText(getDetailText(callTime.getWeek4()));
                            } else {
                                lowTimeText.setText("");
                            }
                            break;
                        case Calendar.THURSDAY:
                            DebugLogger.log("week" + selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + callTime.getWeek1() + "entity.getWeek1()" + getDetailText(callTime.getWeek1()));
                            if (callTime.getWeek5() != null) {
                                lowTimeText.setText(getDetailText(callTime.getWeek5()));
                            } else {
                                lowTimeText.setText("");
                            }
                            break;
                        case Calendar.FRIDAY:
                            DebugLogger.log("week" + selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + callTime.getWeek1() + "entity.getWeek1()" + getDetailText(callTime.getWeek1()));
                            if (callTime.getWeek6() != null) {
                                lowTimeText.setText(getDetailText(callTime.getWeek6()));
                            } else {
                                lowTimeText.setText("");
                            }
                            break;
                        case Calendar.SATURDAY:
                            DebugLogger.log("week" + selectedCalendar.get(Calendar.DAY_OF_WEEK) + "data" + callTime.getWeek1() + "entity.getWeek1()" + getDetailText(callTime.getWeek1()));
                            if (callTime.getWeek7() != null) {
                                lowTimeText.setText(getDetailText(callTime.getWeek7()));
                            } else {
                                lowTimeText.setText("");
                            }
                            break;
                    }
                }
                // All three adapters get the same selection, so a month shown after a flip also
                // marks it.
                currentMonthAdapter.setSelectedCalendar(selectedCalendar);
                currentMonthAdapter.notifyDataSetChanged();
                prevMonthAdapter.setSelectedCalendar(selectedCalendar);
                prevMonthAdapter.notifyDataSetChanged();
                nextMonthAdapter.setSelectedCalendar(selectedCalendar);
                nextMonthAdapter.notifyDataSetChanged();
            }
            Log.i("TEST", "onSingleTapUp -  pos=" + position);
            // Returning false leaves the tap unconsumed.
            return false;
        }
    }
}
