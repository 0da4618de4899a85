/*
 * Shows one phone consultation and lets the doctor confirm or move the call time, or return the
 * consultation. initData reads the consultation id from the "id" intent extra and gets the image
 * loader. initView then sends a detail request that reports to detailCallback; showDetail fills
 * the views from a PhoneDetail entry, choosing the button state by status and a relative-day label
 * through daysFromToday. Tapping change_time opens ChangeTimeActivity, and onActivityResult puts
 * the picked time in phone_to_time and flips canChangeTime. Tapping confirm URL-encodes
 * phone_to_time and submits it through submitConsultTime.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.PhoneDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.constants.ActivityRequestCodes;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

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

    @Bind(R.id.ic_icon)
    CircleImageView userIcon; //头像

    @Bind(R.id.sex)
    ImageView sex;// 性别

    @Bind(R.id.age)
    TextView age;

    @Bind(R.id.date)
    TextView date; //咨询时间

    @Bind(R.id.phone_number)
    TextView phoneNumber;

    @Bind(R.id.consult_time)
    TextView consultTime; //预约时间

    @Bind(R.id.consult_time_money)
    TextView consult_time_money; //预约时按的钱数

    @Bind(R.id.phone_to_time)
    TextView phone_to_time; //打电话的时间

    @Bind(R.id.confirm)
    TextView confirm;

    @Bind(R.id.to_day)
    TextView to_day; //打电话的时间

    /**
     * Set in initData; showDetail calls it without a null check.
     */
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions = ImageOptions.buildDisplayOptions();  //头像属性
    /**
     * Null if the launching intent had no "id" extra; it is passed on unchanged to both requests
     * and to the child screens.
     */
    private String consultId; //表ID

    /**
     * Used as the Context for the network requests and the intents; it stays null until initData
     * runs.
     */
    Activity activity;

//    再打电话中 可以修改时间
    private boolean canChangeTime = true;


    /**
     * Both listeners are built with this activity at field initialisation. Detail responses go to
     * the first, and the result of submitting a time goes to the second.
     */
    ResultListener detailCallback = new PhoneDetailResponseHandler(this);
    ResultListener changeTimeCallback = new PhoneDetailUpdateCallback(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_detail;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("电话问诊");
        consultId = getIntent().getStringExtra("id");
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void initView() {
        // Sends the request each time initView runs; the views stay at their layout defaults until
        // the response is handled.
        requestDetail();
    }

    public void requestDetail() {
        // Needs activity and consultId, which initData sets, so initData has to run first.
        AppComponents.getInstance().getDatabase().getPhoneConsultDetail(activity, detailCallback, consultId);
    }

    void showDetail(PhoneDetail.DatasourceEntity entity) {

        imageLoader.displayImage(entity.getAvatar(),userIcon,imageOptions);

        // True shows the male drawable, false the female one.
        if(entity.getSex()) {
            sex.setImageResource(R.drawable.male);
        }else  {
            sex.setImageResource(R.drawable.female);
        }

        // Concatenating with "" turns the age into text. If getAge is an int, passing it straight
        // to setText would make Android look it up as a string resource id.
        age.setText(entity.getAge()+"");

        date.setText(entity.getCreateDate());

        consultTime.setText(entity.getOrderTime());

        phoneNumber.setText(entity.getPhone());

        // With a label L and money 30 this shows "L30元/次"; no separator is inserted between the
        // label and the money.
        consult_time_money.setText(entity.getDurationLabel() + entity.getMoney() + "元/次");

        // A status outside 0..3 matches no case, so the confirm, change_time and retreat views
        // keep their layout state.
        switch (entity.getStatus()) { // 0未确定 1已确定 2已取消 3已退回

            case 0:
                // Status 0 keeps confirm enabled and change_time visible, so the doctor can still
                // pick or confirm a time.
                confirm.setText("确定预约时间");
                break;
            case 1:
                confirm.setText("已确定");
                // Disabled so an already confirmed time cannot be submitted again; change_time is
                // hidden for the same reason.
                confirm.setEnabled(false);
                change_time.setVisibility(View.GONE);
                // The doctor time and its day label are shown only when the text is non-empty;
                // otherwise both views keep their layout text.
                if(entity.getDoctorTime() != null && !"".equals(entity.getDoctorTime())) {
                    phone_to_time.setText(entity.getDoctorTime());
                    // In this status a result of 0 gives "今天", -1 gives "明天", a positive result
                    // gives "已过期" and anything else gives "两天后".
                    if(daysFromToday(entity.getDoctorTime()) == 0) {
                        to_day.setText("今天");
                    }else if(daysFromToday(entity.getDoctorTime()) == -1) {
                        to_day.setText("明天");
                    }else if(daysFromToday(entity.getDoctorTime()) > 0) {
                        to_day.setText("已过期");
                    }else {
                        to_day.setText("两天后");
                    }
                }
                break;
            case 2:
                confirm.setText("已取消");
                confirm.setEnabled(false);
                change_time.setVisibility(View.GONE);
                // A cancelled consultation also hides retreat, so it can no longer be returned.
                retreat.setVisibility(View.GONE);
                if(entity.getDoctorTime() != null && !"".equals(entity.getDoctorTime())) {
                    phone_to_time.setText(entity.getDoctorTime());
                    // Same day mapping as status 1. daysFromToday may be evaluated up to three
                    // times on the same text.
                    if(daysFromToday(entity.getDoctorTime()) == 0) {
                        to_day.setText("今天");
                    }else if(daysFromToday(entity.getDoctorTime()) == -1) {
                        to_day.setText("明天");
                    }else if(daysFromToday(entity.getDoctorTime()) > 0) {
                        to_day.setText("已过期");
                    }else {
                        to_day.setText("两天后");
                    }
                }
                break;
            case 3:
                confirm.setText("已退回");
                change_time.setVisibility(View.GONE);
                // A returned consultation also gets black confirm text, besides the disabled
                // button and the hidden change_time and retreat.
                confirm.setTextColor(getResources().getColor(R.color.black));
                confirm.setEnabled(false);
                retreat.setVisibility(View.GONE);
                if(entity.getDoctorTime() != null && !"".equals(entity.getDoctorTime())) {
                    phone_to_time.setText(entity.getDoctorTime());
                    if(daysFromToday(entity.getDoctorTime()) == 0) {
                        to_day.setText("今天");
                    }else if(daysFromToday(entity.getDoctorTime()) == -1) {
                        to_day.setText("明天");
                    }else if(daysFromToday(entity.getDoctorTime()) > 0){
                        to_day.setText("已过期");
                    }else {
                        to_day.setText("两天后");
                    }
                }
                break;
        }
    }

    public void submitConsultTime(String time) {
        // The result goes to changeTimeCallback. The numeric argument before the time is always 0
        // from this screen.
        AppComponents.getInstance().getDatabase().submitPhoneTime(activity, changeTimeCallback, consultId, 0, time);
    }

    /**
     * Compares only month and day. The following month returns -3 and any other different month
     * returns 3; otherwise it returns
     * today's day minus the appointment day. For example, with today 05-12 and appointment digits
     * 05 and 10, it returns 2. The text needs a dash, two month digits, one separator and two day
     * digits, or substring/valueOf throw.
     */
    public int daysFromToday(String doctorTime) {
        /*
        * 判断预约时间和今天是相隔多长时间
        * */
        Date now=new Date(System.currentTimeMillis());
        // Formats today as two-digit month, a dash, then two-digit day, so the month sits before
        // the dash and the day after it.
        SimpleDateFormat dateFormat=new SimpleDateFormat("MM-dd");
        String dateTime=dateFormat.format(now);
        // For text shaped yyyy-MM-dd HH:mm the first dash follows the year, so the month is the
        // two characters after it.
        String doctorDate = doctorTime.substring(doctorTime.indexOf("-")+1,doctorTime.indexOf("-")+3);
        String nowDate = dateTime.substring(0,dateTime.indexOf("-"));

        // Skips the separator at dash+3, so for that shape the day is at dash+4 to dash+6.
        String doctorDay = doctorTime.substring(doctorTime.indexOf("-")+4,doctorTime.indexOf("-")+6);
        String nowDay = dateTime.substring(dateTime.indexOf("-")+1,dateTime.length());

        // When the months differ, no real day count is computed; only next month versus any other
        // month is distinguished.
        if((Integer.valueOf(nowDate)-Integer.valueOf(doctorDate)) != 0) {
            // Next month is found by wrapping: with today in month 12, 12 % 12 + 1 = 1, so a
            // January time returns -3. Callers treat -3 as neither 0, -1 nor positive, so it shows
            // "两天后".
            return Integer.valueOf(nowDate) % 12 + 1 == Integer.valueOf(doctorDate) ? -3 : 3;
        }
        // A positive result means the day has passed. For example, today 12 and appointment 13
        // gives -1, which callers show as "明天".
        return Integer.valueOf(nowDay)-Integer.valueOf(doctorDay);
    }

    @OnClick({
            R.id.back,
            R.id.change_time,
            R.id.retreat,
            R.id.confirm
    })
    public void onClick(View view) {
        // Both the @OnClick annotation and the binder's listeners route taps here, so cases go by
        // view id.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.change_time: // 修改时间

                // canChangeTime is true while no edited time is pending. When it is false, a tap
                // only restores the "确认修改" label and style; the picked time stays in
                // phone_to_time.
                if(canChangeTime) {

                    // Cleared before the picker opens; onActivityResult sets it again if the
                    // picker returns without a result.
                    canChangeTime = false;

                    Intent intent1 = new Intent(activity,ChangeTimeActivity.class);
                    // The picker gets the displayed appointment time, trimmed, plus the
                    // consultation id.
                    intent1.putExtra("time",consultTime.getText().toString().trim());
                    intent1.putExtra("id",consultId);
                    startActivityForResult(intent1, ActivityRequestCodes.changeTimeRequest);
                }else {
                    canChangeTime = true;
                    change_time.setText("确认修改");
                    change_time.setBackgroundResource(R.drawable.button_selector);
                }
                break;
            case R.id.retreat: // 咨询退回
                // Plays a 500 ms rubber-band animation on the tapped view while RetreatActivity
                // opens. The 10090 request code is matched in onActivityResult.
                YoYo.with(Techniques.RubberBand).duration(500).playOn(view);
                Intent intent2 = new Intent(activity,RetreatActivity.class);
                intent2.putExtra("id",consultId);
                startActivityForResult(intent2, 10090);
                break;

            case R.id.confirm: // 确认时间

                // While an edited time is pending (canChangeTime false), tapping confirm closes
                // the screen without submitting.
                if(canChangeTime) {

                    // Submits only when phone_to_time holds text; otherwise the tap does nothing.
                    if(phone_to_time.getText().toString() != null  && !"".equals(phone_to_time.getText().toString())) {

                        // A full-width colon is replaced before encoding, so "14：30" becomes
                        // "14:30" and then "14%3A30" after URLEncoder.
                        String time = phone_to_time.getText().toString().replace("：",":");
                        String strTime = null;
                        try {
                            strTime = URLEncoder.encode(time,"utf-8");
                        } catch (UnsupportedEncodingException e) {
                            // If encoding failed, strTime would stay null and null would be
                            // submitted. UTF-8 is a charset every Java platform must support, so
                            // this branch does not run in practice.
                            e.printStackTrace();
                        }


                        submitConsultTime(strTime);
                    }
                }else {
                    finish();
                }

                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the null-data test, because a cancelled picker may return no Intent. That
        // resets canChangeTime so the next change_time tap opens the picker again.
        if(requestCode == ActivityRequestCodes.changeTimeRequest && resultCode != Activity.RESULT_OK) {
            canChangeTime = true;
        }
        // A result with no Intent is otherwise ignored, even when it is RESULT_OK.
        if(data != null) {
            if(requestCode == ActivityRequestCodes.changeTimeRequest && resultCode == Activity.RESULT_OK) {
                // The returned time must have the shape daysFromToday expects, or the label step
                // throws.
                String time = data.getStringExtra("time");
                phone_to_time.setText(time);
                if(daysFromToday(time) == 0) {
                    to_day.setText("今天");
                }else if(daysFromToday(time) == -1) {
                    to_day.setText("明天");
                }else if(daysFromToday(time) > 0) {
                    to_day.setText("已过期");
                }else {
                    to_day.setText("两天后");
                }
                // Switches the button to cancel mode. With canChangeTime false, the next
                // change_time tap reverts the label and a confirm tap finishes the screen.
                change_time.setText("取消修改");
                change_time.setBackgroundResource(R.drawable.button_selector_black);
                canChangeTime = false;
            }

            if(requestCode == 10090 && resultCode == Activity.RESULT_OK) {
                // A missing extra counts as false. Only the confirm text changes; the button stays
                // enabled and retreat stays visible.
                boolean isRetreat = data.getBooleanExtra("isRetreat",false);
                if(isRetreat) { // 是否为退回状态
                    confirm.setText("已退回");
                }
            }
        }
    }
}
