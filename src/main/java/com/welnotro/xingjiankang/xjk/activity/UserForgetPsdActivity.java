/*
 * Password-recovery screen: the user enters a phone number, requests a verification code, then
 * submits the code together with a new password typed twice. Both network calls get callbacks
 * built around the shared handler. Requesting a code also runs a CountdownAction on
 * actionExecutor, which has the two ForgetPsd callbacks registered, and disables the get-code
 * button. onCreate injects the views and builds the executor before initViews and initListeners
 * use them.
 */
package com.welnotro.xingjiankang.xjk.activity;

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
import com.prirara.cube.utils.RegexUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.handler.ResetPswResponseHandler;
import com.welnotro.xingjiankang.xjk.handler.VcodeCallback;
import com.welnotro.xingjiankang.xjk.action.ActionExecutor;
import com.welnotro.xingjiankang.xjk.action.CountdownAction;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

@ContentView(R.layout.activity_forget_psw)
public class UserForgetPsdActivity extends BaseSwipeBackActivity {

    @ViewInject(R.id.title)
    private TextView tvTitle;                       //标题
    @ViewInject(R.id.back)
    private TextView tvBack;                        //返回
    @ViewInject(R.id.et_find_psw_phone)
    private EditText etPhone;                       //手机号
    @ViewInject(R.id.et_find_psw_vcode)
    private EditText etVcode;                       //验证码
    @ViewInject(R.id.btn_get_vcode)
    UIButton btnGetVcode;                    //获取验证码
    @ViewInject(R.id.et_find_psw_1)
    private EditText etNewPsw;                      //新密码
    @ViewInject(R.id.et_find_psw_2)
    private EditText etConfirmPsw;                  //确认密码

    @ViewInject(R.id.llyt_loading)
    LinearLayout llytLoading;       //加载视图

    /**
     * Built in initPresenter; initListeners registers callbacks on it, and sendVcode runs the
     * countdown through it.
     */
    ActionExecutor actionExecutor;       //动作执行器
    ActionValue<?> vcodeAction = new ActionValue();
    ActionValue<?> resetAction = new ActionValue();

    /**
     * Handed to both VcodeCallback and ResetPswResponseHandler, so the two network calls share
     * this one handler.
     */
    private Handler handler = new ForgetPsdMessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw);
        // Injection fills the @ViewInject fields, and the init calls below depend on this order:
        // initListeners needs actionExecutor from initPresenter and etPhone from injection.
        ViewUtils.inject(this);

        initPresenter();
        initData();
        initViews();
        initListeners();
    }

    /**
     * 初始化presenter
     */
    @Override
    protected void initPresenter() {
        actionExecutor = new ActionExecutor();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
    }

    /**
     * 初始化视图控件
     */
    @Override
    protected void initViews() {
        tvTitle.setText("找回密码");
        llytLoading.setVisibility(View.GONE);
        // The get-code button starts greyed and disabled; sendVcode applies the same state again
        // after each request.
        btnGetVcode.setUnpressedColor(getResources().getColor(R.color.md_grey_600));
        btnGetVcode.setEnabled(false);
    }

    /**
     * 单击事件
     */
    @Override
    @OnClick({R.id.btn_get_vcode, R.id.btn_psw_reset, R.id.back})
    public void onClick(View view) {
        // The base class handles the click first, then the ids bound here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_get_vcode:
                sendVcode();
                break;
            case R.id.btn_psw_reset:
                resetPassword();
                break;
            case R.id.back:
                UserForgetPsdActivity.this.finish();
                break;
        }
    }

    @Override
    protected void initListeners() {
        etPhone.addTextChangedListener(new PhoneTextWatcher(this));

        // Both callbacks are added before sendVcode can start the countdown.
        actionExecutor.addCallback(new ForgetPsdCallbackOne(this));
        actionExecutor.addCallback(new ForgetPsdCallbackTwo(this));

    }

    /**
     * 发送验证码
     */
    private void sendVcode() {
        // The phone number is trimmed before the regex check, and nothing is sent if it fails. On
        // success the request goes out with the fixed argument "1", the countdown is created with
        // 0, 0, 60, and the button is disabled at once so a second tap cannot resend.
        String phone = etPhone.getText().toString().trim();
        if (!RegexUtils.isPhoneNumber(phone)) {
            ToastUtils.show(this, "请输入正确的手机号码");
        } else {
            ApiManager.getInstance().getUserRequest().requestVcode(this, new VcodeCallback(handler), phone, "1");
            actionExecutor.execute(CountdownAction.create(0, 0, 60));
            btnGetVcode.setUnpressedColor(getResources().getColor(R.color.md_grey_600));
            btnGetVcode.setEnabled(false);
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // The phone and code are trimmed, but the passwords are not, so spaces count toward the 6
        // to 16 length. Checks run in order and only the first failure is toasted. For example, a
        // valid phone with code "12345" stops at the code check, and a 17-character password stops
        // at the length check before it is compared with the confirmation.
        String phone = etPhone.getText().toString().trim();
        String vcode = etVcode.getText().toString().trim();
        String psw = etNewPsw.getText().toString();
        String pswConfirm = etConfirmPsw.getText().toString();
        if (!RegexUtils.isPhoneNumber(phone)) {
            ToastUtils.show(this, "请输入正确的手机号码");
        } else if (vcode.length() != 6) {
            ToastUtils.show(this, "请输入正确的验证码");
        } else if (psw.length() < 6 || psw.length() > 16) {
            ToastUtils.show(this, "请输入6~16位的密码");
        } else if (!psw.equals(pswConfirm)) {
            ToastUtils.show(this, "两次密码不一致，请重新输入");
        } else{
            ApiManager.getInstance().getUserRequest().resetPassword(this,  new ResetPswResponseHandler(handler), phone, psw, vcode);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
