/*
 * Login screen that checks the typed user name and password and shows a loading overlay before it
 * sends the login request through ApiManager. The LoginResultCallback and UserInfoCallback both
 * get the same LoginHandler, which is tied to this activity. loadUserInfo, loginHuanxin,
 * loadUserByName and saveDefaultContacts are never called inside this class, so they are left for
 * other code to run as later steps. loadUserInfo depends on UserManager already holding a current
 * user.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.chat.EMChatManager;
import com.prirara.cube.widget.buttons.UIButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.AppContext;
import com.welnotro.xingjiankang.chat.db.ChatContactSaver;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.sdk.core.SdkHelper;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.xjk.bean.User;
import com.welnotro.xingjiankang.xjk.bean.UserLevel;
import com.welnotro.xingjiankang.xjk.callback.LoginResultCallback;
import com.welnotro.xingjiankang.xjk.callback.UserInfoCallback;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录页面
 */
public class UserLoginActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    ActionValue<User> userResult;
    ActionValue<UserLevel> userLevelResult = new ActionValue<>();
    User currentUser;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;

    @Bind(R.id.et_login_user_name)
    MaterialEditText et_login_user_name;
    @Bind(R.id.et_login_user_psw)
    MaterialEditText et_login_user_psw;
    @Bind(R.id.btn_login_login)
    UIButton btnLoginLogin;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.llyt_register)
    LinearLayout llytRegister;
    @Bind(R.id.llyt_forget_psw)
    LinearLayout llytForgetPsw;

    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_login_register)
    RelativeLayout llytLoginRegister;
    /**
     * This one handler goes to every request callback, and onDestroy clears it so queued results
     * stop arriving.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new LoginHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up views in the
        // inflated layout. initViews runs after both, since it uses title and llyt_loading.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initParams();
        initListeners();
        initViews();
        initData();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        title.setText("登录");
        // INVISIBLE hides the overlay but keeps its layout space, so the screen does not shift
        // when it is later shown.
        llyt_loading.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_login_login, R.id.llyt_register, R.id.llyt_forget_psw, R.id.back})
    @Override
    public void onClick(View v) {
        // Register replaces this screen because it calls finish, while forget-password opens on
        // top, so pressing back returns here.
        switch (v.getId()) {
            case R.id.btn_login_login:
                attemptLogin();
                break;
            case R.id.llyt_register:
                startActivity(new Intent(UserLoginActivity.this, UserRegisterGuideActivity.class));
                finish();
                // Called right after startActivity and finish so the horizontal slide applies to
                // this switch of screens.
                overridePendingTransition(
                        R.anim.translate_horizontal_start_in,
                        R.anim.translate_horizontal_start_out);
                break;
            case R.id.llyt_forget_psw:
                startActivity(new Intent(UserLoginActivity.this, UserForgetPsdActivity.class));
                break;
            case R.id.back:
                finish();
                break;

        }
    }

    private void attemptLogin() {

        // Both inputs are trimmed, so whitespace-only input such as "  " becomes "" and triggers
        // the matching toast.
        String userName = et_login_user_name.getText().toString().trim();
        String psw = et_login_user_psw.getText().toString().trim();


        if (userName.equals("")) {
            ToastUtils.showToast(this, "请输入您的用户名！");
        } else if (psw.equals("")) {
            ToastUtils.showToast(this, "请输入您的密码！");
        } else {
            // The overlay becomes visible before the request is sent, and nothing in this class
            // hides it again.
            llyt_loading.setVisibility(View.VISIBLE);
            ApiManager.getInstance().getUserService().login(this,
                    new LoginResultCallback(handler), "/member!LonginVer.action?", userName, psw);

        }
    }

    public void loadUserInfo() {
        // getCurrentUser must return a user here, so this call only makes sense after a successful
        // login.
        String userId = UserManager.getInstance().getCurrentUser().getUser_id();
        ApiManager.getInstance().getUserService().getUserInfo(this, new UserInfoCallback(handler), userId);
    }

    final void loginHuanxin() {
        String userName = et_login_user_name.getText().toString().trim();
        // Logs in to the chat service with the same trimmed user name, and the result goes to
        // HuanxinLoginCallback, which holds this activity.
        EMChatManager.getInstance().login(userName, "CHAT_PASSWORD_PLACEHOLDER", new HuanxinLoginCallback(this));
    }

    final void loadUserByName() {
        // Queries by the trimmed user name typed in the field, not by the id stored in
        // UserManager.
        ApiManager.getInstance().getUserService().getUserByName(this, new UserQueryCallback(this),
                et_login_user_name.getText().toString().trim());
    }


    /**
     * 本地导入默认联系人
     */
    final void saveDefaultContacts() {
        //获取默认联系人
        Map<String, HXUser> valueMap = new HashMap<String, HXUser>();
        // Builds two fixed contacts, "admin" and "support_admin", each keyed by its own username
        // so lookups by username find them.
        HXUser hxUser1 = new HXUser();
        hxUser1.setUsername("admin");
        hxUser1.setUserType(3);
        hxUser1.setAvatar("");
        hxUser1.setNick("管理员");
        valueMap.put("admin", hxUser1);
        HXUser hxUser2 = new HXUser();
        hxUser2.setUsername("support_admin");
        hxUser2.setUserType(3);
        hxUser2.setAvatar("");
        hxUser2.setNick("管理员");
        valueMap.put("support_admin", hxUser2);
        //存入内存
        AppContext appContext = (AppContext) SdkHelper.getInstance();
        // The cast requires SdkHelper.getInstance() to be an AppContext, or it throws
        // ClassCastException.
        appContext.setContacts(valueMap);

        // The same contacts go into memory first and are then saved through ChatContactSaver as a
        // new list made from the map's values.
        new ChatContactSaver(this).saveContacts(new ArrayList<HXUser>(valueMap.values()));
    }

    /**
     * 返回键监听
     *
     * @param keyCode 按下的键位
     * @param event   事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key, so every key press is consumed here and never reaches super.
        // Only back does anything, and it closes the screen.
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so a late network result is not
        // handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
