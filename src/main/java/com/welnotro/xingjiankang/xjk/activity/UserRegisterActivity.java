/*
 * Collects phone, nickname, password and SMS code, checks them locally, then posts a registration
 * request. Its reply, like the replies to the code request, user check and profile fetch, comes
 * back through callbacks that share one RegisterHandler. onCreate sets the order: read the type
 * extra, set title and protocol text for it, hide the loading panel, then attach listeners to the
 * phone field and the action executor. Requesting a code also starts a countdown on that executor,
 * whose step and error listeners receive its events. The remaining methods reuse the entered phone
 * or the stored user to start follow-up work: chat login, contact caching, an existence check and
 * a profile fetch.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.RegexUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.rey.material.widget.CheckBox;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.core.context.AppContextHolder;
import com.welnotro.xingjiankang.app.AppApplication;
import com.welnotro.xingjiankang.base.ui.ActivityLauncher;
import com.welnotro.xingjiankang.chat.db.ChatContactSaver;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.xjk.bean.User;
import com.welnotro.xingjiankang.xjk.bean.UserLevel;
import com.welnotro.xingjiankang.xjk.task.ActionExecutor;
import com.welnotro.xingjiankang.xjk.task.CountdownAction;
import com.welnotro.xingjiankang.xjk.request.RegisterCallback;
import com.welnotro.xingjiankang.xjk.request.ResponseCallback;
import com.welnotro.xingjiankang.xjk.request.UserInfoCallback;
import com.welnotro.xingjiankang.xjk.request.VcodeCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@ContentView(value = R.layout.activity_user_register)
public class UserRegisterActivity extends BaseSwipeBackActivity {

    @ViewInject(R.id.back)
    private TextView backButton;
    @ViewInject(R.id.et_register_psw_1)
    private EditText passwordInput;
    @ViewInject(R.id.et_register_user_name)
    private EditText userNameInput;
    @ViewInject(R.id.et_register_nick_name)
    private EditText nickNameInput;
    @ViewInject(R.id.title)
    private TextView title;
    @ViewInject(R.id.tv_register_protocol)
    private TextView protocolLink;
    @ViewInject(R.id.tv_protocol_tips)
    TextView protocolTips;
    @ViewInject(R.id.llyt_loading)
    LinearLayout loadingLayout;

    @ViewInject(R.id.et_register_vcode)
    private EditText vcodeInput;
    @ViewInject(R.id.btn_get_vcode)
    UIButton vcodeButton;
    @ViewInject(R.id.switches_cb)
    private CheckBox agreeCheckBox;
    @ViewInject(R.id.tv_regist_tip)
    TextView registTip;

    /**
     * Runs the countdown and reports to the step and error listeners added in bindListeners; it is
     * created in initData so it exists before binding.
     */
    ActionExecutor registerApi;
    ActionValue<User> userAction;
    ActionValue<UserLevel> levelAction = new ActionValue<>();
    ActionValue<?> action = new ActionValue<>();
    // 1: user, 2: doctor
    int registerType = 1;

    /* handle runnable & messages */
    @SuppressLint("HandlerLeak")
    private Handler handler = new RegisterHandler(this);

    User user;

    /**
     * Stores type (1 user, 2 doctor) under the key "type", which initData reads back with getInt.
     */
    public static void start(Context context,int type) {
        Bundle b = new Bundle();
        b.putInt("type",type);
        ActivityLauncher.getInstance().launch(context, UserRegisterActivity.class,b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject fills the view fields that every later step uses; initData must precede
        // initViews, which reads registerType, and bindListeners, which needs registerApi.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        ViewUtils.inject(this);
        initData();
        initViews();
        initState();
        bindListeners();

    }

    @Override
    protected void initData() {
        registerApi = new ActionExecutor();
        // getExtras is dereferenced directly, so this screen expects to be opened through start.
        registerType = getIntent().getExtras().getInt("type");
    }

    @Override
    protected void initViews() {
        switch (registerType){
            case 2:
                title.setText("医生注册");
                protocolLink.setText("《爱医医生服务协议》");
                break;
            case 1:
                title.setText("用户注册");
                protocolLink.setText("用户协议");
                break;
        }
        // The code button starts grey and disabled.
        vcodeButton.setUnpressedColor(getResources().getColor(R.color.md_grey_600));
        vcodeButton.setEnabled(false);
    }

    @Override
    protected void initState() {
        // setFlags replaces the paint's other flags with underline alone rather than adding to
        // them.
        protocolLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // INVISIBLE keeps the panel's space in the layout; register makes it visible once a
        // request is sent.
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void bindListeners() {

        // Each listener receives this activity: phone edits go to UserNameWatcher, and executor
        // steps and errors go to the other two.
        userNameInput.addTextChangedListener(new UserNameWatcher(this));
        registerApi.addStepListener(new RegisterStepListener(this));
        registerApi.addErrorListener(new RegisterErrorListener(this));
    }

    @Override
    @OnClick({R.id.btn_register_agress2register, R.id.llyt_register_read_protocol, R.id.back, R.id.btn_get_vcode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_vcode:
                requestVcode();
                break;
            case R.id.llyt_register_read_protocol:
                // Either known type opens ProtocolActivity with that same type; any other value
                // opens nothing.
                switch (registerType){
                    case 2:
                        ProtocolActivity.start(this,2);
                        break;
                    case 1:
                        ProtocolActivity.start(this,1);
                        break;
                }
                break;
            case R.id.btn_register_agress2register:
                register();
                break;
            case R.id.back:
                finish();
                // Called right after finish so the horizontal exit animation replaces the default
                // one.
                overridePendingTransition(R.anim.translate_horizontal_finish_in,
                        R.anim.translate_horizontal_finish_out);
                break;

        }
    }

    private void requestVcode(){
        String phone = userNameInput.getText().toString().trim();
        // A phone failing isMobile stops here, before any network call or countdown.
        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.show(this, "请输入正确的手机号码");
            return ;
        }
        // The reply goes to VcodeCallback on the shared handler; the trailing "0" is passed
        // through as given.
        ApiManager.getInstance().getRequest().sendVcode(this, new VcodeCallback(handler), phone, "0");
        // The countdown starts right after the send, not after the reply, with arguments 0, 0, 60.
        registerApi.execute(CountdownAction.of(0, 0, 60));
    }

    /**
     * 注册
     */
    private void register() {
        String phone = userNameInput.getText().toString().trim();
        String nickName = nickNameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // Only the code is left untrimmed, so "123456 " has length 7 and fails the exact-6 check.
        String vcode = vcodeInput.getText().toString();
        // Checks run in order and only the first failure is shown; for example, a valid phone, an
        // empty nickname and password "abc" report only the nickname.
        if (phone.equals("")) {
            ToastUtils.show(this, "请输入您的用户名");
        } else if (!phone.matches(RegexUtils.PHONE_PATTERN)) {
            ToastUtils.show(this, "请填写正确的电话号码");
        } else if (nickName.equals("")) {
            ToastUtils.show(this, "请输入您的昵称");

        } else if (nickName.length() > 10) {
            ToastUtils.show(this, "请输入长度小于10的昵称");

        } else if (password.length() < 6 || password.length() > 16) {
            ToastUtils.show(this, "请输入6~16位密码");

        } else if (vcode.length() != 6) {
            ToastUtils.show(this, "请输入正确的验证码");
        } else if (!agreeCheckBox.isChecked()) {
            ToastUtils.show(this, "请先阅读用户协议并同意");
        } else if (!nickName.matches("[\u4E00-\u9FA5\\w]+")) {
            ToastUtils.show(this, "昵称只能包含中文，英文，数字，下划线");
        } else {
            // Sends an empty string and "male" in fixed positions along with registerType; the
            // reply goes to RegisterCallback, and the loading panel is shown here, with nothing in
            // this method hiding it again.
            ApiManager.getInstance().getRequest().register(this, new RegisterCallback(handler), vcode, phone, password,"", nickName, "male", registerType);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登录环信
     */
    final void loginChat() {
        // Uses the entered phone as the chat user name; the outcome arrives at ChatLoginListener.
        String phone = userNameInput.getText().toString().trim();
        EMChatManager.getInstance().login(phone, "CHAT_PASSWORD_PLACEHOLDER", new ChatLoginListener(this));
    }

    /**
     * 存储管理员联系人
     */
    final void saveAdminContacts() {
        // Builds two fixed contacts of type 3 keyed by username, installs the map on the
        // application object, then persists the same entries through ChatContactSaver.
        Map<String, HXUser> allContacts = new HashMap<>();
        HXUser admin = new HXUser();
        admin.setUsername("admin");
        admin.setType(3);
        admin.setPassword("");
        admin.setNick("管理员");
        allContacts.put("admin", admin);

        // A fresh object is assigned so the first map entry keeps its own values.
        admin = new HXUser();
        admin.setUsername("assistant01");
        admin.setType(3);
        admin.setPassword("");
        admin.setNick("管理员");
        allContacts.put("assistant01", admin);

        ((AppApplication)AppContextHolder.getAppContext()).setContacts(allContacts);
        ChatContactSaver saver = new ChatContactSaver(this);
        saver.save(new ArrayList<HXUser>(allContacts.values()));
    }

    public void checkUserExists() {
        String phone = userNameInput.getText().toString().trim();
        // The server's answer about this phone goes to ResponseCallback on the shared handler.
        ApiManager.getInstance().getRequest().checkUser(this, new ResponseCallback(handler), phone);
    }

    /**
     * 获取用户详细信息
     */
    public void fetchUserInfo() {
        // Needs a user already held by UserManager, because getUser is dereferenced with no check.
        String uid = UserManager.getInstance().getUser().getUser_id();
        ApiManager.getInstance().getRequest().getUserInfo(this, new UserInfoCallback(handler), uid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message queued at this point, so replies already
        // posted do not run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

}
