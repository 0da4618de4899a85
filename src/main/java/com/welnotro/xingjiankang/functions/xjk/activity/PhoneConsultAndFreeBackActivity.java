/*
 * Shows the phone-consult screen. initData sets the title and keeps the activity as hostActivity,
 * and initView fills in the coloured price line, pre-checks the fifty option, and shows the
 * session user's name and the current formatted time. Tapping the date view starts
 * SelectTimeCalendarActivity for a result under code 10100, and onActivityResult splits the
 * returned string to update the time and hour labels. The buy button opens BuyServiceActivity and
 * back leaves the screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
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

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

/**
 * 电话咨询（免费回拨）
 */
public class PhoneConsultAndFreeBackActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.time_house)
    TextView timeHouse;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.rlyt_time)
    RelativeLayout rlytTime;//改变时间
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
    TextView atOneBuy;//立即购买

    /**
     * Set in initData and used as the Intent context in onClick, so it stays null until initData
     * has run.
     */
    private Activity hostActivity;
    /**
     * initView colours part of these strings by counting back from the '/', so its offsets only
     * fit this exact text.
     */
    private String fiftyPriceDesc = "0~15分钟：50元/次";
    private String hundredPriceDesc = "15~30分钟：100元/次";
    @Bind(R.id.back)
    TextView back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_consult_and_freeback;
    }

    @Override
    protected void initData() {
        hostActivity = this;
        title.setText("电话咨询");
    }

    @Override
    protected void initView() {
        // '/' sits at index 10, so the span runs from 7 up to, but not including, 9 and covers the
        // characters "50".
        int indexFifty = fiftyPriceDesc.indexOf("/");
        SpannableString ssFifty = new SpannableString(fiftyPriceDesc);
        ssFifty.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_textcolor)),
                indexFifty - 3, indexFifty - 1, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        // Here '/' sits at index 12, so the span from 8 up to 11 covers "100".
        int indexHunder = hundredPriceDesc.indexOf("/");
        SpannableString ssHunder = new SpannableString(hundredPriceDesc);
        ssHunder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_textcolor)),
                indexHunder - 4, indexHunder - 1, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置价钱的文本内容
        tvFifty.setText(ssFifty);
        cbFifity.setChecked(true);
        //设置电话号码
        phoneNumber.setText(UserSession.getInstance().getUser().getUserName());
        // The current time, as formatted by DateUtils.formatDate, is shown until the user picks a
        // time.
        String dateStr = DateUtils.formatDate(System.currentTimeMillis());
        time.setText(dateStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 10100, the code onClick uses for the time picker, is
        // handled; anything else only goes to super.
        if (data != null && requestCode == 10100 && resultCode == RESULT_OK) {
            String dataStr = data.getStringExtra("date");
            Logger.debug("date" + dataStr);
            // The 'date' extra must hold at least three space-separated parts: the first goes to
            // time and the third to timeHouse, and the second is skipped. Fewer parts throw
            // ArrayIndexOutOfBoundsException, and a missing extra throws NullPointerException at
            // split.
            String[] strings=dataStr.split(" ");
            time.setText(strings[0]);
            timeHouse.setText(strings[2]);
        }
    }

    @OnClick({R.id.back, R.id.at_one_buy, R.id.rl_fifty, R.id.rl_hubdred, R.id.iv_man, R.id.iv_woman,R.id.date})
    public void onClick(View view) {
        // Ids with no case here, such as rl_fifty, fall through the switch and do nothing when
        // clicked.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            //预计打电话时间
            case R.id.date:
                Intent selectTime_intent=new Intent(hostActivity, SelectTimeCalendarActivity.class);
                startActivityForResult(selectTime_intent,10100);
                break;
            case R.id.at_one_buy:
                Intent intent = new Intent(hostActivity, BuyServiceActivity.class);
                startActivity(intent);
                break;
        }
    }

}
