/*
 * Shows a month calendar whose current, next and previous month grids sit in a ViewFlipper, with
 * two hour pickers and confirm, cancel and back controls, to set a special visit time. onCreate
 * must run initViews before initFlipper, because refreshDate writes today's month, day and weekday
 * into views and the weekday list that initViews creates. All three grid adapters share the
 * timeMap read from the launching intent, and touches on any grid go to one GestureDetector.
 * Confirm checks the hour order and compares the shown date with today before submitting through
 * the database with visitTimeCallback. Back returns the chosen text as the "date" result extra.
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
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.prirara.cube.app.ActivityStack;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.CalendarAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.CalendarGridView;
import com.welnotro.xingjiankang.functions.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.NumberFormatter;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarActivity extends SwipeBackActivity implements View.OnClickListener, View.OnTouchListener {

    Button confirmButton;
    TextView dateView;
    TextView weekView;
    RelativeLayout contentLayout;
    Animation leftInAnimation;
    Animation leftOutAnimation;
    Animation rightInAnimation;
    Animation rightOutAnimation;
    ViewFlipper viewFlipper;
    TextView titleView;
    CalendarAdapter curAdapter;
    CalendarAdapter prevAdapter;

    CalendarAdapter nextAdapter;
    List<String> weekDayNames;
    Activity activity;
    /**
     * Base calendar for the three grids; setupGrids copies it, and the month-step methods move it
     * to day 1 of currentMonth/currentYear.
     */
    Calendar currentCalendar = Calendar.getInstance();
    Calendar selectedCalendar = Calendar.getInstance();
    GestureDetector gestureDetector = null;
    GridView curGrid;
    Button cancelButton;
    private SwipeBackLayout swipeLayout;
    private Context context = this;
    private Calendar todayCalendar = Calendar.getInstance();
    /**
     * Month (0 to 11) and year kept apart from currentCalendar so the step methods can wrap the
     * month by hand; moveToWeekStart first fills them.
     */
    private int currentMonth = 0;
    private int currentYear = 0;
    private ArrayList<String> itemList = new ArrayList<String>();
    private ArrayList<ArrayList<String>> itemGroups = new ArrayList<ArrayList<String>>();
    private GridView prevGrid;
    private GridView nextGrid;
    private int firstDayOfWeek = Calendar.MONDAY;
    private View.OnClickListener cancelListener = new CalendarTodayClickListener(this);
    private View.OnClickListener confirmListener = new CalendarPreviousMonthClickListener(this);
    private View.OnClickListener nextMonthListener = new CalendarNextMonthClickListener(this);
    VisitTime visitTime;
    HashMap<Integer, String> timeMap;
    PickerView startHourPicker;
    PickerView endHourPicker;
    /**
     * Two-digit hour strings from the 00 to 23 picker list; confirm parses them as integers and
     * back puts them into the result text. Both start at "12".
     */
    String startHour = "12";
    String endHour = "12";
    boolean isTimeSelecting = false;
    Animation pulseAnimation;
    VisitTime.DatasourceEntity.CallTimeEntity callTimeEntity;

    /**
     * A single listener is attached to all four slide animations in onCreate.
     */
    Animation.AnimationListener animationListener = new FlipAnimationListener(this);

    /**
     * Receives the outcome of updateVisitTime started by submitVisitTime.
     */
    ResultListener visitTimeCallback = new CalendarSettingCallback(this);

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every grid registers this activity as its touch listener, so a swipe on whichever grid
        // is shown reaches the same detector, and its consumed flag is returned.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.xjk_activity_calendar);
        // The "map" extra is optional; without it the adapters get an empty map rather than null.
        visitTime = (VisitTime) getIntent().getSerializableExtra("time");
        if (getIntent().getSerializableExtra("map") != null) {

            timeMap = (HashMap<Integer, String>) getIntent().getSerializableExtra("map");
        } else {
            timeMap = new HashMap<>();
        }
        swipeLayout = getSwipeBackLayout();
        swipeLayout.setScrimColor(0x00000000);
        swipeLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        initViews();
        moveToWeekStart();
        initFlipper(contentLayout);
        leftInAnimation = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_left_in);
        leftOutAnimation = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_left_out);
        rightInAnimation = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_right_in);
        rightOutAnimation = AnimationUtils
                .loadAnimation(this, R.anim.xjk_slide_right_out);
        leftInAnimation.setAnimationListener(animationListener);
        leftOutAnimation.setAnimationListener(animationListener);
        rightInAnimation.setAnimationListener(animationListener);
        rightOutAnimation.setAnimationListener(animationListener);
        gestureDetector = new GestureDetector(this,
                new CalendarGestureListener(this));

    }


    private void initViews() {
        // Scales from 0.8 to 1.2 about the view centre over three seconds and repeats
        // Integer.MAX_VALUE times, which runs on in practice until cleared.
        pulseAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setDuration(3000);
        pulseAnimation.setRepeatCount(Integer.MAX_VALUE);
        weekDayNames = new ArrayList<String>();
        // Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0; refreshDate
        // depends on this order.
        weekDayNames.add("周日");
        weekDayNames.add("周一");
        weekDayNames.add("周二");
        weekDayNames.add("周三");
        weekDayNames.add("周四");
        weekDayNames.add("周五");
        weekDayNames.add("周六");
        confirmButton = (Button) findViewById(R.id.confirm);
        cancelButton = (Button) findViewById(R.id.time_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        dateView = (TextView) findViewById(R.id.month_en);
        weekView = (TextView) findViewById(R.id.week);
        contentLayout = (RelativeLayout) findViewById(R.id.calendar_main);
        ((TextView) findViewById(R.id.back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText("特别设定");
        TextView hiddenView = (TextView) findViewById(R.id.commet);
        hiddenView.setVisibility(View.GONE);
        hiddenView.setEnabled(false);
        titleView = (TextView) findViewById(R.id.low_time);

        startHourPicker = (PickerView) findViewById(R.id.pickerview_1);
        endHourPicker = (PickerView) findViewById(R.id.pickerview_2);
        List<String> timeList = new ArrayList<>();
        List<String> endList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads hours below ten, giving "00" to "23", so each value has two digits for the
            // result text and still parses with Integer.valueOf.
            if (i < 10) {
                timeList.add("0" + i);
            } else {
                timeList.add("" + i);
            }
        }
        startHourPicker.setData(timeList);

        endHourPicker.setData(timeList);
        startHourPicker.setOnSelectListener(new CalendarStartTimeListener(this));
        endHourPicker.setOnSelectListener(new CalendarEndTimeListener(this));
    }


    void initFlipper(RelativeLayout relativeLayout) {
        viewFlipper = new ViewFlipper(this);
        // The divider in initFlipper is placed with RelativeLayout.BELOW 55, which finds the
        // flipper because it is the layout's child with that id.
        viewFlipper.setId(55);
        // refreshDate replaces currentCalendar's time with the selected or current time, so the
        // day shift done earlier by moveToWeekStart does not carry into the grids; currentMonth
        // and currentYear still keep its values.
        currentCalendar = refreshDate();
        setupGrids();
        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.addView(viewFlipper, rlLayoutParams);
        LinearLayout gridBackground = new LinearLayout(this);
        RelativeLayout.LayoutParams rlLayoutParams2 = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        rlLayoutParams2.addRule(RelativeLayout.BELOW, 55);
        // A one-pixel-high coloured strip drawn under the flipper as a divider.
        gridBackground.setBackgroundColor(getResources().getColor(R.color.calendar_time_selected));
        relativeLayout.addView(gridBackground, rlLayoutParams2);
    }

    final void setupGrids() {
        Calendar prevMonth = Calendar.getInstance();
        Calendar thisMonth = Calendar.getInstance();
        Calendar nextMonth = Calendar.getInstance();
        // Each grid gets its own copy, so the month offsets below leave currentCalendar untouched.
        prevMonth.setTime(currentCalendar.getTime());
        thisMonth.setTime(currentCalendar.getTime());
        nextMonth.setTime(currentCalendar.getTime());
        prevGrid = new CalendarGridView(context);
        prevMonth.add(Calendar.MONTH, -1);
        prevAdapter = new CalendarAdapter(this, prevMonth, timeMap);
        prevGrid.setAdapter(prevAdapter);
        prevGrid.setId(55);

        curGrid = new CalendarGridView(context);
        curAdapter = new CalendarAdapter(this, thisMonth, timeMap);
        curGrid.setAdapter(curAdapter);
        curGrid.setId(55);

        nextGrid = new CalendarGridView(context);
        nextMonth.add(Calendar.MONTH, 1);
        nextAdapter = new CalendarAdapter(this, nextMonth, timeMap);
        nextGrid.setAdapter(nextAdapter);
        nextGrid.setId(55);

        curGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);

        // Clears earlier grids when this is called again, so the flipper only ever holds the three
        // built here.
        if (viewFlipper.getChildCount() != 0)
            viewFlipper.removeAllViews();

        // Child order is current, next, previous: showing the next child from index 0 gives next
        // month, and stepping back from index 0 wraps to the last child, the previous month.
        viewFlipper.addView(curGrid);
        viewFlipper.addView(nextGrid);
        viewFlipper.addView(prevGrid);
    }

    final void showPreviousMonth() {
        currentMonth--;
        // Stepping back from January (0) wraps to December (11) of the year before.
        if (currentMonth == -1) {
            currentMonth = 11;
            currentYear--;
        }
        // Day 1 is set so a day such as 31 cannot spill into the following month when the target
        // month is shorter.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.MONTH, currentMonth);
        currentCalendar.set(Calendar.YEAR, currentYear);
    }

    final void showNextMonth() {
        currentMonth++;
        // Stepping past December (11) wraps to January (0) of the next year.
        if (currentMonth == 12) {
            currentMonth = 0;
            currentYear++;
        }
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.MONTH, currentMonth);
        currentCalendar.set(Calendar.YEAR, currentYear);
    }

    // Moves back from the first day of the month to the Monday on or before it.
    final void moveToWeekStart() {
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentMonth = currentCalendar.get(Calendar.MONTH);
        currentYear = currentCalendar.get(Calendar.YEAR);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting 2 gives days since Monday;
        // Sunday gives -1 and becomes 6. For a month starting on Thursday (5) the calendar moves
        // back 3 days.
        int currentWeekDay = currentCalendar.get(Calendar.DAY_OF_WEEK) - 2;
        if (currentWeekDay < 0) {
            currentWeekDay = 6;
        }
        currentCalendar.add(Calendar.DAY_OF_WEEK, -currentWeekDay);
    }


    private Calendar refreshDate() {
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        todayCalendar.setFirstDayOfWeek(firstDayOfWeek);
        // Shows today's month through formatTwoDigits, then the day, e.g. month 3 day 5 becomes
        // "03月5日"; confirm reads the first two characters as the month and the text between 月 and
        // 日 as the day.
        dateView.setText(NumberFormatter.formatTwoDigits(todayCalendar.get(Calendar.MONTH) + 1) + "月"
                + todayCalendar.get(Calendar.DAY_OF_MONTH) + "日");
        weekView.setText(weekDayNames.get(todayCalendar.get(Calendar.DAY_OF_WEEK) - 1));
        // A selectedCalendar at epoch zero counts as unset and the grids follow the current time;
        // otherwise they follow the selected instant.
        if (selectedCalendar.getTimeInMillis() == 0) {
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
            currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            currentCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
            currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
        }
        return currentCalendar;
    }


    /**
     * Linear search over callTimeEntity's details for the entry whose id equals key, returning its
     * part1 with ASCII colons turned into full-width ones. Returns "" when callTimeEntity is null
     * or nothing matches; key must be non-null once a detail is compared.
     */
    public String getDetailPart(String key) {
        if (callTimeEntity != null) {
            for (int i = 0; i < callTimeEntity.getDetails().size(); i++) {
                if (key.equals(callTimeEntity.getDetails().get(i).getId())) {
                    return callTimeEntity.getDetails().get(i).getPart1().replace(":", "：");
                }
            }
        }
        return "";

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife bindings and removes this activity from the shared ActivityStack.
        ButterKnife.unbind(this);
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Runs after finish so the push-right transition applies to this exit.
        ActivityAnimUtils.applyTransition(this, AnimDisplayMode.PUSH_RIGHT);
    }

    public void submitVisitTime() {
        // The third argument joins month-day text, weekday and start hour with no separator, and
        // the end hour goes on its own; the result reaches visitTimeCallback.
        AppComponents.getInstance().getDatabase().updateVisitTime(activity, visitTimeCallback, UserSession.getInstance().getUser().getDoctorId(), 0, 1, dateView.getText().toString() + weekView.getText().toString() + startHour, endHour);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and confirm both end time selection by stopping animations and hiding both
            // buttons before anything else.
            case R.id.time_cancel:
                isTimeSelecting = false;
                confirmButton.clearAnimation();
                cancelButton.clearAnimation();
                confirmButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                break;
            case R.id.confirm:
                isTimeSelecting = false;
                confirmButton.clearAnimation();
                cancelButton.clearAnimation();
                confirmButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);

                int integerMonth = Integer.valueOf(
                        dateView.getText().toString().substring(0, 2));
                int integerDay = Integer.valueOf(
                        dateView.getText().toString().substring(
                                dateView.getText().toString().indexOf("月") + 1,
                                dateView.getText().toString().indexOf("日")));
                // Expects dash-separated text with the month second and the day third.
                String s = DateUtils.formatDate(System.currentTimeMillis());
                String[] date = s.split("-");
                int month = Integer.valueOf(date[1]);
                int day = Integer.valueOf(date[2]);
                Logger.debug("integerMonth" + integerMonth + "integerDay" + integerDay + "month" + month + "day" + day + "s" + s);
                // Equal start and end hours are accepted; only a start later than the end is
                // refused. The date check then compares the shown date against today.
                // The shown text has no year; selectedCalendar holds the shown date, year included.
                int integerYear = selectedCalendar.get(Calendar.YEAR);
                int year = Calendar.getInstance().get(Calendar.YEAR);
                if (Integer.valueOf(startHour) > Integer.valueOf(endHour)) {
                    ToastUtils.showToast(activity, "亲，时间是不能倒流的哦~~");
                } else {
                    // Folds year, month and day into one comparable integer: a shown 03月05 against
                    // today 03月07 in the same year gives a value 2 lower, so it is refused.
                    if (integerYear * 10000 + integerMonth * 100 + integerDay
                            < year * 10000 + month * 100 + day) {
                        ToastUtils.showToast(activity, "亲，时间是不能倒流的哦~~");
                    } else {
                        submitVisitTime();
                    }
                }
                break;
            case R.id.back:
                // Builds text such as weekday after month-day, then "08：00~17：00" with full-width
                // colons, and returns it as the "date" extra with RESULT_OK; this path does not
                // call submitVisitTime.
                String date1 = dateView.getText().toString() + weekView.getText().toString() + startHour + "：00~" + endHour + "：00";
                ToastUtils.showToast(activity, "设置成功");
                Intent result = new Intent();
                result.putExtra("date", date1);
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }

}
