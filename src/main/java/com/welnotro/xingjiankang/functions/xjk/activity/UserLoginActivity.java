/*
 * Login screen that checks the typed account and password, shows a loading overlay and sends a
 * login request through the app's network component. Replies come back through callbacks that are
 * given a Handler built from this activity. fetchUserInfo, loginChat, fetchUserByName and
 * initAdminChatUsers are never called inside this class. They are visible to that handler and to
 * the callbacks that receive this activity, and they read either the typed user name or the
 * session user. ButterKnife injects the views in onCreate before any method touches them, and
 * onDestroy clears the handler's queue.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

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
import com.prirara.cube.widget.shadow.UIButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.chat.db.ChatUserSaver;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.UserLevel;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.callback.UserInfoCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.UserLevelCallback;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录界面
 */
public class UserLoginActivity extends BaseSwipeBackActivity implements View.OnClickListener {
	
	/**
	 * These fields are package-private so the generated ViewBinder in the same package can assign
	 * and clear them.
	 */
	@Bind(R.id.back) TextView back;
	@Bind(R.id.title) TextView title;
	@Bind(R.id.share) ImageView share;
	@Bind(R.id.et_login_user_name) MaterialEditText et_login_user_name;
	@Bind(R.id.et_login_user_psw) MaterialEditText et_login_user_psw;
	@Bind(R.id.btn_login_login) UIButton btnLoginLogin;
	@Bind(R.id.tv_register) TextView tvRegister;
	@Bind(R.id.llyt_register) LinearLayout llytRegister;
	@Bind(R.id.llyt_forget_psw) LinearLayout llytForgetPsw;
	@Bind(R.id.llyt_loading) LinearLayout llyt_loading;
	@Bind(R.id.llyt_login_regist) RelativeLayout llytLoginRegister;
	ActionValue<?> actionValue;
	ActionValue<UserLevel> userLevelValue = new ActionValue<>();
	
	/**
	 * The handler is built with this activity, and every network callback created below reports
	 * back through it.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new UserLoginHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_login);
		
		// Binding has to come before setupViewState, which dereferences title and llyt_loading; if
		// the order were swapped, those fields would still be null.
		ButterKnife.bind(this);
		initData();
		initViews();
		setupViewState();
		setListeners();
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void setupViewState() {
		title.setText("登录");
		// INVISIBLE keeps the overlay's layout space, so the form does not shift when a login
		// makes the overlay visible.
		llyt_loading.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void setListeners() {
		
	}

	@Override
	@OnClick({
		R.id.back,
		R.id.btn_login_login,
		R.id.llyt_register,
		R.id.llyt_forget_psw
	})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.btn_login_login:
			attemptLogin();
			break;
		// Register replaces this screen by finishing it and sliding the new one in.
		// Forgot-password is pushed on top instead, so pressing back returns here.
		case R.id.llyt_register:
			startActivity(new Intent(this,UserRegisterActivity.class));
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case R.id.llyt_forget_psw:
			startActivity(new Intent(this,UserForgetPsdActivity.class));
			break;
		default:
			break;
		}

	}

	//登录
	private void attemptLogin() {
		// Both inputs are trimmed, so an entry of only spaces becomes "" and counts as empty.
		String Account = et_login_user_name.getText().toString().trim();
		String PWD = et_login_user_psw.getText().toString().trim();

		// The account is checked first, so when both fields are empty only the user-name toast
		// appears, and in either failing case no request is sent.
		if (Account.equals("")) {
			ToastUtils.showToast(UserLoginActivity.this, "请输入您的用户名！");
		} else if (PWD.equals("")) {
			ToastUtils.showToast(UserLoginActivity.this, "请输入您的密码！");
		} else {
			// The overlay is shown before the asynchronous request, whose result arrives on the
			// handler through UserInfoCallback.
			llyt_loading.setVisibility(View.VISIBLE);
			AppComponents.getInstance().getNetwork()
			.login(
				this, new UserInfoCallback(handler),
				"/member!LonginVer.action?", Account, PWD
			);
		}//end_of_if
	}
	
	public void fetchUserInfo() {
		// The id comes from the user stored in UserSession, so that user must already be set when
		// this is called; the reply reaches the handler through UserLevelCallback.
		String id = UserSession.getInstance().getUser().getUserId();
		AppComponents.getInstance().getNetwork()
		.getUserInfo(this, new UserLevelCallback(handler), id);
	}
	
	final void loginChat() {
		// The chat login reuses the trimmed name field, so it matches the account that was sent to
		// the server.
		String chatUser = et_login_user_name.getText().toString().trim();
		EMChatManager.getInstance().login(chatUser, "CHAT_PASSWORD_PLACEHOLDER", 
			new UserLoginChatCallback(this)
		);
	}
	
	final void fetchUserByName() {
		String sellerLoginName = et_login_user_name.getText().toString().trim();
		AppComponents.getInstance().getNetwork()
		.getUserList(this, new UserLoginNetCallback(this), sellerLoginName);
	}
	
	final void initAdminChatUsers() {
		// Each entry's key equals its username, so lookups by user name find the matching HXUser.
		Map<String, HXUser> loadedUsers = new HashMap<>();
		//添加管理员
		HXUser admin = new HXUser();
		admin.setUsername("admin");
		admin.setAvatarResId(3);
		admin.setRemark("");
		admin.setNick("管理员");
		loadedUsers.put("admin", admin);
		
		HXUser backupAdmin = new HXUser();
		backupAdmin.setUsername("support01");//管理员账号
		backupAdmin.setAvatarResId(3);
		backupAdmin.setRemark("");
		backupAdmin.setNick("管理员");
		loadedUsers.put("support01", backupAdmin);
		
		((ChatSdkHelper) AppInstanceHolder.getInstance()).setUserCache(loadedUsers);
		new ChatUserSaver(this).saveContactList(new ArrayList<>(loadedUsers.values()));//管理员另保存一份
	}

	/* 
	 * 处理返回事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the screen directly and returns true to consume the event; every
		// other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every message and runnable still queued on the handler, so replies
		// already posted are not handled after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
	
}
