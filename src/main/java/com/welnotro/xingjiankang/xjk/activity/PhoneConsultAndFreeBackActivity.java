/*
 * Shows the phone consultation confirm screen. It sets the title, colours the price figure in the
 * two price labels and checks the first tier's box. It puts the user's user name in the phone
 * field and the current time in the time view. A date tap opens SelectTimeCalendarActivity under
 * request code 10100, and onActivityResult splits the returned string into the time and timeHouse
 * views; a buy tap opens BuyServiceActivity.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.DebugLogger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.utils.DateFormatter;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

/**
 * 电话咨询确认界面
 */
public class PhoneConsultAndFreeBackActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;  //返回按钮
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.phone_number)
    TextView phoneNumber;   //咨询者手机号
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.time_house)
    TextView timeHouse;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.rlyt_time)
    RelativeLayout rlytTime;
    @Bind(R.id.tv_fifty)
    TextView tvFifty;
    @Bind(R.id.cb_fifity)
    CheckBox cbFifity;
    @Bind(R.id.rl_fifty)
    RelativeLayout rlFifty;
    @Bind(R.id.beizhu)
    TextView beizhu;
    @Bind(R.id.line)
    LinearLayout line;
    @Bind(R.id.at_one_buy)
    TextView atOneBuy;
    /**
     * Set to this in initView and used as the Context for the Intents built in onClick.
     */
    private Activity activity;
    /**
     * The coloured span in initData is counted backwards from the "/", so rewording these labels
     * changes which characters get coloured.
     */
    private String priceUnder15Min = "0~15分钟：50元/次";
    private String price15To30Min = "15~30分钟：100元/次";


    @Override
    protected void initView() {
        activity = this;
        title.setText("电话咨询");
    }

    @Override
    protected void initData() {

        // In "0~15分钟：50元/次" the "/" is at index 10, so the span runs from 7 to 9 and colours the
        // two characters "50"; the end offset is exclusive.
        int indexFifty = priceUnder15Min.indexOf("/");
        SpannableString colorFifty = new SpannableString(priceUnder15Min);
        ForegroundColorSpan fifty = new ForegroundColorSpan(getResources().getColor(R.color.md_red_A8700));
        colorFifty.setSpan(fifty, indexFifty - 3, indexFifty - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Here the "/" is at index 12, so the span runs from 8 to 11 and covers the three digits
        // "100".
        int indexHundred = price15To30Min.indexOf("/");
        SpannableString colorHundred = new SpannableString(price15To30Min);
        ForegroundColorSpan hundred = new ForegroundColorSpan(getResources().getColor(R.color.md_red_A8700));
        colorHundred.setSpan(hundred, indexHundred - 4, indexHundred - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvFifty.setText(colorFifty);
        cbFifity.setChecked(true);

        phoneNumber.setText(UserManager.getInstance().getUser().getUserName());
        String mTime =  DateFormatter.formatDate(System.currentTimeMillis());
        time.setText(mTime);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 10100 is the request code that onClick uses for the date picker, and -1 is
            // Activity.RESULT_OK.
            if (requestCode == 10100 && resultCode == -1) {
                String date = data.getStringExtra("date");
                DebugLogger.log("date" + date);
                // Expects the "date" extra to hold at least three space-separated parts. For "a b
                // c" the first part goes to the time view and the third to timeHouse, and the
                // second is skipped. A missing extra or fewer parts throws here or on the next
                // lines. The local array shadows the time field, which is why this.time is used.
                String[] time = date.split(" ");
                this.time.setText(time[0]);
                timeHouse.setText(time[2]);
            }
        }
    }

    @OnClick({R.id.back, R.id.at_one_buy, R.id.date, R.id.rl_fifty, R.id.rl_hubdred, R.id.iv_man, R.id.iv_woman})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                onBackPressed();
                break;

            case R.id.at_one_buy:
                startActivity(new Intent(activity, BuyServiceActivity.class));
                break;
            case R.id.date:
                startActivityForResult(new Intent(activity, SelectTimeCalendarActivity.class), 10100);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_phone_consult_confirm;
    }

}
