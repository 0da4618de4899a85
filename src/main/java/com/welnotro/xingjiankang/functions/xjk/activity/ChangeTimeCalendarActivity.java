/*
 * Lets the user pick a day and an hour and returns them. onCreate sets up left-edge swipe-back,
 * finds the header views, fills two hour pickers and positions calendar. It then adds a
 * ViewFlipper holding three month grids (current, next, previous) built from calendar, and loads
 * four slide animations sharing one end listener. Touches on any grid go to a GestureDetector,
 * while goPrevMonth and goNextMonth move calendar one month through the separate month and year
 * fields, for buildGrids to rebuild from. Tapping the title-bar 确定 returns selectedDate, two
 * spaces and the time text as the "data" extra with RESULT_OK.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.utils.NumberFormatter;
import com.welnotro.xingjiankang.functions.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历－选择时间
 */
public class ChangeTimeCalendarActivity extends SwipeBackActivity implements
        View.OnClickListener, View.OnTouchListener {

    private Activity activity;

    TextView dateText;
    TextView weekText;

    RelativeLayout container;

    ViewFlipper viewFlipper;

    private GridView prevGrid;

    GridView currentGrid;
    private GridView nextGrid;

    CalendarAdapter currentAdapter;
    CalendarAdapter prevAdapter;
    CalendarAdapter nextAdapter;

    private SwipeBackLayout swipeBackLayout;

    // 星期名称
    List<String> weekNames;

    GestureDetector gestureDetector = null;
    private Context context = this;

    // 当前显示的月份
    Calendar calendar = Calendar.getInstance();

    // 用以保存经过设置的日期
    Calendar selectedCalendar = Calendar.getInstance();

    // 用以保存当前日期
    private Calendar today = Calendar.getInstance();

    /**
     * Zero-based month index, as in Calendar.MONTH. It is set by resetToStart together with year
     * and changed by the month steps, which then write both values into calendar.
     */
    private int month = 0;
    private int year = 0;

    // 第一天的Calendar常量
    private int firstDayOfWeek = Calendar.MONDAY;

    Animation leftInAnim;
    Animation leftOutAnim;
    Animation rightInAnim;
    Animation rightOutAnim;

    TextView timeText;

    // 开始时间
    String hourValue = "12";

    // 结束时间
    String minuteValue = "12";
    /**
     * 最终选择的日期
     */
    String selectedDate;


    private View.OnClickListener todayClickListener = new ChangeTimeCalendarTodayClickListener(this);

    private View.OnClickListener previousMonthClickListener = new ChangeTimeCalendarPreviousMonthClickListener(this);

    private View.OnClickListener nextMonthClickListener = new ChangeTimeCalendarNextMonthClickListener(this);

    Animation.AnimationListener animationListener = new AnimationEndListener(this);

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's result tells the grid whether the touch was consumed; gestureDetector is
        // created only at the end of onCreate.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_change_time_calendar);

        swipeBackLayout = getSwipeBackLayout();
        // A transparent scrim leaves the screen underneath unshaded while swiping, and only the
        // left edge starts a swipe-back.
        swipeBackLayout.setScrimColor(Color.TRANSPARENT);
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        initViews();

        // resetToStart records month and year. addCalendarView then resets calendar's time through
        // initToday, so the grids are built from that instant, while month and year keep the
        // values recorded here.
        resetToStart();

        addCalendarView(container);

        leftInAnim = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        leftOutAnim = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
        rightInAnim = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        rightOutAnim = AnimationUtils.loadAnimation(this, R.anim.push_right_out);

        // All four animations report to the one shared listener.
        leftInAnim.setAnimationListener(animationListener);
        leftOutAnim.setAnimationListener(animationListener);
        rightInAnim.setAnimationListener(animationListener);
        rightOutAnim.setAnimationListener(animationListener);


        gestureDetector = new GestureDetector(this, new ChangeTimeCalendarGestureListener(this));

    }

    private void initViews() {
        // Order matters: initToday indexes this list with DAY_OF_WEEK - 1, where Sunday is 1, so
        // 周天 must come first and Saturday (7) lands on index 6, 周六.
        weekNames = new ArrayList<>();
        weekNames.add("周天");
        weekNames.add("周一");
        weekNames.add("周二");
        weekNames.add("周三");
        weekNames.add("周四");
        weekNames.add("周五");
        weekNames.add("周六");

        dateText = (TextView) findViewById(R.id.dateText);
        weekText = (TextView) findViewById(R.id.weekText);

        container = (RelativeLayout) findViewById(R.id.container);

        TextView back = (TextView) findViewById(R.id.back);
        back.setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("修改时间");

        TextView share = (TextView) findViewById(R.id.share);
        share.setText("确定");
        share.setOnClickListener(this);

        timeText = (TextView) findViewById(R.id.timeText);

        PickerView startTime = (PickerView) findViewById(R.id.start_time);
        PickerView endTime = (PickerView) findViewById(R.id.end_time);

        List<String> startData = new ArrayList<>();
        List<String> endData = new ArrayList<>();
        // Produces "00" to "23" by prefixing a zero to hours below 10.
        for (int i = 0; i < 24; i++) {
            startData.add(i < 10 ? "0" + i : i + "");
        }
        // Both pickers receive this same list instance; the list first assigned to endData is
        // replaced.
        endData = startData;
        startTime.setData(startData);
        endTime.setData(endData);

        startTime.setOnSelectListener(new ChangeTimeStartHourListener(this));

        endTime.setOnSelectListener(new ChangeTimeEndHourListener(this));
    }

    void addCalendarView(RelativeLayout layout) {

        viewFlipper = new ViewFlipper(this);
        // Id 55 anchors the divider's BELOW rule; buildGrids gives the grids the same id.
        viewFlipper.setId(55);

        // initToday also fills dateText, weekText and selectedDate, so it must run after initViews
        // has found those views.
        calendar = initToday();

        // buildGrids needs viewFlipper, created above, and calendar, set just before.
        buildGrids();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        layout.addView(viewFlipper, params);

        LinearLayout lineLayout = new LinearLayout(this);

        // A full-width view one pixel tall, placed below the flipper, draws the divider line.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 1);

        lineParams.addRule(RelativeLayout.BELOW, 55);

        lineLayout.setBackgroundColor(getResources().getColor(R.color.line));

        layout.addView(lineLayout, lineParams);

    }

    /**
     * Copies calendar into three separate Calendars so the month shifts leave it untouched. prev
     * moves one month back and next one month ahead; for a calendar in month 0, prev lands in
     * month 11 of the year before, because Calendar.add carries the year.
     */
    final void buildGrids() {

        Calendar prevCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        Calendar nextCalendar = Calendar.getInstance();

        prevCalendar.setTime(calendar.getTime());
        currentCalendar.setTime(calendar.getTime());
        nextCalendar.setTime(calendar.getTime());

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

        // Clearing old children lets a rebuild after a month change avoid stacking grids; the
        // current month is added first, then next and previous.
        if (viewFlipper.getChildCount() != 0) {
            viewFlipper.removeAllViews();
        }

        viewFlipper.addView(currentGrid);
        viewFlipper.addView(nextGrid);
        viewFlipper.addView(prevGrid);
    }

    /**
     * Steps back one month, wrapping month -1 to 11 and decrementing year.
     */
    final void goPrevMonth() {
        month--;

        if (month == -1) {
            month = 11;
            year--;
        }

        // Day 1 is set before the month so that a day such as 31 cannot carry a shorter target
        // month over into the following one under Calendar's lenient handling.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
    }

    final void goNextMonth() {
        month++;

        // Month 12 wraps to 0 of the next year.
        if (month == 12) {
            month = 0;
            year++;
        }

        calendar.set(Calendar.DAY_OF_MONTH, 1);

        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
    }

    /**
     * Moves calendar to the Monday on or before the first of its month. DAY_OF_WEEK - 2 gives
     * Monday 0 through Saturday 5, and Sunday's -1 becomes 6. For example, a first falling on a
     * Wednesday (4) gives 2, so two days are subtracted.
     */
    final void resetToStart() {

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // month and year are read from the first of the month, before stepping back, so they name
        // the displayed month even when that Monday lies in the previous month.
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);

        int current = calendar.get(Calendar.DAY_OF_WEEK) - 2;

        if (current < 0) {
            current = 6;
        }

        calendar.add(Calendar.DAY_OF_WEEK, -current);
    }

    /**
     * Refreshes today to the current instant and fills the date label, weekday label and default
     * selectedDate from it. It then sets calendar from selectedCalendar, or from now when that
     * calendar's time is zero, and returns the same calendar object.
     */
    private Calendar initToday() {
        today.setTimeInMillis(System.currentTimeMillis());
        today.setFirstDayOfWeek(firstDayOfWeek);

        // Calendar.MONTH is zero-based, hence the +1.
        dateText.setText(NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1) + "月"
                + today.get(Calendar.DAY_OF_MONTH) + "日");

        // The format is year-MM-dd, for example year-"05"-"08", as a tapped day gives it.
        selectedDate = today.get(Calendar.YEAR) + "-" + NumberFormatter.formatTwoDigits(today.get(Calendar.MONTH) + 1)
                + "-" + NumberFormatter.formatTwoDigits(today.get(Calendar.DAY_OF_MONTH));


        weekText.setText(weekNames.get(today.get(Calendar.DAY_OF_WEEK) - 1));

        // selectedCalendar starts from Calendar.getInstance, so its time is nonzero and the second
        // branch applies unless it was set to zero.
        if (selectedCalendar.getTimeInMillis() == 0) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            calendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
            calendar.setFirstDayOfWeek(firstDayOfWeek);
        }

        return calendar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        ActivityStack.getInstance().removeActivity(this);
    }

    /**
     * Nothing is stored, so a recreated screen starts again from today.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Both the system back key and the title bar's back view reach this, closing with the
     * PUSH_RIGHT transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_RIGHT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                Intent result = new Intent();
                // selectedDate, two spaces, then the trimmed time text. ChangeTimeActivity reads
                // this "data" extra and parses its leading year-MM-dd with dayOffset.
                result.putExtra("data", selectedDate + "  " + timeText.getText().toString().trim());
                setResult(RESULT_OK, result);
                finish();

            default:
                break;
        }
    }
}
