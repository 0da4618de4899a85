/*
 * Shows one phone consultation, found by the "id" extra, and lets the user confirm, reschedule or
 * return it. initView must run before initData, because it sets activity and consultId, which
 * loadDetail and updateTime pass to the phone service together with their callbacks. showDetail
 * fills the views and sets the buttons by status, using daysFromToday to pick the relative-day
 * label in to_day. The canConfirm flag is shared by onClick and onActivityResult. It decides
 * whether confirm sends the shown time or closes the screen, and whether change_time opens the
 * picker or re-arms confirm.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.PhoneDetail;
import com.welnotro.xingjiankang.xjk.constant.ActivityCodes;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ImageOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 电话问诊详情界面
 */
public class PhoneDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.change_time)
    TextView change_time;
    @Bind(R.id.retreat)
    TextView retreat;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.user_icon)
    CircleImageView userIcon;
    @Bind(R.id.sex)
    ImageView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.consult_time)
    TextView consultTime;
    @Bind(R.id.consult_time_money)
    TextView consult_time_money;
    @Bind(R.id.phone_to_time)
    TextView phone_to_time;    //具体时间
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.to_day)
    TextView to_day;   //多久
    Activity activity;
    private ImageLoader imageLoader;
    /**
     * True while confirm should send the time. It is set to false when the change-time picker is
     * opened or returns a new time, and back to true by the next change_time tap.
     */
    private boolean canConfirm = true;
    private final DisplayImageOptions displayOptions = ImageOptions.getAvatarOptions();

    @Override
    protected void initView() {
        activity = this;
        title.setText("电话问诊");
        // loadDetail, updateTime and the change-time and retreat screens all use this id, so it
        // must be read before any of them run.
        consultId = getIntent().getStringExtra("id");
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    private String consultId;
    ResponseCallback detailCallback = new DetailCallback2(this);
    ResponseCallback changeTimeCallback = new TimeCallback(this);

    /**
     * 加载详情
     */
    public void loadDetail() {
        // Passes the activity and consultId that initView set, so both are null if this runs
        // before initView.
        ApiManager.getInstance().getPhoneService().loadPhoneDetail(activity, detailCallback, consultId);
    }

    /**
     * 显示详情
     */
    private void showDetail(PhoneDetail.DatasourceEntity datasourceEntity) {
        imageLoader.displayImage(datasourceEntity.getAvatar(), userIcon, displayOptions);
        if (datasourceEntity.getSex()) {
            sex.setImageResource(R.drawable.xjk_man_all_blue);
        } else {
            sex.setImageResource(R.drawable.xjk_woman_all_blue);
        }
        age.setText(datasourceEntity.getAge() + "");
        date.setText(datasourceEntity.getCreateDate());
        phoneNumber.setText(datasourceEntity.getPhone());
        consult_time_money.setText(datasourceEntity.getDurationLabel() + datasourceEntity.getMoney() + "元/次");
        // Status 0 leaves the buttons active. Statuses 1, 2 and 3 disable confirm and hide
        // change_time, 2 and 3 also hide retreat, and 3 also greys the confirm text. Any other
        // status leaves the buttons as laid out.
        switch (datasourceEntity.getStatus()) {
            case 0:   //待预约
                confirm.setText("确定预约时间");
                break;
            case 1:
                confirm.setText("已确定");
                confirm.setEnabled(false);
                change_time.setVisibility(View.GONE);
                // The doctor time is shown only when it is present. Its label comes from
                // daysFromToday: if today is the 10th and the doctor time is on the 11th of the
                // same month, the result is -1 and the label is "明天". A result of 0 gives "今天",
                // any positive value gives "已过期", and -2 or lower gives "两天后".
                if (datasourceEntity.getDoctorTime() != null && !"".equals(datasourceEntity.getDoctorTime())) {
                    phone_to_time.setText(datasourceEntity.getDoctorTime());
                    if (daysFromToday(datasourceEntity.getDoctorTime()) == 0) {
                        to_day.setText("今天");
                    } else if (daysFromToday(datasourceEntity.getDoctorTime()) == -1) {
                        to_day.setText("明天");
                    } else if (daysFromToday(datasourceEntity.getDoctorTime()) > 0) {
                        to_day.setText("已过期");
                    } else {
                        to_day.setText("两天后");
                    }
                }
                break;
            case 2:
                confirm.setText("已取消");
                confirm.setEnabled(false);
                change_time.setVisibility(View.GONE);
                retreat.setVisibility(View.GONE);
                if (datasourceEntity.getDoctorTime() != null && !"".equals(datasourceEntity.getDoctorTime())) {
                    phone_to_time.setText(datasourceEntity.getDoctorTime());
                    if (daysFromToday(datasourceEntity.getDoctorTime()) == 0) {
                        to_day.setText("今天");
                    } else if (daysFromToday(datasourceEntity.getDoctorTime()) == -1) {
                        to_day.setText("明天");
                    } else if (daysFromToday(datasourceEntity.getDoctorTime()) > 0) {
                        to_day.setText("已过期");
                    } else {
                        to_day.setText("两天后");
                    }
                }
                break;
            case 3:   //已拒绝
                confirm.setText("已退回");
                change_time.setVisibility(View.GONE);
                confirm.setTextColor(getResources().getColor(R.color.text_color));
                confirm.setEnabled(false);
                retreat.setVisibility(View.GONE);
                if (datasourceEntity.getDoctorTime() != null && !"".equals(datasourceEntity.getDoctorTime())) {
                    phone_to_time.setText(datasourceEntity.getDoctorTime());
                    if (daysFromToday(datasourceEntity.getDoctorTime()) == 0) {
                        to_day.setText("今天");
                    } else if (daysFromToday(datasourceEntity.getDoctorTime()) == -1) {
                        to_day.setText("明天");
                    } else if (daysFromToday(datasourceEntity.getDoctorTime()) > 0) {
                        to_day.setText("已过期");
                    } else {
                        to_day.setText("两天后");
                    }
                }
                break;
        }
    }

    /**
     * 预约时间
     */
    public void updateTime(String time) {
        // Sends the id, the constant 0 and the time to the phone service, with changeTimeCallback
        // receiving the reply. onClick passes the time already URL-encoded.
        ApiManager.getInstance().getPhoneService().updatePhoneTime(activity, changeTimeCallback, consultId, 0, time);
    }

    /**
     * Today's day of month minus the given time's day of month, or 3 if the months differ.
     */
    public int daysFromToday(String selectData) {
        Date date = new Date(System.currentTimeMillis());
        // Only today's month and day are formatted, so the year never enters the comparison.
        String nowData = new SimpleDateFormat("MM-dd").format(date);

        // selectData must contain a "-" followed by a two-digit month, one separator and a
        // two-digit day. In a "yyyy-MM-dd HH:mm" string the first "-" is at index 4, so the month
        // is characters 5–6 and the day is characters 8–9. Strings that are too short throw
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String mSd = selectData.substring(selectData.indexOf("-") + 1, selectData.indexOf("-") + 3);
        String nSd = nowData.substring(0, nowData.indexOf("-"));

        String mEd = selectData.substring(selectData.indexOf("-") + 4, selectData.indexOf("-") + 6);
        String nEd = nowData.substring(nowData.indexOf("-") + 1, nowData.length());


        // In the same month the result is today's day minus the chosen day, for example 12 − 14 =
        // −2. A later chosen day gives a negative value and an earlier one a positive value.
        int mm = Integer.valueOf(nSd) - Integer.valueOf(mSd);
        int back = 2;
        if (mm == 0) {
            back = Integer.valueOf(nEd) - Integer.valueOf(mEd);
        } else {
            back = 3;
        }
        return back;
    }

    @OnClick({R.id.back, R.id.change_time, R.id.retreat, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.confirm:
                // With canConfirm true and a time shown, the full-width colon "：" becomes ":" and
                // the text is URL-encoded as UTF-8 before updateTime is called. An empty time does
                // nothing.
                if (canConfirm) {
                    if (phone_to_time.getText().toString() != null && !"".equals(phone_to_time.getText().toString())) {
                        String s = phone_to_time.getText().toString().replace("：", ":");
                        String time = null;
                        try {
                            // UTF-8 is a charset that every Java platform must support, so this
                            // exception is not expected.
                            time = URLEncoder.encode(s, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        updateTime(time);
                    }
                } else {
                    // canConfirm is false while the picker is open or after a time has been
                    // picked, and in that state confirm only closes the screen.
                    finish();
                }
                break;
            case R.id.change_time:
                // change_time toggles. The first tap clears canConfirm and opens
                // ChangeTimeActivity with the shown consult time and the id. The next tap sets
                // canConfirm again and relabels the button "确认修改" on a red background.
                if (canConfirm) {
                    canConfirm = false;
                    Intent intent = new Intent(activity, ChangeTimeActivity.class);
                    intent.putExtra("time", consultTime.getText().toString().trim());
                    intent.putExtra("id", consultId);
                    startActivityForResult(intent, ActivityCodes.REQUEST_CHANGE_TIME);
                } else {
                    canConfirm = true;
                    change_time.setText("确认修改");
                    change_time.setBackgroundResource(R.drawable.xjk_red_bg);
                }
                break;
            case R.id.retreat:
                // A 500 ms rubber-band animation plays on the tapped view while RetreatActivity
                // opens under request code 10090, the code that onActivityResult checks.
                YoYo.with(Techniques.RubberBand).duration(500).playOn(view);
                Intent intent = new Intent(activity, RetreatActivity.class);
                intent.putExtra("id", consultId);
                startActivityForResult(intent, 10090);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // -1 is Activity.RESULT_OK. The picked time is shown and labelled the same way as in
            // showDetail, and the button becomes "取消修改" on a blue background. canConfirm stays
            // false, so confirm closes the screen until change_time is tapped again. If the picker
            // returns without data or without OK, canConfirm also stays false.
            if (requestCode == ActivityCodes.REQUEST_CHANGE_TIME && resultCode == -1) {
                String time = data.getStringExtra("time");
                phone_to_time.setText(time);
                if (daysFromToday(time) == 0) {
                    to_day.setText("今天");
                } else if (daysFromToday(time) == -1) {
                    to_day.setText("明天");
                } else if (daysFromToday(time) > 0) {
                    to_day.setText("已过期");
                } else {
                    to_day.setText("两天后");
                }
                change_time.setText("取消修改");
                change_time.setBackgroundResource(R.drawable.xjk_blue_bg);
                canConfirm = false;
            }
            if (requestCode == 10090 && resultCode == -1) {
                // Only a true "isRetreat" changes the confirm text; the button's enabled state and
                // the other views stay as they were.
                boolean isRetreat = data.getBooleanExtra("isRetreat", false);
                if (isRetreat) {
                    confirm.setText("已退回");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_phone_consult_detail;
    }
}
