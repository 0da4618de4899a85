/*
 * Lets the user book a phone consultation with one doctor by choosing a duration, gender, age,
 * date, time and phone number. initData reads the doctor id, name and username from the intent,
 * and initView prefills the form and requests the doctor's details through the network with
 * doctorInfoCallback. The package-visible showDoctorInfo fills in the name and the two price lines
 * from a PhoneConsultEntity. The date and time come back from SelectTimeCalendarActivity through
 * onActivityResult under request code 10100. The buy button checks age and time, then
 * submitConsult sends the order with the price that matches durationType, or re-requests the
 * doctor info if consultEntity is still null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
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

import com.prirara.cube.utils.logger.Logger;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.PhoneConsultEntity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

public class PhoneConsultActivity extends BaseActivity {
    Activity activity;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.rl_fifty)
    RelativeLayout rlFifty;
    @Bind(R.id.rl_hubdred)
    RelativeLayout rlHubdred;
    @Bind(R.id.doctor_name)
    TextView doctor_name;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.at_one_buy)
    TextView at_one_buy;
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
    @Bind(R.id.line)
    LinearLayout line;
    @Bind(R.id.beizhu)
    TextView beizhu;
    @Bind(R.id.iv)
    ImageView iv;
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
    /**
     * Raw string from the calendar screen. It stays null until a result with code 10100 and
     * RESULT_OK arrives.
     */
    private  String date;
    String doctorId;
    String username;
    /**
     * Not assigned inside this class. submitConsult and the date_time click both check it for null
     * before use.
     */
    PhoneConsultEntity consultEntity;

    /**
     * The highlight offsets in showDoctorInfo depend on the exact text around %s, so edits to
     * these strings must keep the price directly before "元/".
     */
    private String priceFormat1 = "0~15分钟：%s元/次";
    private String priceFormat2 = "15~30分钟：%s元/次";
    /**
     * gender: 0 for man, 1 for woman. durationType: 0 selects the first line and price1, 1 selects
     * the second line and price2.
     */
    private int gender = 0;
    private int durationType = 0;

    String doctorName = "";

    ResultListener doctorInfoCallback = new PhoneConsultDataCallback(this);
    ResultListener submitCallback = new PhoneConsultOrderCallback(this);


    @Override
    protected void initData() {
        activity = this;
        title.setText("电话咨询");
        doctorId = getIntent().getStringExtra("doctorID");
        // A missing extra replaces the empty default with null.
        doctorName = getIntent().getStringExtra("doctorName");
        username= getIntent().getStringExtra("username");
    }

    private void requestDoctorInfo() {
        AppComponents.getInstance().getNetwork().getTelOrderDetail(activity, doctorInfoCallback, doctorId);
    }

    void showDoctorInfo(PhoneConsultEntity entity) {
        doctor_name.setText(entity.getDatasource().getName());
        doctor_name.setText(entity.getDatasource().getName());
        // Highlight the price part of each line
        String price1Text = String.format(priceFormat1, entity.getDatasource().getPrice1());
        // With price1 "50" the text is "0~15分钟：50元/次" and "/" is at index 10. The span then runs
        // from 7 to 9 and covers "50", so it fits exactly two characters before "元".
        int i = price1Text.indexOf("/");
        SpannableString spannableString1 = new SpannableString(price1Text);
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), i-3, i-1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        String price2Text = String.format(priceFormat2, entity.getDatasource().getPrice2());
        // With price2 "100", "/" is at index 12 and the span runs from 8 to 11, covering "100".
        // This line's highlight is fixed at three characters.
        int j = price2Text.indexOf("/");
        SpannableString spannableString2 = new SpannableString(price2Text);
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), j-4, j-1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvFifty.setText(spannableString1);
        tvHunder.setText(spannableString2);
    }

    @Override
    protected void initView() {
        // Preselects the first option to match the default durationType of 0.
        cbFifity.setChecked(true);
        phone_number.setText(UserSession.getInstance().getUser().getUserName());

        String time= DateUtils.formatDate((System.currentTimeMillis()));
        this.time.setText(time);

        // selectMan keeps gender at 0 and marks the man button. The doctor request runs last,
        // after the form is set up.
        selectMan();
        requestDoctorInfo();

    }

    private void submitConsult() {
        if (consultEntity == null) {
            ToastUtils.showToast(activity, "医生信息加载中，请稍后再试");
            requestDoctorInfo();
            return;
        }
        // Turns full-width colons in the picked time into ASCII colons before sending.
        String normalizedDate = date.replace("：",":");
        // The age goes through Integer.valueOf, so text that is not a number after trimming
        // (including whitespace only, which passes the isEmpty check) throws
        // NumberFormatException. Of the doctor's prices, durationType 0 sends price1 and any other
        // value sends price2.
        AppComponents.getInstance().getNetwork().addTelCounsel(activity, submitCallback, doctorId, UserSession.getInstance().getUser().getUserId(), phone_number.getText().toString().trim(), gender, Integer.valueOf(etAge.getText().toString().trim()), normalizedDate, durationType, durationType == 0 ? consultEntity.getDatasource().getPrice1() : consultEntity.getDatasource().getPrice2());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_consult;
    }

    @OnClick({R.id.back, R.id.at_one_buy,  R.id.rl_fifty, R.id.rl_hubdred, R.id.iv_man, R.id.iv_woman, R.id.date_time})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_fifty:
                durationType = 0;
                cbFifity.setChecked(true);
                cbHunder.setChecked(false);
                break;

            case R.id.rl_hubdred:
                durationType = 1;
                cbFifity.setChecked(false);
                cbHunder.setChecked(true);
                break;

            case R.id.back:
                onBackPressed();
                break;
            case R.id.at_one_buy:

                // The checks run in order, so only the first failing message is shown. Both the
                // age and time checks test the untrimmed text.
                if(etAge.getText().toString().isEmpty()){
                    ToastUtils.showToast(activity, "年龄不能为空");

                }else if(timeHouse.getText().toString().isEmpty() ){
                    ToastUtils.showToast(activity, "时间不能为空");
                }else {
                    submitConsult();
                }

                break;

            case R.id.iv_man:
                selectMan();
                break;
            case R.id.date_time:
                Intent intent1 = new Intent(activity, SelectTimeCalendarActivity.class);
                // Without a loaded entity, the calendar opens with no doctorId extra.
                if (consultEntity != null) {
                    intent1.putExtra("doctorId",consultEntity.getDatasource().getId());
                }
                // This request code must equal the one checked in onActivityResult.
                startActivityForResult(intent1, 10100);
                break;
            case R.id.iv_woman:
                selectWoman();
                break;
        }
    }

    private void selectMan() {
        gender = 0;
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
    }

    private void selectWoman() {
        gender = 1;
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave date and both labels unchanged.
        if (data != null && requestCode ==10100&& resultCode == RESULT_OK) {
            date = data.getStringExtra("date");
            Logger.debug("date" + date);
            // The returned date is the day, two spaces and the time. The first part becomes the
            // date label, the third (empty when no time was picked) the hour label.
            String [] timevalue =date.split(" ", -1);
            time.setText(timevalue[0]);
            // The -1 limit keeps trailing empty strings, so "D  " still splits into three parts
            // with an empty third. A string with fewer than two spaces has no index 2 and throws.
            timeHouse.setText(timevalue[2]);

        }
    }
}
