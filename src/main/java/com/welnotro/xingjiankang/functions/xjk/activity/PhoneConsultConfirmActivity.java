/*
 * Lets the user fill in a phone-consult order. initView shows both price options with the fifty
 * one pre-checked, the session user's name in the phone field, the current time, and the male icon
 * selected. onClick keeps the two price checkboxes and the two gender icons mutually exclusive,
 * opens ChangeTimeCalendarActivity under request code 10080, and starts BuyServiceActivity from
 * the buy button. onActivityResult reads the picked date string, turns the result of daysFromToday
 * into a relative label, and shows the string's parts in time and timeHouse.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 填写电话咨询订单
 */
public class PhoneConsultConfirmActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.rl_fifty)
    RelativeLayout rlFifty;
    @Bind(R.id.rl_hubdred)
    RelativeLayout rlHubdred;
    @Bind(R.id.doctor_name)
    TextView doctor_name;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.time_house)
    TextView timeHouse;
    @Bind(R.id.date_time)
    TextView date_time;
    @Bind(R.id.tv_fifty)
    TextView tvFifty;
    @Bind(R.id.cb_fifity)
    CheckBox cbFifity;
    @Bind(R.id.tv_hunder)
    TextView tvHunder;
    @Bind(R.id.cb_hunder)
    CheckBox cbHunder;
    @Bind(R.id.beizhu)
    TextView beizhu;
    @Bind(R.id.line)
    LinearLayout line;
    @Bind(R.id.huanzhe)
    TextView huanzhe;
    @Bind(R.id.iv_man)
    ImageButton ivMan;
    @Bind(R.id.iv_woman)
    ImageButton ivWoman;
    @Bind(R.id.et_age)
    EditText etAge;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.phone_number)
    MaterialEditText phone_number;
    @Bind(R.id.rlyt_time)
    RelativeLayout rlyt_time;
    @Bind(R.id.at_one_buy)
    TextView at_one_buy;//立即购买
    @Bind(R.id.iv)
    ImageView iv;

    @Bind(R.id.back)
    TextView back;
    /**
     * initView colours the amounts by counting back from the '/', so these offsets only fit this
     * exact text.
     */
    private String fiftyPriceDesc = "0~15分钟：50元/次";
    private String hundredPriceDesc = "15~30分钟：100元/次";
    /**
     * Set in initData and used as the Intent context in onClick.
     */
    private Activity hostActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phoneconsult_confirm;
    }

    @Override
    protected void initData() {
        hostActivity = this;
        title.setText("购买服务");
    }

    @Override
    protected void initView() {
        // With '/' at index 10, the span from 7 up to 9 covers "50"; in the hundred text '/' is at
        // 12 and the span from 8 up to 11 covers "100".
        int indexFifty = fiftyPriceDesc.indexOf("/");
        SpannableString ssFifty = new SpannableString(fiftyPriceDesc);
        ssFifty.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_textcolor)),
                indexFifty - 3, indexFifty - 1, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        int indexHunder = hundredPriceDesc.indexOf("/");
        SpannableString ssHunder = new SpannableString(hundredPriceDesc);
        ssHunder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_textcolor)),
                indexHunder - 4, indexHunder - 1, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置价钱的文本内容
        tvFifty.setText(ssFifty);
        tvHunder.setText(ssHunder);
        cbFifity.setChecked(true);
        //设置电话号码
        phone_number.setText(UserSession.getInstance().getUser().getUserName());
        String dateStr = DateUtils.formatDate(System.currentTimeMillis());
        time.setText(dateStr);

        //性别
        selectMale();
    }

    /**
     * Selection state is held only on the two image buttons; setting one and clearing the other
     * keeps exactly one gender selected.
     */
    private void selectMale() {
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
    }

    private void selectFemale() {
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only an OK result for 10080, the request code used when rlyt_time opens the
        // calendar; a missing 'data' extra makes daysFromToday throw NullPointerException.
        if (data != null && requestCode == 10080 && resultCode == RESULT_OK) {
            String dataStr = data.getStringExtra("data");
            // daysFromToday is evaluated again in each condition. 0 gives 今天 and 1 gives 明天. Any
            // negative value gives 已过期, and everything else, including the fixed 3 returned for a
            // different month, gives 两天后.
            if (daysFromToday(dataStr)==0) {
                date_time.setText("今天");
            } else if (daysFromToday(dataStr)==1) {
                date_time.setText("明天");
            }else if(daysFromToday(dataStr)<1){
                date_time.setText("已过期");
            } else {
                date_time.setText("两天后");
            }
            // The 'data' extra needs at least three space-separated parts; the first fills time
            // and the third fills timeHouse.
            String[] strings = dataStr.split(" ");
            time.setText(strings[0]);
            timeHouse.setText(strings[2]);
        }
    }

    /**
     * Compares month and day as text, ignoring the year. Today is formatted as MM-dd. From the
     * first '-' in data, the two characters after it are read as the month and the two starting
     * four after it as the day, so non-numeric or short input makes substring or Integer.valueOf
     * throw. For equal months it returns start day minus today's day, so day 9 against today's 7
     * gives 2; for differing months it returns 3.
     */
    public int daysFromToday(String data){
        String format="MM-dd";
        //今天
        Date dateToday=new Date(System.currentTimeMillis());
        // SimpleDateFormat uses the device's default locale and time zone, so today is the local
        // calendar date.
        String  strToday= new SimpleDateFormat(format).format(dateToday);
        //预定开始时间
        String startMonth=data.substring(data.indexOf("-")+1,data.indexOf("-")+3);
        String todayMonth=strToday.substring(0,strToday.indexOf("-"));

        String startDay=data.substring(data.indexOf("-")+4,data.indexOf("-")+6);
        String todayDay=strToday.substring(strToday.indexOf("-")+1,strToday.length());

        int dayInterval=0;
        //判断is同一个月内
        if(Integer.valueOf(todayMonth)-Integer.valueOf(startMonth)==0){
            int interval=Integer.valueOf(startDay)-Integer.valueOf(todayDay);
            dayInterval=interval;
        }else {
            dayInterval=3;
        }
        return dayInterval;
    }

    @OnClick({R.id.back, R.id.at_one_buy, R.id.rl_fifty, R.id.rlyt_time, R.id.rl_hubdred, R.id.iv_man, R.id.iv_woman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            //时间选择
            case R.id.rlyt_time:
                Intent intent_time=new Intent(hostActivity, ChangeTimeCalendarActivity.class);
                startActivityForResult(intent_time,10080);
                break;
            case R.id.at_one_buy:
                startActivity(new Intent(hostActivity,BuyServiceActivity.class));
                break;
            // Checking one price row unchecks the other, so exactly one of the two price options
            // is checked at a time.
            case R.id.rl_fifty:
                cbFifity.setChecked(true);
                cbHunder.setChecked(false);
                break;
            case R.id.rl_hubdred:
                cbFifity.setChecked(false);
                cbHunder.setChecked(true);
                break;
            case R.id.iv_man:
                selectMale();
                break;
            case R.id.iv_woman:
                selectFemale();
                break;
        }
    }

}
