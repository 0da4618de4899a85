/*
 * Lets the signed-in user change their password. The user is read from the session at creation,
 * and the three fields are checked on the device before a confirmation dialog appears; that
 * dialog's buttons get listener objects that hold this activity. The on-screen back control and
 * the hardware back key both go through handleBack, which asks before discarding typed text.
 * onUpdateSuccess hides the loading view and closes the screen, and onDestroy clears the handler's
 * queue.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.ConfirmDialog;

/**
 * 修改密码模块
 */
@ContentView(R.layout.activity_update_user_psw)
public class UpdateUserPswActivity extends BaseSwipeBackActivity implements
		View.OnClickListener {

	// ----------------UI控件与一般属性-----------------------
	@ViewInject(R.id.title)
	private TextView titleView;

	@ViewInject(R.id.et_update_user_psw_old)
	EditText oldPasswordEdit;

	@ViewInject(R.id.et_update_user_psw_new)
	EditText newPasswordEdit;

	@ViewInject(R.id.et_update_user_psw_new2)
	EditText confirmPasswordEdit;

	@ViewInject(R.id.llyt_loading)
	LinearLayout loadingLayout;

	ConfirmDialog progressDialog;// 提交修改的提示框
	ConfirmDialog confirmDialog;// 取消修改的提示框

	User userInfo;

	ActionValue<?> actionValue;

	/**
	 * Messages left on this handler are dropped in onDestroy.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateUserPswHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_user_psw);
		// Fills the @ViewInject fields and binds the @OnClick method, so it must run before
		// initViews touches titleView and loadingLayout.
		ViewUtils.inject(this);

		// 检查必要参数
		initData();
		// 添加侦听器
		setListeners();
		// 初始化界面
		initViews();
	}

	@Override
	protected void initData() {
		// Reads the current user once, so a later change to the session is not seen here.
		userInfo = UserSession.getInstance().getUser();
	}

	@Override
	protected void setListeners() {
	}

	@Override
	protected void initViews() {
		titleView.setText(R.string.update_psw_title);
		// INVISIBLE keeps the loading view's space in the layout while hiding it.
		loadingLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	@OnClick({ R.id.btn_submit_update, R.id.back })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit_update:
			validateAndSubmit();
			break;

		case R.id.back:
			handleBack();
			break;

		}
	}

	// 检查并提交数据
	private void validateAndSubmit() {
		String oldPsw = oldPasswordEdit.getText().toString().trim();
		String newPsw = newPasswordEdit.getText().toString().trim();
		String confirmPsw = confirmPasswordEdit.getText().toString().trim();

		// Lengths are counted after trimming, so "  abc12 " counts as 5 characters and is
		// rejected, while any 6 to 16 character value passes.
		if (oldPsw.length() < 6 || oldPsw.length() > 16) {
			ToastUtils.showToast(this, "请输入正确的原始密码");
		} else if (newPsw.length() < 6 || newPsw.length() > 16) {
			ToastUtils.showToast(this, "请输入6-16位密码");
		} else if (!newPsw.equals(confirmPsw)) {
			ToastUtils.showToast(this, "两次输入密码不一致，请重试");
		} else {
			showSubmitConfirmDialog();
		}
	}

	// 显示提交提示框
	private void showSubmitConfirmDialog() {
		// A new dialog is built on each valid submit.
		progressDialog = new ConfirmDialog(UpdateUserPswActivity.this, "修改密码",
				"确定提交新密码？");
		progressDialog.showDialog();
		progressDialog.confirmButton
				.setOnClickListener(new UpdateUserPswSubmitListener(this));
		progressDialog.cancelButton
				.setOnClickListener(new UpdateUserPswDismissListener(this));
	}

	// 修改成功
	void onUpdateSuccess() {
		loadingLayout.setVisibility(View.INVISIBLE);
		finish();
	}
	
	// 处理后退事件
	private void handleBack() {
		// Lengths here are not trimmed, so a field holding only spaces still triggers the discard
		// prompt.
		if (newPasswordEdit.getText().length() > 0
				|| confirmPasswordEdit.getText().length() > 0
				|| oldPasswordEdit.getText().length() > 0) {
			confirmDialog = new ConfirmDialog(this, "确认取消修改？");
			confirmDialog.showDialog();
			confirmDialog.confirmButton
					.setOnClickListener(new UpdateUserPswBackListener(this));
			confirmDialog.cancelButton
					.setOnClickListener(new UpdateUserPswCancelListener(this));
		} else {
			finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key goes to handleBack; other keys go on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			// Returning true stops the default back handling, so the screen closes only through
			// handleBack.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message on this handler.
		handler.removeCallbacksAndMessages(null);
	}

}
