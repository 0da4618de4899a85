/*
 * Runs the registration screen, which collects a phone number, nickname, password and six-digit
 * SMS code. Requesting a code sends the phone number through the app network component with a
 * RawActionCallback on the shared handler. It also starts a 60-second CountdownManager whose tick
 * and finish listeners hold this activity. Registering checks the fields in a fixed order, then
 * sends them with a UserInfoCallback on the same handler. loginToChat, addAdminContacts and
 * fetchUserDetail are not called within this class; the handler, watcher, listeners and chat
 * callback are all built with a reference to this activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.prirara.cube.utils.PhoneValidator;
import com.prirara.cube.widget.shadow.UIButton;
import com.rey.material.widget.CheckBox;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.ActivityLauncher;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.chat.db.ChatUserSaver;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.UserLevel;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.callback.RawActionCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.UserInfoCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.UserLevelCallback;
import com.welnotro.xingjiankang.functions.xjk.timer.CountdownManager;
import com.welnotro.xingjiankang.functions.xjk.timer.TimeConverter;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.activity_register)
public class UserRegisterActivity extends BaseSwipeBackActivity
{

	@ViewInject(R.id.text_title)
	private TextView titleText;

	@ViewInject(R.id.edit_phone)
	private EditText phoneInput;
	
	@ViewInject(R.id.edit_nick)
	private EditText nickInput;

	@ViewInject(R.id.edit_password)
	private EditText passwordInput;
	
	@ViewInject(R.id.edit_verification_code)
	private EditText codeInput;
	
	@ViewInject(R.id.underlined_link)
	private TextView underlinedLink;

	@ViewInject(R.id.layout_progress)
	LinearLayout progressLayout;
	
	@ViewInject(R.id.btn_get_verification_code)
	UIButton sendCodeButton;
	
	@ViewInject(R.id.check_protocol)
	private CheckBox agreeCheckBox;
	
	/**
	 * Created in initData, so it must exist before setListeners attaches the tick and finish
	 * listeners; onCreate keeps that order.
	 */
	CountdownManager requestManager;
	
	ActionValue<?> actionValue;
	
	ActionValue<UserLevel> userLevelValue = new ActionValue<UserLevel>();
	
	ActionValue<?> genericActionValue = new ActionValue<Object>();
	
	/**
	 * Every network callback in this class posts to this one handler, whose pending messages are
	 * dropped in onDestroy.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new UserRegisterHandler(this);
	
	/**
	 * Opens registration for the account kind picked on the guide screen (1 user, 2 doctor), kept
	 * in the "type" extra.
	 */
	public static void start(Context context, int type)
	{
		Bundle b = new Bundle();
		b.putInt("type", type);
		ActivityLauncher.getInstance().startActivity(context, UserRegisterActivity.class, b);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// Fills the @ViewInject fields and binds the @OnClick method; it must run before initViews
		// and setupViewState, which dereference those fields.
		ViewUtils.inject(this);
		initData();
		initViews();
		setupViewState();
		setListeners();
	}

	@Override
	protected void initData()
	{
		requestManager = new CountdownManager();
	}

	@Override
	protected void initViews()
	{
		titleText.setText("用户注册");
		sendCodeButton.setUnpressedColor(getResources().getColor(R.color.button_gray));
		// Starts gray and disabled; no code in this class enables it again.
		sendCodeButton.setEnabled(false);
	}

	@Override
	protected void setupViewState()
	{
		underlinedLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		// INVISIBLE rather than GONE keeps the layout space, so showing it during registration
		// does not shift the form.
		progressLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void setListeners()
	{
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		requestManager.setTickListener(new UserRegisterCountdownListener(this));
		requestManager.setFinishListener(new UserRegisterFinishListener(this));
	}

	@Override
	@OnClick({ R.id.text_back, R.id.btn_register, R.id.txt_protocol, R.id.btn_get_verification_code, R.id.text_login })
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.text_back:
			finish();
			overridePendingTransition(R.anim.zoomout, R.anim.zoomin);
			
			break;
		case R.id.btn_register:
			registerUser();
			break;
		case R.id.btn_get_verification_code:
			sendVerificationCode();
			break;
		case R.id.text_login:
			Intent intent = new Intent(UserRegisterActivity.this, UserLoginActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.txt_protocol:
			startActivity(new Intent(UserRegisterActivity.this, ProtocolActivity.class));
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}

	/**
	 * Validates the trimmed number with PhoneValidator.isMobileNumber before requesting a code.
	 * The countdown starts as soon as the request is issued, not when its response arrives.
	 */
	private void sendVerificationCode()
	{
		String mobileNumber = phoneInput.getText().toString().trim();
		if (!PhoneValidator.isMobileNumber(mobileNumber))
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请输入正确的手机号码");
		}
		else
		{
			AppComponents.getInstance().getNetwork().getValidateCode(UserRegisterActivity.this, new RawActionCallback(handler), mobileNumber, "0");
			// 60-second resend countdown
			requestManager.start(TimeConverter.toMillis(0, 0, 60));
		}
	}
	
	/**
	 * Checks run in order, and only the first failure is shown as a toast. For example, an empty
	 * nickname together with a three-character password reports only the nickname. The phone is
	 * matched in full against MOBILE_REGEX with String.matches. Nicknames of up to 10 characters
	 * pass, and 11 fail.
	 */
	private void registerUser()
	{
		String phoneNumber = phoneInput.getText().toString().trim();
		String nickName = nickInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		// Not trimmed, unlike the other fields, so surrounding spaces count toward the required
		// length of 6.
		String verificationCode = codeInput.getText().toString();

		if (phoneNumber.equals(""))
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请输入您的用户名");
		}

		else if (!phoneNumber.matches(PhoneValidator.MOBILE_REGEX))
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请填写正确的电话号码");
		}

		else if (nickName.equals(""))
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请输入您的昵称");
		} 
		else if (nickName.length() > 10)
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请输入长度小于10的昵称");
		}

		else if (password.length() < 6 || password.length() > 16)
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请输入6~16位密码");
		}
		else if (verificationCode.length() != 6)
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请输入正确的验证码");
		}
		else if (!agreeCheckBox.isChecked())
		{
			ToastUtils.showToast(UserRegisterActivity.this, "请先阅读用户协议并同意");
		}
		else
		{
			// Sends the code, phone, password, an empty string, the nickname and "male" in that
			// order. The progress layout is shown once the call is issued, and nothing in this
			// class hides it again.
			AppComponents.getInstance().getNetwork().register(UserRegisterActivity.this, new UserInfoCallback(handler), verificationCode, phoneNumber, password, "", nickName, "male");
			progressLayout.setVisibility(View.VISIBLE);
		}
	}
	
	final void loginToChat()
	{
		// The trimmed phone number serves as the chat account name; the outcome goes to
		// UserRegisterChatCallback.
		String mobileNumber = phoneInput.getText().toString().trim();
		EMChatManager.getInstance().login(mobileNumber, "123456", new UserRegisterChatCallback(this));
	}
	
	/**
	 * Builds two contacts keyed by username and stores them in the app instance's user cache. The
	 * cast assumes AppInstanceHolder holds a ChatSdkHelper and would throw otherwise. It then
	 * saves the same entries as a list through ChatUserSaver.
	 */
	final void addAdminContacts()
	{
		Map<String, HXUser> contacts = new HashMap<String, HXUser>();
        HXUser admin = new HXUser();
        admin.setUsername("admin");
        admin.setAvatarResId(3);
        admin.setRemark("");
        admin.setNick("管理员");
        contacts.put("admin", admin);
        
        HXUser secondAdmin = new HXUser();
        secondAdmin.setUsername("support");
        secondAdmin.setAvatarResId(3);
        secondAdmin.setRemark("");
        secondAdmin.setNick("管理员");
        contacts.put("support", secondAdmin);
        
        ((ChatSdkHelper)AppInstanceHolder.getInstance()).setUserCache(contacts);
        
        ChatUserSaver chatUserSaver = new ChatUserSaver(UserRegisterActivity.this);
        chatUserSaver.saveContactList(new ArrayList<HXUser>(contacts.values()));
	}
	
	
	public void fetchUserDetail()
	{
		// Assumes UserSession already holds a user; if getUser() returns null, this line throws.
		String userId = UserSession.getInstance().getUser().getUserId();
		AppComponents.getInstance().getNetwork().getUserInfo(UserRegisterActivity.this, new UserLevelCallback(handler), userId);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Passing null removes every queued message and callback, so a late network response is
		// not handled after the activity is gone.
		handler.removeCallbacksAndMessages(null);
	}
	

}
