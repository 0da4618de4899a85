/*
 * Calendar and hour picker whose chosen date and time go back to the caller. A ViewFlipper holds
 * three month grids built around calendar. A horizontal fling slides to a neighbour and moves
 * currentMonth, currentYear and calendar, and when the animation ends setupGrids rebuilds all
 * three grids around the new month. A tap on a day cell updates selectedCalendar, selectedDate and
 * the header and passes the selection to every adapter. Two pickers set startHour and endHour, and
 * the confirm view returns the date plus the time text.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.prirara.cube.app.AppManager;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.CalendarAdapter;
import com.welnotro.xingjiankang.xjk.adapter.CalendarGridView;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.AnimUtils;
import com.welnotro.xingjiankang.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChangeTimeCalendarActivity extends SwipeBackActivity implements View.OnClickListener ,View.OnTouchListener {

    private SwipeBackLayout swipeBackLayout;
    /**
     * Fling thresholds in pixels and pixels per second: a fling changes the month only if it moves
     * more than 120 horizontally, at most 250 vertically, and is faster than 200 horizontally.
     */
    private final static int MIN_SWIPE_DISTANCE = 120;
    private final static int MAX_VERTICAL_OFFSET = 250;
    /**
     * Used as the flipper's id, so the divider can be placed below it, and also given to each
     * grid.
     */
    private final static int FLIPPER_ID = 55;
    private final static int MIN_FLING_VELOCITY=200;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so entry 0 must be Sunday (Calendar.SUNDAY is 1)
     * and entry 6 Saturday.
     */
    private List<String> weekDayNames;
    ViewFlipper flipper ;
    RelativeLayout mainLayout ;
    Animation slideLeftIn ;
    Animation slideLeftOut ;
    Animation slideRightIn ;
    Animation slideRightOut ;
    private TextView dateText , weekText ;
    TextView timeText;
    private String selectedDate ;
    private GridView currentGrid, prevGrid, nextGrid;
    private CalendarAdapter currentAdapter , prevAdapter, nextAdapter;
    GestureDetector gestureDetector = null ;
    private Context context = this ;
    Calendar calendar = Calendar.getInstance();
    private Calendar selectedCalendar = Calendar.getInstance();
    private Calendar todayCalendar = Calendar.getInstance();
    private int currentMonth = 0, currentYear = 0,  firstDayOfWeek= Calendar.MONDAY;
    private Activity activity;
    /**
     * Two-digit strings from the pickers, shown as startHour:endHour; both stay at 12 until a
     * picker reports a selection.
     */
    String startHour = "12";
    String endHour = "12";

    /**
     * Every grid routes its touches here, so flings and taps on any month reach
     * CalendarGestureListener; gestureDetector is created at the end of onCreate.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private View.OnClickListener dayClickListener = new DayClickListener2(this);
    private View.OnClickListener weekClickListener = new WeekClickListener2(this);
    private View.OnClickListener hourClickListener = new HourClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.xjk_activity_calendar);

        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setScrimColor(0x00000000);
        swipeBackLayout.setEdgeTrackingEnabled(1);

        // initViews must come first because updateToday, reached through addCalendarView, writes
        // to dateText and weekText. updateToday replaces calendar's time, so what carries over
        // from resetToWeekStart into month navigation is currentMonth and currentYear.
        initViews();
        resetToWeekStart();
        addCalendarView(mainLayout);

        slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_left_out);
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(this, R.anim.xjk_slide_right_out);

        // The same listener is on all four animations; its onAnimationEnd rebuilds the grids after
        // a flip.
        slideLeftIn.setAnimationListener(animationListener);
        slideLeftOut.setAnimationListener(animationListener);
        slideRightIn.setAnimationListener(animationListener);
        slideRightOut.setAnimationListener(animationListener);

        gestureDetector = new GestureDetector(this, new CalendarGestureListener());

    }

    private void initViews() {
        weekDayNames = new ArrayList<String>();
        weekDayNames.add("周天");
        weekDayNames.add("周一");
        weekDayNames.add("周二");
        weekDayNames.add("周三");
        weekDayNames.add("周四");
        weekDayNames.add("周五");
        weekDayNames.add("周六");

        dateText = (TextView) findViewById(R.id.day_message);
        weekText = (TextView) findViewById(R.id.week);
        mainLayout = (RelativeLayout)findViewById(R.id.calendar_main);
        TextView back = (TextView) findViewById(R.id.back);
        back.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("修改时间");
        TextView textView = (TextView) findViewById(R.id.commet);
        textView.setText("确定");
        textView.setOnClickListener(this);
        timeText = (TextView) findViewById(R.id.low_time);

        PickerView timePickerView1 = (PickerView)findViewById(R.id.pickerview_1);
        PickerView timePickerView2 = (PickerView)findViewById(R.id.pickerview_2);
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        // Builds 00 to 23 with zero padding: i = 5 gives 05, i = 12 gives 12. Both pickers receive
        // this list.
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : "" + i);
        }
        timePickerView1.setData(hours);
        timePickerView2.setData(hours);
        timePickerView1.setOnSelectListener(new PickerView.onSelectListener() {


            @Override
            public void onSelect(String pickers) {
                startHour = pickers;
                // Each picker changes only its own half but redraws the whole line, so the text
                // shows the latest value of both.
                timeText.setText("您选择的时间：" + startHour + ":" + endHour);
            }
        });
        timePickerView2.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String pickers) {
                endHour = pickers;
                timeText.setText("您选择的时间：" + startHour + ":" + endHour);
            }
        });
    }

    /**
     * Creates the flipper, resets calendar through updateToday and fills the flipper with
     * setupGrids. It then adds the flipper full width to mainLayout, followed by a one-pixel
     * transparent divider placed below FLIPPER_ID.
     */
    private void addCalendarView(RelativeLayout mainLayout) {

        flipper = new ViewFlipper(this);
        flipper.setId(FLIPPER_ID);
        calendar = updateToday();
        setupGrids();

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mainLayout.addView(flipper, params3);
        LinearLayout divider = new LinearLayout(this);

        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,1);
        params4.addRule(RelativeLayout.BELOW , FLIPPER_ID);
        divider.setBackgroundColor(getResources().getColor(R.color.transparent));
        mainLayout.addView(divider,params4);
    }

    /**
     * Builds the three grids from copies of calendar, so shifting them a month leaves calendar
     * itself untouched. The flipper is refilled as current, next, previous: showNext from index 0
     * reaches next, and showPrevious from index 0 wraps to the last child, previous. Clearing the
     * flipper also returns its shown child to index 0, so after a rebuild the grid for calendar is
     * on screen.
     */
    final void setupGrids() {

        Calendar prevGridCalendar = Calendar.getInstance();
        Calendar calCalendar = Calendar.getInstance();
        Calendar nextGridCalendar = Calendar.getInstance();
        prevGridCalendar.setTime(calendar.getTime());
        calCalendar.setTime(calendar.getTime());
        nextGridCalendar.setTime(calendar.getTime());
        prevGrid = new CalendarGridView(context);
        prevGridCalendar.add(Calendar.MONTH, -1);
        prevAdapter = new CalendarAdapter(this, prevGridCalendar);
        prevGrid.setAdapter(prevAdapter);
        prevGrid.setId(FLIPPER_ID);

        currentGrid = new CalendarGridView(context);
        currentAdapter = new CalendarAdapter(this, calCalendar);
        currentGrid.setAdapter(currentAdapter);
        currentGrid.setId(FLIPPER_ID);

        nextGrid = new CalendarGridView(context);
        nextGridCalendar.add(Calendar.MONTH, 1);
        nextAdapter = new CalendarAdapter(this, nextGridCalendar);
        nextGrid.setAdapter(nextAdapter);
        nextGrid.setId(FLIPPER_ID);


        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);
        if (flipper.getChildCount() != 0) {
            flipper.removeAllViews();
        }
        flipper.addView(currentGrid);
        flipper.addView(nextGrid);
        flipper.addView(prevGrid);
    }

    class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result=false;
            try
            {
                if (Math.abs(e1.getY() - e2.getY()) > MAX_VERTICAL_OFFSET) {
                    return false;
                }

                // right to left swipe
                if(e1.getX() - e2.getX() > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_FLING_VELOCITY) {

                    flipper.setInAnimation(ChangeTimeCalendarActivity.this.slideLeftIn);
                    flipper.setOutAnimation(ChangeTimeCalendarActivity.this.slideLeftOut);
                    // The flip is shown first and the month advanced after it; the grids are
                    // rebuilt for the new month when the animation ends.
                    flipper.showNext();
                    nextMonth();
                    result = true;
                }
                else if (e2.getX() - e1.getX() > MIN_SWIPE_DISTANCE &&
                    Math.abs(velocityX) > MIN_FLING_VELOCITY) {
                    flipper.setInAnimation(ChangeTimeCalendarActivity.this.slideRightIn);
                    flipper.setOutAnimation(ChangeTimeCalendarActivity.this.slideRightOut);
                    flipper.showPrevious();
                    previousMonth();
                    result = true;
                }
            }
            catch (Exception e) {
            }
            return  result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // pointToPosition returns AdapterView.INVALID_POSITION (-1) when the tap is off the
            // cells, giving a lookup of id 4999; the null checks below decide whether the tap is
            // used.
            final int position = currentGrid.pointToPosition((int) e.getX(), (int) e.getY());
            // day cells are looked up by the id position + 5000 and carry their Date as tag
            final LinearLayout cellView = (LinearLayout) currentGrid.findViewById(position + 5000);
            if (cellView != null && cellView.getTag() != null) {

                Date clickedDate = (Date) cellView.getTag();
                selectedCalendar.setTime(clickedDate);


                // Pads single-digit days: day 7 becomes -07 and day 15 stays -15; the month part
                // comes from DateUtils.formatMonth.
                if(selectedCalendar.get(Calendar.DATE)>9){
                    selectedDate = selectedCalendar.get(Calendar.YEAR) + "-" + DateUtils.formatMonth(selectedCalendar.get(Calendar.MONTH) + 1) + "-"
                            + selectedCalendar.get(Calendar.DATE);
                }else {
                    selectedDate = selectedCalendar.get(Calendar.YEAR) + "-" + DateUtils.formatMonth(selectedCalendar.get(Calendar.MONTH) + 1) + "-0"
                            + selectedCalendar.get(Calendar.DATE);
                }

                dateText.setText(DateUtils.formatMonth(selectedCalendar.get(Calendar.MONTH) + 1) + "月" + selectedCalendar.get(Calendar.DATE) + "日");
                weekText.setText(weekDayNames.get(selectedCalendar.get(Calendar.DAY_OF_WEEK) - 1));

                // All three adapters get the selection, so it stays marked on whichever month the
                // flipper shows next.
                currentAdapter.setSelectedDate(selectedCalendar);
                currentAdapter.notifyDataSetChanged();
                prevAdapter.setSelectedDate(selectedCalendar);
                prevAdapter.notifyDataSetChanged();
                nextAdapter.setSelectedDate(selectedCalendar);
                nextAdapter.notifyDataSetChanged();

            }
            Log.i("TEST", "onSingleTapUp -  pos=" + position);
            return false;
        }


    }


    /**
     * Steps currentMonth back, wrapping from 0 to 11 with a year decrement. The date is set to 1
     * before the month, so a day such as 31 cannot roll into the following month when the new
     * month is shorter.
     */
    final void previousMonth() {
        currentMonth--;
        if (currentMonth == -1) {
            currentMonth = 11;
            currentYear--;
        }
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, currentMonth);
        calendar.set(Calendar.YEAR, currentYear);
    }

    /**
     * Mirror of previousMonth: 11 wraps to 0 and the year rises by one.
     */
    final void nextMonth() {
        currentMonth++;
        if (currentMonth == 12) {
            currentMonth = 0;
            currentYear++;
        }
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, currentMonth);
        calendar.set(Calendar.YEAR, currentYear);
    }

    /**
     * Moves calendar to the first of its month and records that month and year, then steps back to
     * the Monday on or before it. Example: a first that falls on Wednesday (4) gives 4 - 2 = 2
     * days back; a Sunday (1) gives -1, which is replaced by 6.
     */
    final void resetToWeekStart() {

        calendar.set(Calendar.DATE, 1);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);

        // step back from the first of the month to the start of its week
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        dayOfWeek -= firstDayOfWeek;
        if (dayOfWeek < 0) {
            dayOfWeek = 6;
        }
        calendar.add(Calendar.DAY_OF_WEEK,-dayOfWeek);
    }

    /**
     * Shows today's date and weekday in the header and sets selectedDate to today, in the same
     * year, month and padded-day form as a tap. calendar then takes selectedCalendar's time, or
     * the current time when selectedCalendar holds zero milliseconds, and is returned to
     * addCalendarView.
     */
    private Calendar updateToday() {
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        todayCalendar.setFirstDayOfWeek(firstDayOfWeek);
        dateText.setText(DateUtils.formatMonth(todayCalendar.get(Calendar.MONTH) + 1) + "月" + todayCalendar.get(Calendar.DATE) + "日");
        if (todayCalendar.get(Calendar.DATE) > 9) {
            selectedDate = todayCalendar.get(Calendar.YEAR) + "-" + DateUtils.formatMonth(todayCalendar.get(Calendar.MONTH) + 1) + "-"
                    + todayCalendar.get(Calendar.DATE);
        } else {
            selectedDate = todayCalendar.get(Calendar.YEAR) + "-" + DateUtils.formatMonth(todayCalendar.get(Calendar.MONTH) + 1) + "-0"
                    + todayCalendar.get(Calendar.DATE);
        }
        weekText.setText(weekDayNames.get(todayCalendar.get(Calendar.DAY_OF_WEEK) - 1));

        if (selectedCalendar.getTimeInMillis() == 0) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            calendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
            calendar.setFirstDayOfWeek(firstDayOfWeek);
        }
        return calendar;
    }

    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        AppManager.getInstance().removeActivity(this);
    }
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * A flip runs an in and an out animation, and each one's end calls setupGrids.
     */
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) { }
        @Override
        public void onAnimationRepeat(Animation animation) { }
        @Override
        public void onAnimationEnd(Animation animation) {
            setupGrids();
        }
    };
    /**
     * Finishes first, then applies the PUSH_RIGHT transition through AnimUtils.
     */
    @Override
    public void onBackPressed() {
        finish();
        AnimUtils.setAnim(this,AnimDisplayMode.PUSH_RIGHT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                onBackPressed();
                break;
            // The data extra is selectedDate, two spaces, then timeText's trimmed text, which
            // after a pick includes the label before the hours. ChangeTimeActivity reads the date
            // part back by position.
            case R.id.commet:
                Intent intent = new Intent();
                intent.putExtra("data",selectedDate + "  "+timeText.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();

        }
    }

}
