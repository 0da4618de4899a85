/*
 * Lets the user pick a date and time for a doctor visit and returns them as a single string. A
 * ViewFlipper holds three month grids, built by createGrids from the shared calendar field: the
 * current month, then the next, then the previous. Month buttons and horizontal flings flip the
 * grids, shift the month and year counters, and reset the labels to today. The animation listener
 * then rebuilds the grids around the new month. Tapping a day cell reads its epoch-millisecond tag
 * into selectedDate, the hour and minute pickers update timeText, and submit returns both in the
 * "date" extra. The doctor's visit schedule is requested at startup, and getTimeText looks up an
 * entry in callTime by id.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.prirara.cube.app.ActivityStack;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.CalendarAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.CalendarGridView;
import com.welnotro.xingjiankang.functions.xjk.bean.VisitTime.DatasourceEntity.CallTimeEntity;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.utils.NumberFormatter;
import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;
import com.welnotro.xingjiankang.functions.xjk.widget.PickerView;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectTimeCalendarActivity extends SwipeBackActivity implements
        android.view.View.OnClickListener, View.OnTouchListener {
    /**
     * All four animations share animationListener, so the end of each one resets calendar to day 1
     * and rebuilds the grids.
     */
    Animation pushLeftIn;
    Animation pushLeftOut;
    Animation pushRightIn;
    Animation pushRightOut;

    ViewFlipper flipper;
    TextView monthDayText, timeText, weekText;
    RelativeLayout container;

    GridView currentGrid;
    CalendarAdapter currentAdapter;

    private GridView prevGrid;
    private GridView nextGrid;
    CalendarAdapter prevAdapter;
    CalendarAdapter nextAdapter;

    /**
     * Built in onCreate; onTouch forwards every grid touch to it.
     */
    GestureDetector gestureDetector = null;

    Context context = this;
    private SwipeBackLayout swipeBackLayout;
    // 当前选择日历
    Calendar calendar = Calendar.getInstance();
    // 点击日历
    Calendar selectedCalendar = Calendar.getInstance();
    // 今天
    private Calendar today = Calendar.getInstance();
    /**
     * month and year track the displayed month apart from calendar. They are set in
     * resetToWeekStart and wrapped by prevMonth and nextMonth.
     */
    private int month = 0;
    private int year = 0;
    /**
     * Applied to today and calendar in refreshToday, so weeks start on Monday.
     */
    private int firstDayOfWeek = Calendar.MONDAY;
    // 小时
    String hourValue = "12";
    // 分钟
    String minuteValue = "30";
    String startTime;
    String endTime;
    // 星期名称
    List<String> weekNames;
    // 选择的日期
    String selectedDate;
    // 医生时间安排
    CallTimeEntity callTime;
    // 当前activity
    Activity activity;
    // 医生id
    private String doctorId;

    /**
     * 前一个月
     */
    private View.OnClickListener prevMonthListener = new View.OnClickListener() {
        // Plays the right-push animations, steps back one month and rebuilds the grids. It then
        // discards any tapped day by resetting both labels and selectedDate to today.
        @Override
        public void onClick(View v) {
            flipper.setInAnimation(pushRightIn);
            flipper.setOutAnimation(pushRightOut);
            flipper.showPrevious();
            prevMonth();
            createGrids();

            // 刷新到今日
            monthDayText.setText(NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                    + "月" + today.get(Calendar.DATE) + "日");
            // Calendar months start at 0, hence the +1. The day is not passed through the
            // formatter, so a DATE of 5 appears as "5".
            selectedDate = today.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                    + "-" + today.get(Calendar.DATE);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekNames, whose
            // first entry is Sunday's name.
            weekText.setText(weekNames.get(today.get(Calendar.DAY_OF_WEEK) - 1));
        }
    };

    /**
     * 后一个月
     */
    private View.OnClickListener nextMonthListener = new View.OnClickListener() {
        // Mirror of prevMonthListener: left-push animations, one month forward, grids rebuilt,
        // labels reset to today.
        @Override
        public void onClick(View v) {
            flipper.setInAnimation(pushLeftIn);
            flipper.setOutAnimation(pushLeftOut);
            flipper.showNext();
            nextMonth();
            createGrids();

            // 刷新到今日
            monthDayText.setText(NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                    + "月" + today.get(Calendar.DATE) + "日");
            selectedDate = today.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                    + "-" + today.get(Calendar.DATE);
            weekText.setText(weekNames.get(today.get(Calendar.DAY_OF_WEEK) - 1));
        }
    };

    /**
     * 日期监听器
     */
    private View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores views that are not TextViews and cells with empty text, such as blank
            // padding cells.
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                if (!textView.getText().equals("")) {
                    // The cell tag must hold epoch milliseconds as a decimal string; otherwise
                    // Long.parseLong throws a NumberFormatException.
                    String label = textView.getTag().toString();
                    selectedCalendar.setTimeInMillis(Long.parseLong(label));

                    selectedDate = selectedCalendar.get(Calendar.YEAR) + "-"
                            + NumberFormatter.formatTwoDigits(selectedCalendar.get(Calendar.MONTH) + 1)
                            + "-" + selectedCalendar.get(Calendar.DATE);
                    monthDayText.setText(NumberFormatter.formatTwoDigits(selectedCalendar.get(Calendar.MONTH) + 1)
                            + "月" + selectedCalendar.get(Calendar.DATE) + "日");
                    weekText.setText(weekNames.get(selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1));
                }
            }
        }
    };

    // 设置刷新界面回调
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs when any flip animation ends. Setting day 1 before rebuilding keeps the month
            // arithmetic in createGrids from spilling over from days 29 to 31.
            calendar.set(Calendar.DATE, 1);
            createGrids();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_select_time);
        // May be null if the caller omitted the extra; it is passed unchanged to the visit-time
        // query.
        doctorId = getIntent().getStringExtra("doctorId");

        swipeBackLayout = this.getSwipeBackLayout();

        // 设置背景透明
        swipeBackLayout.setScrimColor(0x00000000);
        // Only a swipe from the left edge drags the screen back, and the zero scrim color keeps
        // the area behind it uncovered.
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        // Must run first, because refreshToday, reached through initCalendar, writes to
        // monthDayText and weekText and reads weekNames.
        initViews();
        // Sets month and year from the first of the current month. initCalendar then replaces
        // calendar's time through refreshToday, but month and year keep these values.
        resetToWeekStart();
        initCalendar(container);
        pushLeftIn = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        pushLeftOut = AnimationUtils
                .loadAnimation(this, R.anim.push_left_out);
        pushRightIn = AnimationUtils.loadAnimation(this,
                R.anim.push_right_in);
        pushRightOut = AnimationUtils.loadAnimation(this,
                R.anim.push_right_out);

        pushLeftIn.setAnimationListener(animationListener);
        pushLeftOut.setAnimationListener(animationListener);
        pushRightIn.setAnimationListener(animationListener);
        pushRightOut.setAnimationListener(animationListener);

        // Fed by onTouch, which every grid uses as its touch listener.
        gestureDetector = new GestureDetector(this,
                new CalendarGestureListener2(this));

        // Starts the schedule request once the views exist; the result goes to timeCallback.
        loadVisitTime();
    }

    /**
     * 初始化视图
     */
    @SuppressWarnings("deprecation")
    private void initViews() {
        // Sunday first, matching the DAY_OF_WEEK - 1 index used everywhere in this class.
        weekNames = new ArrayList<String>();
        weekNames.add("周天");
        weekNames.add("周一");
        weekNames.add("周二");
        weekNames.add("周三");
        weekNames.add("周四");
        weekNames.add("周五");
        weekNames.add("周六");

        monthDayText = (TextView) this.findViewById(R.id.monthDayText);
        weekText = (TextView) this.findViewById(R.id.weekText);
        container = (RelativeLayout) this.findViewById(R.id.selectTimeCalendarContainer);

        // 标题
        TextView back = (TextView) this.findViewById(R.id.back);
        back.setOnClickListener(this);
        TextView title = (TextView) this.findViewById(R.id.title);
        title.setText("修改时间");
        TextView submitBtn = (TextView) this.findViewById(R.id.submitBtn);
        submitBtn.setText("确定");
        submitBtn.setOnClickListener(this);

        // 时间
        timeText = (TextView) this.findViewById(R.id.timeText);

        PickerView hourPv = (PickerView) this.findViewById(R.id.hourPv);
        PickerView minutePv = (PickerView) this.findViewById(R.id.minutePv);
        List<String> hourList = new ArrayList<String>();
        List<String> minuteList = new ArrayList<String>();
        // Zero-pads single digits: 7 becomes "07". Hours run "00" to "23" and minutes "00" to
        // "59".
        for (int i = 0; i < 24; i++) {
            hourList.add(i < 10 ? "0" + i : "" + i);
        }
        for (int i = 0; i < 60; i++) {
            minuteList.add(i < 10 ? "0" + i : "" + i);
        }
        // 设置数据
        hourPv.setData(hourList);
        minutePv.setData(minuteList);
        // 设置选中的函数
        hourPv.setOnSelectListener(new OnValueSelectedListener() {
            @Override
            public void onValueSelected(String text) {
                hourValue = text;
                // Uses a full-width colon, giving for example "12：30"; the other picker's last
                // value fills the other half.
                timeText.setText(hourValue + "：" + minuteValue);
            }
        });

        minutePv.setOnSelectListener(new OnValueSelectedListener() {
            @Override
            public void onValueSelected(String text) {
                minuteValue = text;
                timeText.setText(hourValue + "：" + minuteValue);
            }
        });
    }

    /**
     * 初始化日历列表
     */
    void initCalendar(RelativeLayout container) {
        flipper = new ViewFlipper(this);
        // The bottom line's BELOW rule refers to this id to sit under the flipper.
        flipper.setId(55);
        // Resets the labels and selectedDate to today and returns calendar moved to
        // selectedCalendar's time.
        calendar = refreshToday();
        createGrids();

        RelativeLayout.LayoutParams calendarParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        container.addView(flipper, calendarParams);

        LinearLayout bottomLine = new LinearLayout(this);
        RelativeLayout.LayoutParams bottomLineParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        bottomLineParams.addRule(RelativeLayout.BELOW, 55);
        bottomLine.setBackgroundColor(getResources().getColor(R.color.color_lineeeeee));
        container.addView(bottomLine, bottomLineParams);
    }

    /**
     * 创建日历列表
     */
    final void createGrids() {
        // Each month gets its own copy of calendar, so adding months to one copy leaves the shared
        // calendar unchanged. Calendar.add keeps the day within range: from the 31st, the next
        // month may land on its last day.
        Calendar prevCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        Calendar nextCalendar = Calendar.getInstance();
        prevCalendar.setTime(calendar.getTime());
        currentCalendar.setTime(calendar.getTime());
        nextCalendar.setTime(calendar.getTime());

        // New views and adapters are built on every call, so any state in the old grids is
        // discarded.
        prevGrid = new CalendarGridView(context);
        prevCalendar.add(Calendar.MONTH, -1);
        prevAdapter = new CalendarAdapter(this, prevCalendar);

        prevGrid.setAdapter(prevAdapter);
        prevGrid.setId(55);

        currentGrid = new CalendarGridView(context);
        currentAdapter = new CalendarAdapter(this, currentCalendar);

        currentGrid.setAdapter(currentAdapter);
        currentGrid.setId(55);

        nextGrid = new CalendarGridView(context);
        nextCalendar.add(Calendar.MONTH, 1);
        nextAdapter = new CalendarAdapter(this, nextCalendar);
        nextGrid.setAdapter(nextAdapter);
        nextGrid.setId(55);

        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);


        // Removing the old grids before adding the new ones keeps the flipper at exactly three
        // children.
        if (flipper.getChildCount() != 0) {
            flipper.removeAllViews();
        }
        // The order is current, next, previous. showNext from the current grid reaches the next
        // month, and showPrevious from the first child wraps to the last, which is the previous
        // month.
        flipper.addView(currentGrid);
        flipper.addView(nextGrid);
        flipper.addView(prevGrid);
    }

    /**
     * 前一个月
     */
    final void prevMonth() {
        // Going back from month 0 (January) wraps to 11 (December) of the prior year.
        month--;
        if (month == -1) {
            month = 11;
            year--;
        }
        // Day 1 is set before month and year, so a day such as the 31st cannot roll into the
        // following month when the target month is shorter.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
    }

    /**
     * 后一个月
     */
    final void nextMonth() {
        // Going forward from 11 (December) wraps to 0 (January) of the next year.
        month++;
        if (month == 12) {
            month = 0;
            year++;
        }
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
    }

    /**
     * 回到本月1号所在周的周一
     */
    final void resetToWeekStart() {
        // Moves calendar back from the 1st to the Monday that starts its week.
        calendar.set(Calendar.DATE, 1);
        // month and year are read before the shift, because the shift can cross into the previous
        // month.
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        // Calendar.SUNDAY is 1 and MONDAY is 2. If the 1st is a Wednesday (4), the gap is 2 days.
        // If it is a Sunday, the gap of -1 becomes 6, going back to the previous Monday.
        int gap = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
        gap = gap >= 0 ? gap : 6;
        calendar.add(Calendar.DAY_OF_WEEK, -gap);
    }

    /**
     * 刷新到今天
     */
    private Calendar refreshToday() {
        // Refreshes today from the clock, then updates the date and weekday labels and
        // selectedDate from it.
        today.setTimeInMillis(System.currentTimeMillis());
        today.setFirstDayOfWeek(firstDayOfWeek);
        monthDayText.setText(NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                + "月" + today.get(Calendar.DATE) + "日");
        selectedDate = today.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                + "-" + today.get(Calendar.DATE);
        weekText.setText(weekNames.get(today.get(Calendar.DAY_OF_WEEK) - 1));
        // Zero only if selectedCalendar was set to the epoch. Otherwise calendar copies
        // selectedCalendar's time: the construction time, or the last tapped day.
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
     * 滑动手势监听器
     */
    public class SelectTimeCalendarGestureListener extends
            GestureDetector.SimpleOnGestureListener {

        /**
         * A fling must cover more than 20 pixels horizontally. Leftward with negative velocity
         * gives the next month; rightward with positive velocity gives the previous month.
         */
        int verticalMinDistance = 20;
        int minVelocity = 0;

        @Override
        public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent,
                               float velocityX, float velocityY) {
            if (firstEvent.getX() - secondEvent.getX() > verticalMinDistance
                    && velocityX < minVelocity) {
                flipper.setInAnimation(pushLeftIn);
                flipper.setOutAnimation(pushLeftOut);
                // Unlike the month buttons, this branch does not call createGrids itself; the
                // grids are rebuilt by the animation listener.
                flipper.showNext();
                nextMonth();

                // 刷新到今日
                monthDayText.setText(NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                        + "月" + today.get(Calendar.DATE) + "日");
                selectedDate = today.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                        + "-" + today.get(Calendar.DATE);
                weekText.setText(weekNames.get(today.get(Calendar.DAY_OF_WEEK) - 1));

            } else if (firstEvent.getX() - secondEvent.getX() < -verticalMinDistance
                    && velocityX > minVelocity) {
                flipper.setInAnimation(pushRightIn);
                flipper.setOutAnimation(pushRightOut);
                flipper.showPrevious();
                prevMonth();

                // 刷新到今日
                monthDayText.setText(NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                        + "月" + today.get(Calendar.DATE) + "日");
                selectedDate = today.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                        + "-" + today.get(Calendar.DATE);
                weekText.setText(weekNames.get(today.get(Calendar.DAY_OF_WEEK) - 1));
            }
            // The return value is the superclass result, so the fling is not reported as consumed.
            return super.onFling(firstEvent, secondEvent, velocityX, velocityY);
        }

    }

    /**
     * 加载医生的可以就诊时间
     */
    public void loadVisitTime() {
        // The doctor's schedule is queried through the database component; the result is delivered
        // to timeCallback.
        AppComponents.getInstance().getDatabase().getVisitTime(activity, timeCallback, doctorId);
    }

    /**
     * A field initializer, so it exists before onCreate calls loadVisitTime.
     */
    ResultListener timeCallback = new VisitTimeCallback(this);

    /*********************************我的时间表********************************************/

    /**
     * 根据id获取医生的就诊时间
     */
    public String getTimeText(String date) {
        // Returns "" until callTime is set, or when no detail has a matching id. A null date
        // throws on the equals call.
        if (callTime != null) {
            for (int i = 0; i < callTime.getDetails().size(); i++) {
                // id相同时返回对应的时间段
                if (date.equals(callTime.getDetails().get(i).getId())) {
                    // Returns the first match's part1, with ASCII colons turned into full-width
                    // ones, for example "08:00" becomes "08：00".
                    return callTime.getDetails().get(i).getPart1().replace(":", "：");
                }
            }
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Removes this screen from the shared ActivityStack when it is destroyed.
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        finish();
        // The right-push transition is applied after finish, so the screen slides out.
        ActivityAnimUtils.applyTransition(SelectTimeCalendarActivity.this, AnimDisplayMode.PUSH_RIGHT);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The return value tells the grid whether the detector consumed the touch.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submitBtn:
                Intent returnIntent = new Intent();
                // Joins selectedDate, two spaces and the trimmed time label, for example a date
                // string followed by "  12：30".
                returnIntent.putExtra("date", selectedDate + "  " + timeText.getText().toString().trim());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                break;
        }
    }
}
