/*
 * Lets the user pay an existing order. The pay button asks the network layer for the Alipay
 * signature of orderId, and the reply goes to orderCallback. startPay then hands the payment to a
 * worker thread, whose outcome reaches payHandler. onPaySuccess closes the screen, first opening
 * the doctor chat for a "vip" order. The Intent extras are read once in initData and kept in
 * fields that these callbacks read later.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.chat.activity.ChatActivity;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * 购买服务: pays an order with Alipay. 支付 asks the server for the signed order string
 * (BuyServiceOrderCallback), BuyServicePaymentRunnable runs PayTask.pay on a thread, and
 * BuyServicePaymentHandler checks the result. Extras: "orderId", "questionId", "username" (the
 * doctor's chat account), "doctorName", "type" ("vip" opens the chat after payment).
 */
public class BuyServiceActivity extends BaseActivity {
    /**
     * Holds this activity and serves as the Context for the toast, the network request and the
     * chat Intent.
     */
    Activity context;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_doctor_name)
    TextView doctorNameText;
    @Bind(R.id.llyt_alipay)
    LinearLayout llytAlipay;
    @Bind(R.id.cb_alipay)
    CheckBox cbAlipay;
    @Bind(R.id.btn_pay)
    TextView btnPay;

    String orderId;
    String questionId;
    String username;
    String doctorName;
    String type;
    /** The signed order string from the server; BuyServicePaymentRunnable pays it. */
    String orderInfo;

    /**
     * Both helpers get this activity at field initialisation, so they can reach orderInfo,
     * startPay and onPaySuccess without other wiring.
     */
    ResultListener orderCallback = new BuyServiceOrderCallback(this);
    Handler payHandler = new BuyServicePaymentHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_buy_service;
    }

    @Override
    protected void initData() {
        context = this;
        orderId = getIntent().getStringExtra("orderId");
        questionId = getIntent().getStringExtra("questionId");
        username = getIntent().getStringExtra("username");
        doctorName = getIntent().getStringExtra("doctorName");
        type = getIntent().getStringExtra("type");
        title.setText("购买服务");
    }

    @Override
    protected void initView() {
        // The doctorName extra is optional; when it is missing, the name view keeps whatever text
        // the layout gives it.
        if (doctorName != null) {
            doctorNameText.setText(doctorName);
        }
        // Pre-checked, so 支付 works without a separate selection step.
        cbAlipay.setChecked(true);
    }

    /** Pays orderInfo off the UI thread; the result comes back to payHandler. */
    void startPay() {
        new Thread(new BuyServicePaymentRunnable(this)).start();
    }

    /** After a confirmed payment a VIP consult continues in the chat with the doctor. */
    void onPaySuccess() {
        // Written as "vip".equals(type), so a missing type is simply not VIP; any other order only
        // closes the screen.
        if ("vip".equals(type)) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("userId", username);
            intent.putExtra("chatType", 1);
            intent.putExtra("questionId", questionId);
            startActivity(intent);
        }
        finish();
    }

    @OnClick({R.id.back, R.id.llyt_alipay, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_alipay:
                // The row only ever checks the box and never unchecks it, so it acts as a one-way
                // choice.
                cbAlipay.setChecked(true);
                break;
            case R.id.btn_pay:
                // The checkbox itself can still be unticked; in that case no request is sent and
                // only a toast appears.
                if (!cbAlipay.isChecked()) {
                    ToastUtils.showToast(context, "请选择支付方式");
                    break;
                }
                // Only the signature is requested here; the actual payment starts once
                // orderCallback has the signed string.
                AppComponents.getInstance().getNetwork().getAlipaySign(context, orderCallback, orderId);
                break;
        }
    }
}
