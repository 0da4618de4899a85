/*
 * Confirmation page for moving a phone consultation. It shows the time passed in the "time" extra
 * with a relative-day label, and lets the user open ChangeTimeCalendarActivity under request code
 * 10080 to choose a new time, shown the same way. On confirm it returns the shown new time as the
 * "time" extra with RESULT_OK. dayOffset turns either time string into the offset that picks the
 * label.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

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
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 电话问诊修改时间的确认页面
 */
public class ChangeTimeActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.rlyt_mytime)
    RelativeLayout rlyt_mytime;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_share)
    ImageView share;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.my_day)
    TextView my_day;
    @Bind(R.id.day)
    TextView day;
    @Bind(R.id.myTime)
    TextView myTime;
    @Bind(R.id.confirm)
    TextView confirm;

    private Activity activity;
    private String selectedTime;
    private String consultId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_time;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("电话问诊");
        selectedTime = getIntent().getStringExtra("time");
        consultId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        if (selectedTime != null) {
            time.setText(selectedTime);
        }
        // An offset of 0 reads 今天 and 1 reads 明天. Every other value, including the 3 returned for
        // a different month, reads 两天后.
        if (dayOffset(selectedTime) == 0) {
            day.setText("今天");
        } else if (dayOffset(selectedTime) == 1) {
            day.setText("明天");
        } else {
            day.setText("两天后");

        }
    }

    /**
     * Expects year-MM-dd at the start of the string: with i the index of the first '-', the month
     * is chars i+1..i+2 and the day chars i+4..i+5. Only month and day are compared with today,
     * never the year. A different month returns 3; otherwise the result is the absolute day
     * difference, so with today on day 6, a selected day 7 gives 1, and day 5 also gives 1.
     */
    public int dayOffset(String time) {
        // 截取月-日
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String today = sdf.format(date);
        String selectMonth = time.substring(time.indexOf("-") + 1,
                time.indexOf("-") + 3);
        String currendMonth = today.substring(0, today.indexOf("-"));
        String selectDay = time.substring(time.indexOf("-") + 4,
                time.indexOf("-") + 6);
        String currentDay = today.substring(today.indexOf("-") + 1,
                today.length());
        if (Integer.valueOf(currendMonth) - Integer.valueOf(selectMonth) == 0) {
            return Math
                    .abs(Integer.valueOf(currentDay) - Integer.valueOf(selectDay));
        } else {
            return 3;
        }
    }

    @OnClick({R.id.back, R.id.confirm, R.id.myTime, R.id.rlyt_mytime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.rlyt_mytime:
                // The calendar screen answers with a "data" extra, which onActivityResult accepts
                // only under this same request code.
                startActivityForResult(new Intent(activity, ChangeTimeCalendarActivity.class), 10080);
                break;
            case R.id.confirm:
                Intent intent = new Intent();
                // Returns whatever myTime shows, so confirming before picking sends the layout's
                // initial text.
                intent.putExtra("time", myTime.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Returns early for cancelled picks, other request codes and replies without an intent.
        if ((i == null || requestCode != 10080 || resultCode != RESULT_OK)) return;
        // The value is the calendar's date, two spaces and the hour text, so dayOffset can parse
        // its leading year-MM-dd.
        String dateStr = i.getStringExtra("data");
        myTime.setText(dateStr);
        if (dayOffset(dateStr) == 0) {
            my_day.setText("今天");
        } else if (dayOffset(dateStr) == 1) {
            my_day.setText("明天");
        } else {
            my_day.setText("两天后");

        }

    }


}
