/*
 * Profile edit screen: the form is filled from the user in the "user" extra, falling back to the
 * session user, and submit posts every field through the app's network component with a
 * DefaultActionCallback bound to the shared handler. refreshUserInfo reloads the user by user name
 * through the same handler. Both the back button and the hardware back key open a confirm dialog
 * instead of leaving at once, and onDestroy clears the handler's queue so no result arrives after
 * the screen is gone.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.callback.DefaultActionCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.UserSaveCallback;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.ConfirmDialog;

/**
 * 修改个人资料: posts the profile form (ApiClient.updateUserProfile), then reloads the user by
 * name; UpdateUserInfoHandler returns the refreshed user to UserInfoActivity (result 2, "user").
 */
@ContentView(R.layout.activity_update_userinfo)
public class UpdateUserInfoActivity extends BaseSwipeBackActivity {
	/** 修改个人信息 (shop + suffix) */
	static final String UPDATE_SUFFIX = "/member!updateUserInfo.action?";

	/**
	 * Injected by ViewUtils.inject in onCreate, so these fields are null before that call.
	 */
	@ViewInject(R.id.title)
	private TextView titleView;
	@ViewInject(R.id.et_nickname)
	EditText nicknameEdit;
	@ViewInject(R.id.et_name)
	EditText nameEdit;
	@ViewInject(R.id.rb_male)
	RadioButton maleButton;
	@ViewInject(R.id.rb_female)
	RadioButton femaleButton;
	@ViewInject(R.id.et_birth)
	EditText birthEdit;
	@ViewInject(R.id.et_phone)
	EditText phoneEdit;
	@ViewInject(R.id.et_email)
	EditText emailEdit;
	@ViewInject(R.id.et_area)
	EditText areaEdit;
	@ViewInject(R.id.et_address)
	EditText addressEdit;
	@ViewInject(R.id.et_zipcode)
	EditText zipCodeEdit;
	@ViewInject(R.id.llyt_loading)
	LinearLayout loadingView;

	/**
	 * initViews, submit and refreshUserInfo dereference it, so a user must come from the extra or
	 * from the session.
	 */
	User userInfo;
	ActionValue<?> actionValue;
	ConfirmDialog dialog;// 放弃修改的提示框

	/**
	 * Shared by the submit and refresh callbacks; its pending messages are removed in onDestroy.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateUserInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be in place before ViewUtils.inject so the @ViewInject ids can be
		// found.
		setContentView(R.layout.activity_update_userinfo);
		ViewUtils.inject(this);
		// initData must run before initViews, which reads userInfo.
		initData();
		initViews();
	}

	@Override
	protected void initData() {
		userInfo = (User) getIntent().getSerializableExtra("user");
		if (userInfo == null) {
			userInfo = UserSession.getInstance().getUser();
		}
	}

	@Override
	protected void initViews() {
		// initViews fills every field from userInfo; any gender other than exactly "female",
		// including null, checks the male button.
		titleView.setText("修改资料");
		// The loading overlay stays hidden until submit shows it.
		loadingView.setVisibility(View.INVISIBLE);
		nicknameEdit.setText(userInfo.getNickname());
		nameEdit.setText(userInfo.getName());
		birthEdit.setText(userInfo.getBirth());
		phoneEdit.setText(userInfo.getPhone());
		emailEdit.setText(userInfo.getEmail());
		areaEdit.setText(userInfo.getAreaStore());
		addressEdit.setText(userInfo.getAddress());
		zipCodeEdit.setText(userInfo.getZipCode());
		("female".equals(userInfo.getGender()) ? femaleButton : maleButton).setChecked(true);
	}

	@Override
	@OnClick({ R.id.back, R.id.btn_submit_update })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			handleBack();
			break;
		case R.id.btn_submit_update:
			submit();
			break;
		}
	}

	private void submit() {
		// Shown for the duration of the request.
		loadingView.setVisibility(View.VISIBLE);
		// Text fields are trimmed before sending, and gender is sent as "female" or "male" from
		// the radio buttons; argument order must match updateUserProfile's parameters: user id,
		// gender, birth, name, area, address, zip code, phone, nickname, email.
		AppComponents.getInstance().getNetwork().updateUserProfile(this,
				new DefaultActionCallback(handler), UPDATE_SUFFIX,
				userInfo.getUserId(),
				femaleButton.isChecked() ? "female" : "male",
				birthEdit.getText().toString().trim(),
				nameEdit.getText().toString().trim(),
				areaEdit.getText().toString().trim(),
				addressEdit.getText().toString().trim(),
				zipCodeEdit.getText().toString().trim(),
				phoneEdit.getText().toString().trim(),
				nicknameEdit.getText().toString().trim(),
				emailEdit.getText().toString().trim());
	}

	/** Reloads the saved user by name; UserSaveCallback answers with message 101. */
	void refreshUserInfo() {
		// Uses the user name loaded in initData, so form edits never change which user is fetched.
		AppComponents.getInstance().getNetwork().getUserList(this,
				new UserSaveCallback(handler), userInfo.getUserName());
	}

	// 处理后退事件
	private void handleBack() {
		// A new dialog is built on every back press; the confirm button is wired to
		// UpdateUserInfoCancelListener and the cancel button to UpdateUserInfoClearListener.
		dialog = new ConfirmDialog(this, "确认放弃修改？");
		dialog.showDialog();
		dialog.confirmButton.setOnClickListener(new UpdateUserInfoCancelListener(this));
		dialog.cancelButton.setOnClickListener(new UpdateUserInfoClearListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the hardware back key so it opens the same confirm dialog as the back button;
		// every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping queued messages keeps a late network reply from touching the views of a
		// destroyed activity.
		handler.removeCallbacksAndMessages(null);
	}
}
