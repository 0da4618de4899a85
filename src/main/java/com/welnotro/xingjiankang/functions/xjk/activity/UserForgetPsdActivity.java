/*
 * Lets a user reset a forgotten password by phone number, SMS verification code and a new
 * password. onCreate injects the views, then creates the countdown before bindListeners attaches
 * the tick and finish listeners to it. sendVerifyCode checks the number, requests a code, starts a
 * 60-second countdown and disables the send button. resetPassword checks all four fields in a
 * fixed order and sends the reset request only when every check passes. The replies to both
 * network requests reach the shared handler through their callbacks.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.PhoneValidator;
import com.prirara.cube.widget.shadow.UIButton;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.callback.PayloadCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.RawActionCallback;
import com.welnotro.xingjiankang.functions.xjk.timer.CountdownManager;
import com.welnotro.xingjiankang.functions.xjk.timer.TimeConverter;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

@ContentView(R.layout.activity_user_forget_password)
public class UserForgetPsdActivity extends BaseSwipeBackActivity {

    @ViewInject(R.id.title)
    private TextView titleView;

    @ViewInject(R.id.phone)
    private EditText phoneEdit;

    @ViewInject(R.id.code)
    private EditText codeEdit;

    @ViewInject(R.id.send_code)
    UIButton sendCodeButton;

    @ViewInject(R.id.password)
    private EditText passwordEdit;

    @ViewInject(R.id.confirm_password)
    private EditText confirmPasswordEdit;

    @ViewInject(R.id.hint)
    LinearLayout hintLayout;

    //倒计时对象
    CountdownManager countdownHelper;

    ActionValue<?> codeAction = new ActionValue<>();
    ActionValue<?> passwordAction = new ActionValue<>();

    /**
     * Built with this activity and wrapped by the callbacks that sendVerifyCode and resetPassword
     * pass to the network layer.
     */
    private Handler handler = new UserForgetPsdHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_forget_password);
        //注入控件
        ViewUtils.inject(this);

        //初始化相关
        initCountdown();
        initData();
        initViews();
        // This must run after initCountdown, because it sets listeners on countdownHelper, which
        // is still null before that call.
        bindListeners();
    }

    /**
     * 初始化倒计时
     */
    @Override
    protected void initCountdown() {
        // The manager is only created here; it first starts counting when a code is sent.
        this.countdownHelper = new CountdownManager();
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initViews() {
        //标题
        titleView.setText("找回密码");
        //提示
        hintLayout.setVisibility(View.GONE);
        //发送验证码按钮初始不可点
        sendCodeButton.setUnpressedColor(getResources().getColor(R.color.button_unpress));
        // The button starts disabled and grey, and each successful send in sendVerifyCode sets it
        // back to this state.
        sendCodeButton.setEnabled(false);
    }

    /**
     * xUtils routes clicks on these three view ids to this method, so no manual click listeners
     * are needed.
     */
    @OnClick({R.id.back, R.id.send_code, R.id.submit})
    @Override
    public void onClick(View view) {
        // The base class handles each click first, before the id switch below.
        super.onClick(view);
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //发送验证码
            case R.id.send_code:
                sendVerifyCode();
                break;
            //重置密码
            case R.id.submit:
                resetPassword();
                break;
        }
    }


    @Override
    protected void bindListeners() {
        //注册手机号输入框中的内容变化监听
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
        //倒计时监听
        countdownHelper.setTickListener(new UserForgetPsdCountdownListener(this));
        //倒计时完成监听
        countdownHelper.setFinishListener(new UserForgetPsdFinishListener(this));
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        //手机号
        String phone = phoneEdit.getText().toString().trim();

        //验证手机号规则
        if (!PhoneValidator.isMobileNumber(phone)) {
            // An invalid number shows this toast only: no request is sent and the countdown does
            // not start.
            ToastUtils.showToast(this, "请输入正确的手机号码");
        }
        else {
            //请求发送手机验证码
            AppComponents.getInstance()
                    .getNetwork()
                    .getValidateCode(this, new RawActionCallback(handler), phone, "1");
            //开始计时
            countdownHelper.start(TimeConverter.toMillis(0, 0, 60));
            //按钮置灰
            sendCodeButton.setUnpressedColor(getResources().getColor(R.color.button_unpress));
            //验证码不可点
            sendCodeButton.setEnabled(false);
        }
    }


    /**
     * 重置密码
     */
    private void resetPassword() {
        // The phone and code are trimmed, but the passwords are not, so surrounding spaces count
        // toward the length and must match in both fields.
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        String confirmPassword = confirmPasswordEdit.getText().toString();

        // Only the first failed check shows its toast. For example, a valid phone with code
        // "12345" has length 5 and stops at the code check.
        if (!PhoneValidator.isMobileNumber(phone)) {
            ToastUtils.showToast(this, "请输入正确的手机号码");
        }
        else if (code.length() != 6) {
            ToastUtils.showToast(this, "请输入正确的验证码");
        }
        else if (password.length() < 6 || password.length() > 16) {
            // Reached for lengths outside 6 to 16 inclusive. A length of 5 or 17 lands here, while
            // 6 and 16 pass.
            ToastUtils.showToast(this, "请输入6~16位的密码");
        }
        else if (!password.equals(confirmPassword)) {
            // The comparison is exact and case-sensitive, so "Abc123" and "abc123" do not match.
            ToastUtils.showToast(this, "两次密码不一致，请重新输入");
        }
        else {
            //向服务器请求重置密码的网络请求
            AppComponents.getInstance()
                    .getNetwork()
                    .retrievePassword(this, new PayloadCallback(handler), phone, password, code);
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finish closes the screen.
        super.onBackPressed();
        this.finish();
    }
}
