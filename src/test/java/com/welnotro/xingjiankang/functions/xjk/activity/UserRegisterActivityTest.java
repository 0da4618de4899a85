/*
 * Covers registration: the happy path with a code read from the backend's SMS record, the
 * client-side rules checked on the register button, the send-code button's enable and countdown
 * states, and the agreement link. The rules are checked in a fixed order, and each one is reached
 * only after the earlier fields pass. Because of that, the typed values build up from one check to
 * the next.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotro.backend.BackendServer;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;

/** Register with an SMS code, read the user agreement. */
public class UserRegisterActivityTest extends AppTestBase {

	/**
	 * A phone number not yet registered, so sending a code to it and registering with it succeed.
	 */
	private static final String NEW_PHONE = "13700000002";

	@Test
	public void registerWithSmsCodeThenNewUserLogsIn() {
		UserRegisterActivity register = start(UserRegisterActivity.class);
		TextView sendCode = (TextView) register.findViewById(R.id.btn_get_verification_code);
		// The send-code button stays disabled until a phone is typed, and is disabled again while
		// a sent code's countdown runs.
		assertFalse(sendCode.isEnabled());
		type(register, R.id.edit_phone, NEW_PHONE);
		assertTrue(sendCode.isEnabled());
		click(sendCode);
		waitFor(() -> "验证码已发送".equals(latestToast()));
		assertFalse(sendCode.isEnabled());
		// The code the backend generated for this phone, so the test types the same code a user
		// would receive by SMS.
		String code = BackendServer.lastSmsCode(NEW_PHONE);
		assertNotNull(code);

		type(register, R.id.edit_nick, "小明");
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) register.findViewById(R.id.edit_password)).getInputType());
		type(register, R.id.edit_password, "abc12345");
		type(register, R.id.edit_verification_code, code);
		((CompoundButton) register.findViewById(R.id.check_protocol)).setChecked(true);
		click(register, R.id.btn_register);
		waitFor(register::isFinishing);
		assertEquals(2, shadowOf(register).getResultCode());
		assertTrue(MyApplication.getContextInstance().isUserLoggedIn());
		assertEquals("小明", UserSession.getInstance().getUser().getNickname());

		// Logging out and back in with the new credentials shows the account was stored by the
		// backend, not only put in the local session.
		UserSession.getInstance().logout();
		login(NEW_PHONE, "abc12345");
		assertEquals(NEW_PHONE, UserSession.getInstance().getUser().getUserName());
	}

	@Test
	public void registerRulesAndResendCountdown() {
		UserRegisterActivity register = start(UserRegisterActivity.class);
		click(register, R.id.btn_register);
		assertEquals("请输入您的用户名", latestToast());
		// Ten digits, one short of the eleven-digit number used below, trips the phone format
		// check.
		type(register, R.id.edit_phone, "1380000000");
		click(register, R.id.btn_register);
		assertEquals("请填写正确的电话号码", latestToast());
		type(register, R.id.edit_phone, NEW_PHONE);
		click(register, R.id.btn_register);
		assertEquals("请输入您的昵称", latestToast());
		// Eleven characters is refused and ten is accepted, which fixes the nickname limit at ten.
		type(register, R.id.edit_nick, "一二三四五六七八九十一");
		click(register, R.id.btn_register);
		assertEquals("请输入长度小于10的昵称", latestToast());
		type(register, R.id.edit_nick, "一二三四五六七八九十");
		// Five and seventeen characters are both refused, so only six through sixteen pass.
		type(register, R.id.edit_password, "12345");
		click(register, R.id.btn_register);
		assertEquals("请输入6~16位密码", latestToast());
		type(register, R.id.edit_password, "12345678901234567");
		click(register, R.id.btn_register);
		assertEquals("请输入6~16位密码", latestToast());
		type(register, R.id.edit_password, "123456");
		// Five digits is refused; six digits passes even though no code was sent, so the agreement
		// checkbox is the next rule hit.
		type(register, R.id.edit_verification_code, "12345");
		click(register, R.id.btn_register);
		assertEquals("请输入正确的验证码", latestToast());
		type(register, R.id.edit_verification_code, "123456");
		click(register, R.id.btn_register);
		assertEquals("请先阅读用户协议并同意", latestToast());

		// an already registered phone: the server refuses the code and the button is free again
		TextView sendCode = (TextView) register.findViewById(R.id.btn_get_verification_code);
		// The registered patient's phone makes the backend refuse to send, and the button must
		// come back enabled with the resend label instead of staying locked.
		type(register, R.id.edit_phone, PATIENT);
		click(sendCode);
		waitFor(() -> "该手机号已注册".equals(latestToast()));
		assertTrue(sendCode.isEnabled());
		assertEquals("重新获取验证码", sendCode.getText().toString());

		// a sent code locks the button for 60 seconds
		type(register, R.id.edit_phone, NEW_PHONE);
		click(sendCode);
		waitFor(() -> "验证码已发送".equals(latestToast()));
		// After 30 s the button is still locked and shows a seconds countdown; another 31 s passes
		// the 60 s mark, so it is enabled again with the resend label.
		advance(30000);
		assertFalse(sendCode.isEnabled());
		assertTrue(sendCode.getText().toString().endsWith("s"));
		advance(31000);
		assertTrue(sendCode.isEnabled());
		assertEquals("重新获取验证码", sendCode.getText().toString());
	}

	@Test
	public void protocolLinkShowsTheAgreement() {
		UserRegisterActivity register = start(UserRegisterActivity.class);
		// The agreement screen must show its title and its first section heading.
		click(register, R.id.txt_protocol);
		ProtocolActivity protocol = next(register, ProtocolActivity.class);
		String text = screenText(protocol);
		assertTrue(text.contains("用户协议"));
		assertTrue(text.contains("一、服务内容"));
	}
}
