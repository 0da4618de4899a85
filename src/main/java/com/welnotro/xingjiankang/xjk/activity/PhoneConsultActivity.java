/*
 * Lets a user book a phone consultation with one doctor: initView reads the doctor ID, doctor name
 * and username from intent extras, initData prefills the form and requests the doctor's details,
 * and the user then picks gender, a price option and a date before submitting. initView must run
 * before initData, because loadDoctorInfo passes the activity and doctorId fields that initView
 * sets. Date selection goes through SelectTimeCalendarActivity with request code 10100, whose
 * result fills selectedDate and the two time labels. Submission first checks that age and time are
 * non-empty, then sends the form with the chosen gender and price codes.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.DebugLogger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.PhoneConsultEntity;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.DateFormatter;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

public class PhoneConsultActivity extends BaseActivity {

    /**
     * Holds this activity so the anonymous-looking API and toast calls can pass a Context without
     * qualifying this.
     */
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
    @Bind(R.id.tv_fifty)
    TextView tvFifty;
    @Bind(R.id.cb_fifity)
    CheckBox cbFifity;
    @Bind(R.id.tv_hunder)
    TextView tvHunder;
    @Bind(R.id.cb_hunder)
    CheckBox cbHunder;
    @Bind(R.id.iv_man)
    ImageButton ivMan;
    @Bind(R.id.iv_woman)
    ImageButton ivWoman;
    @Bind(R.id.et_age)
    EditText etAge;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.man)
    TextView man;
    @Bind(R.id.woman)
    TextView woman;

    /**
     * Each format takes the price as its one %s argument; showDoctorInfo colours the price digits
     * by counting back from the slash, so the text after the price must stay exactly "元/次".
     */
    private String price1Format = "0~15分钟：%s元/次";
    private String price2Format = "15~30分钟：%s元/次";
    private String selectedDate;
    /**
     * Set only by selectMale (0) and selectFemale (1), and sent unchanged as the gender value in
     * submitConsult.
     */
    private int gender = 0;
    /**
     * 0 for the rl_fifty row and 1 for the rl_hubdred row, mirroring which checkbox is ticked.
     */
    private int priceOption = 0;
    PhoneConsultEntity consultEntity;
    String doctorId;
    String doctorName = "";
    String username;

    @Override
    protected void initData() {
        // Matches priceOption's initial 0, so the ticked box and the submitted option agree before
        // any tap.
        cbFifity.setChecked(true);
        phone_number.setText(UserManager.getInstance().getUser().getUserName());

        // time shows today's date at start, but selectedDate stays null until a date comes back
        // from the calendar screen.
        String date = DateFormatter.formatDateTime(System.currentTimeMillis());
        time.setText(date);//显示当前的时间

        selectMale();
        man.setTextColor(getResources().getColor(R.color.xjk_title_text_color));

        loadDoctorInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_phone_consult;
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("电话咨询");
        doctorId = getIntent().getStringExtra("doctorID");
        doctorName = getIntent().getStringExtra("doctorName");
        username = getIntent().getStringExtra("username");
    }

    /**
     * The result arrives asynchronously through doctorInfoCallback, not as a return value.
     */
    private void loadDoctorInfo() {
        ApiManager.getInstance().getDoctorApi().getDoctorInfo(activity,
                doctorInfoCallback, doctorId);
    }

    private void showDoctorInfo(PhoneConsultEntity entity) {
        doctor_name.setText(entity.getDatasource().getName());
        doctor_name.setText(entity.getDatasource().getName());

        // 将价格数字标红
        String price1Text = String.format(price1Format, entity.getDatasource()
                .getPrice1());
        // For price "50" the text is "0~15分钟：50元/次" with the slash at index 10, so the span covers
        // indices 7 to 9, the two digits "50"; it always spans two characters.
        int slashIndex = price1Text.indexOf("/");
        SpannableString price1Span = new SpannableString(price1Text);
        price1Span.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.md_red_A8700)),
                slashIndex - 3, slashIndex - 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        String price2Text = String.format(price2Format, entity.getDatasource()
                .getPrice2());
        // Here the span starts four back, covering three characters, so a price of "100" in
        // "15~30分钟：100元/次" is coloured in full.
        slashIndex = price2Text.indexOf("/");
        SpannableString price2Span = new SpannableString(price2Text);
        price2Span.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.md_red_A8700)),
                slashIndex - 4, slashIndex - 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvFifty.setText(price1Span);
        tvHunder.setText(price2Span);
    }

    ResponseCallback doctorInfoCallback = new DoctorInfoCallback(this);

    private void submitConsult() {

        // Swaps the full-width colon for an ASCII one, turning "10：30" into "10:30", before
        // sending.
        String date = selectedDate.replace("：", ":");
        // Age is parsed from the text field as an integer; the trailing 50 is passed as a fixed
        // value with every submission.
        ApiManager.getInstance()
                .getDoctorApi()
                .submitPhoneConsult(activity, submitCallback, doctorId,
                        UserManager.getInstance().getUser().getUserId(),
                        phone_number.getText().toString().trim(), gender,
                        Integer.valueOf(etAge.getText().toString().trim()), date,
                        priceOption, 50);
    }

    ResponseCallback submitCallback = new SubmitConsultCallback(this);

    private void selectMale() {
        gender = 0;
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
    }

    private void selectFemale() {
        gender = 1;
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
    }

    /**
     * Handles only the calendar result requested with 10100 and RESULT_OK; a null Intent or any
     * other request is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 10100 && resultCode == Activity.RESULT_OK) {
                selectedDate = data.getStringExtra("date");
                DebugLogger.debug("date" + selectedDate);
                // Expects at least three space-separated parts: the first becomes the date label
                // and the third the time label, while the second is skipped.
                String[] splits = selectedDate.split(" ");
                time.setText(splits[0]);
                timeHouse.setText(splits[2]);
            }
        }
    }

    @OnClick({R.id.llyt_ask_doctor, R.id.back, R.id.llyt_man, R.id.llyt_woman,
            R.id.iv_clean, R.id.llyt_select_date, R.id.rl_fifty, R.id.rl_hubdred})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llyt_ask_doctor:
                // Validates age before time, so only the first missing field is reported; the time
                // check reads the label, not selectedDate.
                if (etAge.getText().toString().isEmpty()) {
                    ToastUtils.showToast(activity, "年龄不能为空");
                } else if (timeHouse.getText().toString().isEmpty()) {
                    ToastUtils.showToast(activity, "时间不能为空");
                } else {
                    submitConsult();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_man:
                selectMale();
                man.setTextColor(getResources().getColor(R.color.xjk_title_text_color));
                woman.setTextColor(getResources().getColor(R.color.text_color));
                break;
            case R.id.llyt_woman:
                selectFemale();
                woman.setTextColor(getResources().getColor(R.color.xjk_title_text_color));
                man.setTextColor(getResources().getColor(R.color.text_color));
                break;
            case R.id.iv_clean:
                phone_number.setText("");
                break;
            case R.id.llyt_select_date:
                // consultEntity's doctor ID is added only when it is non-null; otherwise the
                // calendar opens with no doctor ID extra.
                Intent intent = new Intent(activity, SelectTimeCalendarActivity.class);
                if (consultEntity != null) {
                    intent.putExtra("doctorId", consultEntity.getDatasource().getId());
                }
                startActivityForResult(intent, 10100);
                break;
            // The two price rows act as a pair: each tap sets priceOption and ticks one box while
            // clearing the other.
            case R.id.rl_fifty:
                priceOption = 0;
                cbFifity.setChecked(true);
                cbHunder.setChecked(false);
                break;
            case R.id.rl_hubdred:
                priceOption = 1;
                cbFifity.setChecked(false);
                cbHunder.setChecked(true);
                break;
            default:
                break;
        }
    }
}
