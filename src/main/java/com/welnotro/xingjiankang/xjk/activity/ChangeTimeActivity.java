/*
 * Shows a time received from the caller with a relative-day label and lets the user pick a new one
 * through ChangeTimeCalendarActivity. The pick is shown with its own label, and on confirm the
 * picked text is returned as the time extra. Both labels come from dayOffset, which compares only
 * month and day against the device clock.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class ChangeTimeActivity extends BaseActivity {

    private Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.rlyt_mytime)
    RelativeLayout rlyt_mytime;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.my_day)
    TextView my_day;
    @Bind(R.id.day)
    TextView day;
    @Bind(R.id.my_time)
    TextView myTime;
    @Bind(R.id.confirm)
    TextView confirm;
    private String initialTime;
    private String recordId;


    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_change_time;
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("电话问诊");
        initialTime = getIntent().getStringExtra("time");
        recordId = getIntent().getStringExtra("id");

    }

    @Override
    protected void initData() {
        if (initialTime != null) {
            time.setText(initialTime);
        }
        // An offset of 0 selects the today label and 1 the tomorrow label; any other value,
        // including the 3 used for another month, gets the third label.
        if (dayOffset(initialTime) == 0) {
            day.setText("今天");

        } else if (dayOffset(initialTime) == 1) {
            day.setText("明天");
        } else {
            day.setText("两天后");

        }
    }

    /**
     * Reads month and day by fixed positions: with the first dash at index p, the month is
     * characters p+1..p+2 and the day p+4..p+5, which matches a yyyy-MM-dd prefix where p is 4.
     * The device date is formatted as MM-dd and split at its dash. time must be non-null, long
     * enough and numeric at those places, or indexOf, substring or Integer.valueOf throws.
     */
    public int dayOffset(String time) {
        Date mydate = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("MM-dd");
        String systemTime = df.format(mydate);
        int positionLine1 = time.indexOf("-");
        String orderMonth = time.substring(positionLine1 + 1, positionLine1 + 3);
        int symbol = systemTime.indexOf("-");
        String systemMonth = systemTime.substring(0, symbol);
        int day2 = time.indexOf("-");
        String orderDay = time.substring(day2 + 4, day2 + 6);
        int day1 = systemTime.indexOf("-");
        String systemDay = systemTime.substring(day1 + 1, systemTime.length());
        if (Integer.valueOf(systemMonth) - Integer.valueOf(orderMonth) != 0) {//第一种情况，不是同一个月
            return 3;
        } else {//在同一个月内
            // Years are not compared, and Math.abs makes past days count: device day 8 with order
            // day 7 gives 1, the same as order day 9.
            int day = Math.abs(Integer.valueOf(systemDay) - Integer.valueOf(orderDay));
            return day;
        }
    }

    /**
     * Handles the calendar's reply: 10080 is the request code used in onClick, -1 is
     * Activity.RESULT_OK, and the data extra starts with the date part that dayOffset reads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            switch (requestCode) {
                case 10080:
                    if (resultCode == -1) {
                        String my_time = intent.getStringExtra("data");
                        myTime.setText(my_time);
                        if (dayOffset(my_time) == 0) {
                            my_day.setText("今天");
                        } else if (dayOffset(my_time) == 1) {
                            my_day.setText("明天");
                        } else {
                            my_day.setText("两天后");
                        }
                    }
                    break;
            }

        }
    }


    @OnClick({R.id.confirm, R.id.back, R.id.rlyt_mytime, R.id.my_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.rlyt_mytime:
                Intent intent1 = new Intent(activity, ChangeTimeCalendarActivity.class);
                startActivityForResult(intent1, 10080);
                break;
            // Returns myTime's current text; before any pick this is whatever text the layout gave
            // it.
            case R.id.confirm:
                Intent intent = new Intent();
                intent.putExtra("time", myTime.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
