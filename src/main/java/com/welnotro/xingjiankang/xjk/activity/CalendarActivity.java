/*
 * Shows a month calendar where the user picks a day and an hour range, then sends that choice as a
 * special time setting through the doctor API. onCreate reads a visit schedule and a map of marked
 * days from the intent, builds the views, and places a ViewFlipper holding three month grids built
 * from displayCalendar. A fling on a grid flips the pages and steps currentMonth and currentYear;
 * a tap on a day updates the header texts, shows that day's time text, and passes the selection to
 * all three adapters. pickerShowing gates taps, and confirm checks the hours and date before
 * submitting.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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

import com.prirara.cube.app.AppActivityManager;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.prirara.cube.utils.logger.DebugLogger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.CalendarAdapter;
import com.welnotro.xingjiankang.xjk.adapter.CalendarGridView;
import com.welnotro.xingjiankang.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.DateFormatter;
import com.welnotro.xingjiankang.xjk.utils.NumberFormatUtils;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.xjk.utils.UserManager;
import com.welnotro.xingjiankang.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特别设定日历
 */
public class CalendarActivity extends SwipeBackActivity implements View.OnClickListener, View.OnTouchListener {
    TextView weekText;
    RelativeLayout mainLayout;
    TextView monthText;
    /**
     * 月份（英文）
     */
    private TextView monthEnText;
    TextView dayMessageText;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so the Sunday-first order filled in initViews
     * must be kept.
     */
    private List<String> weekNames;
    /**
     * Indexed directly by Calendar.MONTH, which runs 0 to 11, so the twelve entries must stay in
     * calendar order.
     */
    private List<String> monthNames;
    ViewFlipper flipper;
    Activity hostActivity;
    /**
     * Loaded in onCreate; all four report to the same animationListener.
     */
    Animation slideLeftInAnim, slideLeftOutAnim, slideRightInAnim, slideRightOutAnim;
    Button confirmButton, cancelButton;
    /**
     * Created last in onCreate; onTouch uses it for every grid touch.
     */
    GestureDetector gestureDetector = null;
    /**
     * Fling limits read by onFling: a page turn needs more than 120 of horizontal travel, less
     * than 250 of vertical drift and a horizontal speed above 200.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    /**
     * Given to the flipper and to each grid; the divider strip in setupCalendarView is placed with
     * RelativeLayout.BELOW this id.
     */
    private final static int ANIM_FLIPPER_ID = 55;
    private GridView prevGrid;
    private GridView nextGrid;
    private GridView currentGrid;
    private CalendarAdapter currentMonthAdapter;
    private CalendarAdapter prevMonthAdapter;
    private CalendarAdapter nextMonthAdapter;
    private PickerView endHourPicker, startHourPicker;
    /**
     * Hour strings from the start and end pickers, "00" to "23"; the default of "12" matches the
     * pickers being reset to 12 on each tap, and confirm compares the two as integers.
     */
    String startTime = "12";
    /**
     * While true, a tap on a day does not change the selection and pulses the confirm and cancel
     * buttons instead; both buttons set it back to false.
     */
    boolean pickerShowing = false;
    String endTime = "12";

    private View.OnClickListener weekClickListener = new WeekClickListener(this);

    private View.OnClickListener dayClickListener = new DayClickListener(this);
    private Context context = this;

    /**
     * 日历显示用
     */
    Calendar displayCalendar = Calendar.getInstance();
    /**
     * 选中日期
     */
    private Calendar selectedCalendar = Calendar.getInstance();
    /**
     * 当天日期
     */
    private Calendar todayCalendar = Calendar.getInstance();
    /**
     * Zero-based month and full year that previousMonth and nextMonth step from; alignToWeekStart
     * seeds both from displayCalendar.
     */
    private int currentMonth = 0;
    private int currentYear = 0;

    /**
     * 按钮闪动动画
     */
    private Animation pulseAnimation;
    private ArrayList<String> tempDayList = new ArrayList<String>();
    private ArrayList<ArrayList<String>> tempWeekList = new ArrayList<ArrayList<String>>();
    /**
     * Keys are month numbers 1 to 12, and each value holds a day between "月" and "日" followed by a
     * time with a full-width colon; onSingleTapUp parses it.
     */
    private HashMap<Integer, String> markedDays;
    /**
     * Set from visitTime on each day tap and searched by getDetailText.
     */
    private VisitTime.DatasourceEntity.CallTimeEntity callTime;
    TextView lowTimeText;
    /**
     * Null when the intent has no "time" extra; a tap then shows the fixed text "12:00~12:00".
     */
    private VisitTime visitTime;

    /**
     * Passed to setSpecialTime in submitSchedule to receive the result.
     */
    ResponseCallback requestCallback = new VisitTimeRequestCallback(this);

    private SwipeBackLayout swipeBackLayout;
    /**
     * 周的第一天
     */
    private int firstDayOfWeek = Calendar.MONDAY;

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Returns whatever the detector reports, so a grid consumes the event only when a fling or
        // tap was handled.
        return gestureDetector.onTouchEvent(event);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        setContentView(R.layout.xjk_activity_calendar);
        visitTime= (VisitTime) getIntent().getSerializableExtra("time");
        // With no "map" extra an empty map is used, so later lookups find nothing but never meet a
        // null map.
        if(getIntent().getSerializableExtra("map")!=null){
            markedDays = (HashMap<Integer, String>) getIntent().getSerializableExtra("map");
        }else {
            markedDays=new HashMap<>();
        }

        swipeBackLayout = f();//获取整个支持滑动返回的View
        swipeBackLayout.setScrimColor(Color.TRANSPARENT);//返回接管后，底部半透明背景颜色
        swipeBackLayout.setEdgeTrackingEnabled(1);//设置滑动屏幕边沿的方式
        // 界面初始化.
        initViews();
        // 以周一为基准对齐日历
        alignToWeekStart();

        // Must follow initViews, because setupCalendarView calls initCalendar, which writes the
        // header TextViews and reads monthNames.
        setupCalendarView(mainLayout);

        /*
		 * 翻页动画
		 */
        slideLeftInAnim = AnimationUtils.loadAnimation(this,
                R.anim.xjk_slide_left_in);
        slideLeftOutAnim = AnimationUtils.loadAnimation(this,
                R.anim.xjk_slide_left_out);
        slideRightInAnim = AnimationUtils.loadAnimation(this,
                R.anim.xjk_slide_right_in);
        slideRightOutAnim = AnimationUtils.loadAnimation(this,
                R.anim.xjk_slide_right_out);

		/*
		 * 这里是动画的监听器 当你向左或向右滑动的时候触发
		 */
        slideLeftInAnim.setAnimationListener(animationListener);
        slideLeftOutAnim.setAnimationListener(animationListener);
        slideRightInAnim.setAnimationListener(animationListener);
        slideRightOutAnim.setAnimationListener(animationListener);

        /**
         * 这里是整个日期格子的监听器
         */
        gestureDetector = new GestureDetector(this, new CalendarGestureListener());
    }

    /**
     * 初始化时间界面，星期和月份列表初始化
     */
    private void initViews() {
        /**
         *  闪动动画
         */
        pulseAnimation = new ScaleAnimation(
                0.8f, 1.2f, 0.8f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales between 0.8 and 1.2 around the view's centre over 3000 ms and repeats until
        // cleared on confirm or cancel.
        pulseAnimation.setDuration(3000);
        pulseAnimation.setRepeatCount(Integer.MAX_VALUE);
        /**
         *  星期列表
         */
        weekNames = new ArrayList<String>();
        /**
         * 月份列表
         */
        monthNames = new ArrayList<String>();

        weekNames.add("周日");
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
        /**
         * 下面是主体日期
         */
        confirmButton = (Button) findViewById(R.id.confirm);
        cancelButton = (Button) findViewById(R.id.cancel);
        // Both buttons, and the back text, are routed to onClick, which tells them apart by view
        // id.
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        dayMessageText = (TextView) findViewById(R.id.day_message);
        monthText = (TextView) findViewById(R.id.month);
        monthEnText = (TextView) findViewById(R.id.month_en);
        weekText = (TextView) findViewById(R.id.week);

        mainLayout = (RelativeLayout) findViewById(R.id.calendar_main);

        /**
         * 头部UI
         */
        ((TextView) findViewById(R.id.back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText("特别设定");

        // Hidden and disabled so this header view neither shows nor reacts.
        TextView comment = ((TextView) findViewById(R.id.commet));
        comment.setVisibility(View.GONE);
        comment.setEnabled(false);

        /**
         * 下半部分
         */
        lowTimeText = (TextView) findViewById(R.id.low_time);

        startHourPicker = ((PickerView) findViewById(R.id.pickerview_1));
        endHourPicker = ((PickerView) findViewById(R.id.pickerview_2));

        List<String> data = new ArrayList<String>();
        List<String> time = new ArrayList<String>();
        // Builds 24 two-digit labels, e.g. i = 7 gives "07", shared by both pickers.
        for (int i = 0; i < 24; i++) {
            data.add(i < 10 ? "0" + i : "" + i);
        }
        startHourPicker.setData(data);
        endHourPicker.setData(data);

        // The select listeners receive this activity so they can update its fields.
        startHourPicker.setOnSelectListener(new StartHourSelectListener(this));
        endHourPicker.setOnSelectListener(new EndHourSelectListener(this));

    }

    /**
     * 创建日历翻页视图并加入布局
     *
     * @param calendarLayout 放置日历的主布局
     */
    private void setupCalendarView(RelativeLayout calendarLayout) {
        flipper = new ViewFlipper(this);
        // The fixed id lets the divider below be laid out under the flipper.
        flipper.setId(ANIM_FLIPPER_ID);
        // displayCalendar must be set before buildMonthGrids copies its time.
        displayCalendar = initCalendar();
        buildMonthGrids();
        RelativeLayout.LayoutParams myParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);/**使之可适应任何手机的分辨率*/

        calendarLayout.addView(flipper, myParams2);

        // A one-pixel-high transparent strip placed just below the flipper.
        LinearLayout ll = new LinearLayout(this);
        RelativeLayout.LayoutParams myParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, 1);
        myParams.addRule(RelativeLayout.BELOW, ANIM_FLIPPER_ID);
        ll.setBackgroundColor(getResources().getColor(R.color.transparent));

        calendarLayout.addView(ll, myParams);
    }

    /**
     * 生成上月、本月、下月三个日历页
     */
    final void buildMonthGrids() {
        // Three separate copies, so shifting them by a month leaves displayCalendar untouched.
        Calendar tempCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        Calendar tempCal2 = Calendar.getInstance();
        tempCal.setTime(displayCalendar.getTime());
        currentCal.setTime(displayCalendar.getTime());
        tempCal2.setTime(displayCalendar.getTime());

        prevGrid = new CalendarGridView(this.context);
        // 上一个月
        tempCal.add(Calendar.MONTH, -1);
        // All three adapters share the same markedDays map.
        prevMonthAdapter = new CalendarAdapter(this, tempCal, markedDays);
        prevGrid.setAdapter(prevMonthAdapter);
        prevGrid.setId(ANIM_FLIPPER_ID);

        currentGrid = new CalendarGridView(this.context);
        currentMonthAdapter = new CalendarAdapter(this, currentCal, markedDays);
        currentGrid.setAdapter(currentMonthAdapter);
        currentGrid.setId(ANIM_FLIPPER_ID);

        nextGrid = new CalendarGridView(this.context);
        tempCal2.add(Calendar.MONTH, 1);
        nextMonthAdapter = new CalendarAdapter(this, tempCal2, markedDays);
        nextGrid.setAdapter(nextMonthAdapter);
        nextGrid.setId(ANIM_FLIPPER_ID);

        // Every grid sends touches to onTouch, so a fling works on whichever page is shown.
        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);

        // Clearing first keeps repeated calls from stacking extra pages in the flipper.
        if (flipper.getChildCount() != 0) {
            flipper.removeAllViews();
        }
        // The order current, next, previous makes showNext reach the next month and showPrevious
        // wrap round to the previous month.
        flipper.addView(currentGrid);
        flipper.addView(nextGrid);
        flipper.addView(prevGrid);
    }

    /**
     * 显示上个月的日历
     */
    final void previousMonth() {
        // January wraps to December of the year before; the decrement to -1 is overwritten by 11.
        if (currentMonth == 0) {
            this.currentMonth--;
            this.currentYear--;
            this.currentMonth = 11;
        } else {
            this.currentMonth--;
        }
        // The day is set to 1 before the month, so moving from, for example, 31 March to February
        // cannot roll over into March.
        displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        displayCalendar.set(Calendar.MONTH, currentMonth);
        displayCalendar.set(Calendar.YEAR, currentYear);

    }

    /**
     * 显示下个月的日历
     */
    final void nextMonth() {
        // December wraps to January of the next year.
        if (currentMonth == 11) {
            this.currentMonth = 0;
            this.currentYear++;
        } else {
            this.currentMonth++;
        }
        displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        displayCalendar.set(Calendar.MONTH, currentMonth);
        displayCalendar.set(Calendar.YEAR, currentYear);
    }

    /**
     * 重新对齐周的开始
     */
    final void alignToWeekStart() {

        /**
         * 这里是以1号为基准，回溯周的开始点找到之前的某一天
         */
        displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // These become the base month and year for later page turns.
        currentMonth = displayCalendar.get(Calendar.MONTH);
        currentYear = displayCalendar.get(Calendar.YEAR);
        // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday; if the first of the month is a Wednesday
        // (4), tempInt is 2 and the date moves back two days to Monday.
        int tempInt = displayCalendar.get(Calendar.DAY_OF_WEEK) - 2;// 以周一为一周的第一天计算偏移
        if (tempInt >= 0) {
            displayCalendar.add(Calendar.DAY_OF_WEEK, -tempInt);
        } else {
            // A Sunday gives -1, so the date moves back six days to the Monday before.
            displayCalendar.add(Calendar.DAY_OF_WEEK, -6);
        }
    }


    /**
     * 初始化日历
     */
    private Calendar initCalendar() {
        // 获取当前的系统时间为日历的时间
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        // 以周一为首日
        todayCalendar.setFirstDayOfWeek(this.firstDayOfWeek);


        // 月份
        monthText.setText(NumberFormatUtils.format(todayCalendar.get(Calendar.MONTH) + 1) + "");

        // Header texts start from today, not from any selected day.
        monthEnText.setText(monthNames.get(todayCalendar.get(Calendar.MONTH)));
        // 月-日
        dayMessageText.setText("月-" + todayCalendar.get(Calendar.DAY_OF_MONTH) + "日");

        // 星期
        weekText.setText(weekNames.get(todayCalendar.get(Calendar.DAY_OF_WEEK) - 1));

        // A zero time is read as no selection and today is used; otherwise the calendar opens at
        // the selected time.
        if (selectedCalendar.getTimeInMillis() == 0) {
            displayCalendar.setTimeInMillis(System.currentTimeMillis());
            displayCalendar.setFirstDayOfWeek(this.firstDayOfWeek);
        } else {
            displayCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
            displayCalendar.setFirstDayOfWeek(this.firstDayOfWeek);
        }
        return displayCalendar;
    }

    /**
     * 根据id返回时段文字
     */
    public String getDetailText(String id) {
        // Returns the first detail whose id matches, with ASCII colons replaced by full-width
        // ones; with no callTime or no match the result is an empty string.
        if (callTime != null) {
            for (int i = 0; i < callTime.getDetails().size(); i++) {
                if (id.equals(callTime.getDetails().get(i).getId())) {
                    return callTime.getDetails().get(i).getPart1().replace(":","：");
                }
            }
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        // Unbinds ButterKnife and removes this activity from the app's activity manager so it is
        // no longer tracked.
        super.onDestroy();
        //  注销 ButterKnife
        ButterKnife.unbind(this);
        AppActivityManager.getInstance().removeActivity(this); // 脱离管理当前活动
    }

    /**
     * 翻页动画监听
     */
    Animation.AnimationListener animationListener = new AnimationEndListener(this);
    private View.OnClickListener timeClickListener = new TimeClickListener(this);

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The push-right transition is applied after finish, for both the back key and the back
        // text.
        finish();
        ActivityTransitionUtils.overrideTransition(this, AnimDisplayMode.PUSH_RIGHT);
    }

    /**
     * 执行提交操作
     */
    public void submitSchedule() {
        // The date argument joins the header texts, e.g. the month text, then "月-15日" with its
        // dash removed as "月15日", then the weekday name and startTime; endTime goes as the last
        // argument.
        ApiManager.getInstance().getDoctorApi().setSpecialTime(hostActivity, requestCallback, UserManager.getInstance().getUser().getDoctorId(),
                0, 1, monthText.getText().toString() + dayMessageText.getText().toString().replace("-", "")
                        + weekText.getText().toString() + startTime, endTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.confirm:
                /**
                 * 确认时段
                 */
                pickerShowing = false;
                confirmButton.clearAnimation();
                cancelButton.clearAnimation();
                confirmButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                // The day is cut from dayMessageText between two characters after "月" and the "日",
                // e.g. "月-15日" gives "15".
                int integerMonth = Integer.valueOf(monthText.getText().toString());
                int integerDay = Integer.valueOf(dayMessageText.getText().toString().substring(
                        dayMessageText.getText().toString().indexOf("月") + 2, dayMessageText.getText().toString().indexOf("日")
                ));

                // The formatted current date is split on dashes, and the second and third fields
                // are taken as today's month and day.
                String s = DateFormatter.formatDate(System.currentTimeMillis());
                String[] split = s.split("-");
                int month=Integer.valueOf(split[1]);//月
                int day=Integer.valueOf(split[2]);//日

                DebugLogger.log("integerMonth"+integerMonth+"integerDay"+integerDay+"month"+month+"day"+day+"s"+s);
                    /**
                     * 倒置时间以及非法时间过滤
                     */
                if (Integer.valueOf(startTime) > Integer.valueOf(endTime)) {
                    ToastUtils.show(hostActivity, "亲，时间是不能倒流的哦~~");
                } else if (integerMonth<month&&month-integerMonth!=11){
                    ToastUtils.show(hostActivity, "亲，时间是不能倒流的哦~~");
                }else if (integerMonth==month&&integerDay<day){
                    ToastUtils.show(hostActivity, "亲，时间是不能倒流的哦~~");
                }
                else {
                    submitSchedule();
                }
                break;
            case R.id.cancel:

                /**
                 * 取消
                 */
                pickerShowing = false;
                confirmButton.clearAnimation();
                cancelButton.clearAnimation();
                confirmButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * 日历手势监听
     */
    class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent from, MotionEvent to, float velocityX,
                               float velocityY) {
            boolean result = false;

		/*
		 * Y轴偏移不超过250，且X轴移动超过120、速度超过200时才翻页
		 */
            try {
                // Too much vertical drift means the gesture is not a page turn, and false is
                // returned.
                if (Math.abs(from.getY() - to.getY()) > SWIPE_MAX_OFF_PATH)
                    return result;
                // A right-to-left fling moves to the next month, a left-to-right fling to the
                // previous one.
                if (from.getX() - to.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    flipper.setInAnimation(slideLeftInAnim);
                    flipper.setOutAnimation(slideLeftOutAnim);
                    flipper.showNext();
                    nextMonth();
                    result = true;
                } else if (to.getX() - from.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    flipper.setInAnimation(slideRightInAnim);
                    flipper.setOutAnimation(slideRightOutAnim);
                    flipper.showPrevious();
                    previousMonth();
                    result = true;
                }
            } catch (Exception e) {
            }
            return result;

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
		/*
		 * 根据点击位置找到本月格子中的日期项（id为位置+5000）
		 */
            int position = currentGrid.pointToPosition((int) e.getX(), (int) e.getY());
            LinearLayout layout = (LinearLayout) currentGrid.findViewById(position+5000);

            // Cells without a tag hold no Date, so taps on them do nothing.
            if (layout != null && layout.getTag() != null) {
                if (!pickerShowing) {
                    cancelButton.setVisibility(View.GONE);
                    confirmButton.setVisibility(View.GONE);
                    // Both pickers return to hour 12 for each newly tapped day.
                    startHourPicker.setSelected(12);
                    endHourPicker.setSelected(12);
                    // The tag holds the Date of the tapped cell.
                    Date dayDate = (Date) layout.getTag();
                    selectedCalendar.setTime(dayDate);

                    // 更新新选择后的月部分
                    monthText.setText(NumberFormatUtils.format(selectedCalendar.get(Calendar.MONTH) + 1) + "");
                    monthEnText.setText(monthNames.get(selectedCalendar.get(Calendar.MONTH)));

                    //更新后月-日
                    dayMessageText.setText("月-" + selectedCalendar.get(Calendar.DAY_OF_MONTH) + "日");

                    //更新后的星期
                    weekText.setText(weekNames.get(selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1));
                    if (visitTime != null) {
                        //更新选择后的时间
                        callTime = visitTime.getDatasource().getCallTime();
                        if (callTime != null) {
                            // DAY_OF_WEEK minus one gives 0 for Sunday through 6 for Saturday, so
                            // Sunday reads getWeek7 and each other day its own getWeek field.
                            switch (selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1) {
                                case 1://周一
                                    if (callTime.getWeek1() != null) {
                                        lowTimeText.setText(getDetailText(callTime.getWeek1()));
                                    } else {
                                        lowTimeText.setText("");
                                    }
                                    break;
                                case 2://周二
                                    if (callTime.getWeek2() != null) {
                                        lowTimeText.setText(getDetailText(callTime.getWeek2()));
                                    } else {
                                        lowTimeText.setText("");
                                    }
                                    break;
                                case 3://周三
                                    if (callTime.getWeek3() != null) {
                                        lowTimeText.setText(getDetailText(callTime.getWeek3()));
                                    } else {
                                        lowTimeText.setText("");
                                    }
                                    break;
                                case 4://周四
                                    if (callTime.getWeek4() != null) {
                                        lowTimeText.setText(getDetailText(callTime.getWeek4()));
                                    } else {
                                        lowTimeText.setText("");
                                    }
                                    break;
                                case 5://周五
                                    if (callTime.getWeek5() != null) {
                                        lowTimeText.setText(getDetailText(callTime.getWeek5()));
                                    } else {
                                        lowTimeText.setText("");
                                    }
                                    break;
                                case 6://周六
                                    if (callTime.getWeek6() != null) {
                                        lowTimeText.setText(getDetailText(callTime.getWeek6()));
                                    } else {
                                        lowTimeText.setText("");
                                    }
                                    break;
                                case 0://周日
                                    if (callTime.getWeek7() != null) {
                                        lowTimeText.setText(getDetailText(callTime.getWeek7()));
                                    } else {
                                        lowTimeText.setText("");
                                    }
                                    break;
                            }
                        }
                    }else {
                        lowTimeText.setText("12:00~12:00");
                    }

                    //通知改变
                    currentMonthAdapter.setSelectedCalendar(selectedCalendar);
                    currentMonthAdapter.notifyDataSetChanged();
                    prevMonthAdapter.setSelectedCalendar(selectedCalendar);
                    prevMonthAdapter.notifyDataSetChanged();
                    nextMonthAdapter.setSelectedCalendar(selectedCalendar);
                    nextMonthAdapter.notifyDataSetChanged();

                    /**
                     * 设置每月之特别设定
                     */
                    if (markedDays != null) {
                        // Only logs every entry; the lookup below uses just the selected month.
                        for (Map.Entry entry : markedDays.entrySet()) {
                            DebugLogger.log("key" + entry.getKey() + " value" + (String) entry.getValue() + "calSelected.get(Calendar.DAY_OF_MONTH))" + selectedCalendar.get(Calendar.DAY_OF_MONTH));
                        }
                        // The key is the one-based month; a marked-day text overrides the weekday
                        // text only when its day matches the selection.
                        if (markedDays.get(selectedCalendar.get(Calendar.MONTH) + 1) != null) {
                            String data = markedDays.get(selectedCalendar.get(Calendar.MONTH) + 1);
//                    根据日期更新lowTimeText
                            if (data != null) {
                                // For a value such as "5月15日09：00~11：00", the day read is "15",
                                // and the text shown starts two characters before the full-width
                                // colon, giving "09：00~11：00".
                                String day = data.substring(data.indexOf("月") + 1, data.indexOf("日"));
                                DebugLogger.log("data3" + day + "calSelected.get(Calendar.DAY_OF_MONTH)" + selectedCalendar.get(Calendar.DAY_OF_MONTH));
                                if (day.equals(selectedCalendar.get(Calendar.DAY_OF_MONTH) + "")) {
                                    String s = data.substring(data.indexOf("：") - 2, data.length());
                                    lowTimeText.setText(s);
                                }
                            }
                        }
                    }
                } else {
                    // While the picker is showing, a day tap pulses both buttons to point the user
                    // to confirm or cancel first.
                    confirmButton.startAnimation(pulseAnimation);
                    cancelButton.startAnimation(pulseAnimation);
                }
            }
            Log.i("TEST", "onSingleTapUp -  pos=" + position);
            // Always returns false, so a tap is never reported to onTouch as consumed.
            return false;
        }
    }
}
