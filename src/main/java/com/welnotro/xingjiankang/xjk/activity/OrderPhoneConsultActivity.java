/*
 * Shows one phone-consultation order and offers actions that depend on whether the viewer is a
 * doctor and on the order's status. initViews reads the case id, doctor id, role, status and
 * unpaid flag from the launching intent; loadData then asks ApiManager for the order detail using
 * requestCallback. showDetail fills the patient, time and price views from a
 * PhoneDetail.DatasourceEntity and sets the label, visibility and enabled state of commet and of
 * the bt_line bar. onClick handles cancel, pay, back and the commet action, reading the detail
 * field and the ids kept from the intent.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.DebugLogger;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.PhoneDetail;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.request.OrderActionHandler;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.DateFormatter;
import com.welnotro.xingjiankang.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.xjk.widget.ConfirmDialog2;

//电话问诊界面
public class OrderPhoneConsultActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.user_icon)
    CircleImageView userIcon;
    @Bind(R.id.sex)
    ImageView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.llyt_sex)
    LinearLayout llytSex;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.consult_time_money)
    TextView consultTimeMoney;
    @Bind(R.id.consult_time)
    TextView consultTime;
    @Bind(R.id.change_time)
    TextView changeTime;
    @Bind(R.id.phone_to_time)
    TextView phoneToTime;
    @Bind(R.id.to_day)
    TextView toDay;
    @Bind(R.id.change_time_2)
    LinearLayout changeTime2;
    @Bind(R.id.bt_line)
    LinearLayout bt_line;
    @Bind(R.id.retreat)
    TextView retreat;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.cancel_order)
    TextView cancelOrder;

    @Bind(R.id.goto_pay)
    TextView gotoPay;

    /**
     * Created as the activity is constructed; finishPhoneConsult results reach it through the
     * OrderActionHandler built in onClick.
     */
    Handler handler = new OrderDetailHandler(this);
    Activity activity;
    String caseId;
    String doctorId;
    boolean isDoctor; //是否是医生

    /**
     * Status from the intent, 0 when absent; only the value 4 is checked, to show bt_line before
     * the detail arrives.
     */
    private int status;
    private boolean isUnpaid; //订单是否未付款
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    @Override
    protected void initViews() {
        // Kept as the Context passed to the API calls and intents below.
        activity = this;

        caseId = getIntent().getStringExtra("casesId");
        doctorId = getIntent().getStringExtra("doctorId");
        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        status = getIntent().getIntExtra("status", 0);
        isUnpaid = getIntent().getBooleanExtra("isDaifukuan", false);
        // Reads casesId, doctorId and isDoctor again from the extras Bundle; a key missing there
        // gives null or false, the same defaults as the intent getters above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            caseId = bundle.getString("casesId");
            doctorId = bundle.getString("doctorId");
            isDoctor = bundle.getBoolean("isDoctor", false);
        }
        // bt_line is only ever shown here, for an unpaid order or status 4; showDetail may show or
        // hide it again once the real status is known.
        if (isUnpaid) {

            bt_line.setVisibility(View.VISIBLE);
        }
        if (status == 4) {

            bt_line.setVisibility(View.VISIBLE);

        }
        // Both must be set before showDetail runs, since it passes them straight to displayImage.
        imageLoader = ImageLoader.getInstance();

        displayOptions = ImageOptions.getDefaultOptions();
    }

    @Override
    protected void loadData() {
        requestDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_phone_order_detail;
    }


    public void requestDetail() {
        // caseId is passed as read from the intent and may be null if the extra was missing.
        ApiManager.getInstance().getConsultService().getPhoneOrderDetail(activity, requestCallback, caseId);
    }

    PhoneDetail.DatasourceEntity detail;

    /**
     * Built at construction so it exists before loadData sends the request.
     */
    ResponseCallback requestCallback = new OrderDetailCallback(this);

    private void showDetail(PhoneDetail.DatasourceEntity detail) {

        imageLoader.displayImage(detail.getAvatar(), userIcon, displayOptions);
        // A true sex flag picks the man icon and background, false the woman ones.
        if (detail.getSex()) {

            sex.setImageResource(R.drawable.xjk_man);
            llytSex.setBackgroundResource(R.drawable.xjk_man_bg);
        } else {

            sex.setImageResource(R.drawable.xjk_woman);
            llytSex.setBackgroundResource(R.drawable.xjk_woman_bg);
        }
        age.setText(detail.getAge()+"");
        name.setText(detail.getName());
        date.setText(detail.getCreateDate());
        phoneNumber.setText(detail.getPhone());

        consultTime.setText(detail.getOrderTime());
        // For a label of 30分钟 and money 50 the text is 30分钟:50元/次; index is 4 and index1 is 8, so
        // the span covers characters 5 to 7 and colours only 50, stopping before 元. This needs the
        // label to contain neither ':' nor '/', since indexOf finds the first of each.
        String str = detail.getDurationLabel() + ":" + detail.getMoney() + "元/次";
        int index = str.indexOf(":");
        int index1 = str.indexOf("/");
        DebugLogger.debug("str" + str + " index" + index);
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.md_red_A8700)), index + 1, index1 - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        consultTimeMoney.setText(ss);
        // For an order time of the form day, space, start~end, this joins the day with the end
        // time. If the time has passed, commet is shown so it can be acted on.
        String spt[] = detail.getOrderTime().split(" ");
        int last = detail.getOrderTime().indexOf("~");
        long time = DateFormatter.parseToMillis(spt[0] + " " + detail.getOrderTime().substring(last + 1, detail.getOrderTime().length()));
        if (time < System.currentTimeMillis()) { //说明预约时间已过
            commet.setVisibility(View.VISIBLE);

        }

        // Replaces the listener the view binder put on commet, so from here on commet taps no
        // longer reach onClick.
        commet.setOnClickListener(new CommentClickListener(OrderPhoneConsultActivity.this));
        // For a doctor, status 5 and 6 show a disabled label and every other status shows the
        // finish label; the default case leaves the enabled state as it was.
        if (isDoctor) {
            switch (detail.getStatus()){
                case 5:
                    commet.setText("待评价");
                    commet.setVisibility(View.VISIBLE);
                    commet.setEnabled(false);
                    break;
                case 6:
                    commet.setText("已完成");
                    commet.setVisibility(View.VISIBLE);
                    commet.setEnabled(false);
                    break;
                default:
                    commet.setText("完成问诊");
                    commet.setVisibility(View.VISIBLE);
                    break;
            }

        } else {
            // For a patient, status 4 hides commet and shows the bar, 5 enables commet but keeps
            // the visibility set by the time check, 6 shows commet and hides the bar, and any
            // other status hides both.
            switch (detail.getStatus()){
                case 4:
                    commet.setText("待支付");
                    commet.setVisibility(View.GONE);
                    bt_line.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    commet.setText("待评价");
                    commet.setEnabled(true);
                    break;
                case 6:
                    commet.setText("已完成");
                    commet.setVisibility(View.VISIBLE);
                    bt_line.setVisibility(View.GONE);
                    break;
                default:
                    commet.setVisibility(View.GONE);
                    bt_line.setVisibility(View.GONE);
                    break;
            }

        }
        // Ensures the feedback screen opened from onClick always gets a non-null doctor id.
        if (doctorId == null) {
            doctorId = "0";
        }
    }

    ConfirmDialog2 cancelDialog;

    /**
     * Builds a new dialog on each call and replaces the field; the button texts and listeners are
     * set after showDialog, and both listeners hold this activity.
     */
    private void showCancelDialog() {
        cancelDialog = new ConfirmDialog2(this, "确定取消订单？");
        cancelDialog.showDialog();
        cancelDialog.confirmButton.setText("确定");
        cancelDialog.cancelButton.setText("取消");
        cancelDialog.cancelButton.setOnClickListener(new CancelClickListener(this));
        cancelDialog.confirmButton.setOnClickListener(new CancelConfirmListener2(this));

    }


    /**
     * Bound through the view binder's forwarding listeners; commet arrives here only before
     * showDetail has replaced its listener.
     */
    @OnClick({R.id.cancel_order, R.id.goto_pay, R.id.back, R.id.commet})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_order:
                showCancelDialog();

                break;
            case R.id.goto_pay:
                // Taps on pay do nothing until the order detail has been stored.
                if (detail == null) {
                    break;
                }
                // Hands the order id, case id and doctor user name to the purchase screen with the
                // fixed type vip.
                Intent i = new Intent(activity, BuyServiceActivity.class);
                i.putExtra("orderId", detail.getOrderId());
                i.putExtra("questionId", caseId);
                i.putExtra("username", detail.getDoctorUser());
                i.putExtra("type", "vip");
                startActivity(i);
                break;

            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.commet:
                if (detail.getStatus() == 6) { //状态是已完成，显示详情。
                    ConfirmDialog2 d = new ConfirmDialog2(activity, detail.getSatisfactionName(), detail.getComment(), detail.getOpinionName());
                    d.showDialog();
                } else {
                    // A doctor finishes the consultation through the API, with the result posted
                    // to handler; a patient opens the feedback screen with the doctor and case
                    // ids.
                    if (isDoctor) {
                        ApiManager.getInstance().getConsultService().finishPhoneConsult(activity, new OrderActionHandler(handler), caseId);
                    } else {
                        Intent ia = new Intent(activity, ConsultFreeBackActivity.class);
                        ia.putExtra("doctorId", doctorId);
                        ia.putExtra("casesId", caseId);
                        startActivity(ia);
                    }
                }
                break;
        }
    }

}
