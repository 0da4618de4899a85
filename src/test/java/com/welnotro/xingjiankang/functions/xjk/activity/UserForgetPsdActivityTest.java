/*
 * Covers resetting a forgotten password with an SMS code. The first test reaches the reset screen
 * from login and checks that the phone field starts empty and both password fields are masked. It
 * then requests a code, reads it from the test backend through BackendServer.lastSmsCode, and
 * resets the password; afterwards the old password is refused and the new one logs in. The second
 * test walks the local checks in order (phone, code length, 6 to 16 password length, match). It
 * then shows a well-formed but unissued code refused by the backend, and an unregistered phone
 * getting no code.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotro.backend.BackendServer;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;

/** Reset a forgotten password with an SMS code. */
public class UserForgetPsdActivityTest extends AppTestBase {

	@Test
	public void resetBySmsThenOnlyTheNewPasswordLogsIn() {
		UserLoginActivity login = start(UserLoginActivity.class);
		click(login, R.id.llyt_forget_psw);
		UserForgetPsdActivity forget = next(login, UserForgetPsdActivity.class);
		assertEquals("", text(forget, R.id.phone));
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) forget.findViewById(R.id.password)).getInputType());
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) forget.findViewById(R.id.confirm_password)).getInputType());
		type(forget, R.id.phone, PATIENT);
		click(forget, R.id.send_code);
		waitFor(() -> "验证码已发送".equals(latestToast()));
		// The code must be the one issued for this phone; any other six digits gets the wrong-code
		// toast, as the second test shows.
		type(forget, R.id.code, BackendServer.lastSmsCode(PATIENT));
		type(forget, R.id.password, "newpass1");
		type(forget, R.id.confirm_password, "newpass1");
		click(forget, R.id.submit);
		waitFor(forget::isFinishing);
		assertEquals("密码修改成功", latestToast());

		// The login screen is still open under the finished reset screen, so it is reused to try
		// the old password.
		type(login, R.id.et_login_user_name, PATIENT);
		type(login, R.id.et_login_user_psw, PASSWORD);
		click(login, R.id.btn_login_login);
		waitFor(() -> "密码错误".equals(latestToast()));
		assertFalse(MyApplication.getContextInstance().isUserLoggedIn());
		login(PATIENT, "newpass1");
		assertEquals(PATIENT, UserSession.getInstance().getUser().getUserName());
	}

	@Test
	public void resetRulesAndUnknownPhone() {
		UserForgetPsdActivity forget = start(UserForgetPsdActivity.class);
		click(forget, R.id.submit);
		assertEquals("请输入正确的手机号码", latestToast());
		type(forget, R.id.phone, PATIENT);
		// Five digits fails the code check; six digits passes it locally even though the backend
		// never issued them.
		type(forget, R.id.code, "12345");
		click(forget, R.id.submit);
		assertEquals("请输入正确的验证码", latestToast());
		type(forget, R.id.code, "123456");
		type(forget, R.id.password, "12345");
		click(forget, R.id.submit);
		assertEquals("请输入6~16位的密码", latestToast());
		type(forget, R.id.password, "newpass1");
		type(forget, R.id.confirm_password, "newpass2");
		click(forget, R.id.submit);
		assertEquals("两次密码不一致，请重新输入", latestToast());
		type(forget, R.id.confirm_password, "newpass1");
		click(forget, R.id.submit);
		// The form now passes every local check, so this rejection comes from the backend and the
		// screen stays open.
		waitFor(() -> "验证码错误".equals(latestToast()));
		assertFalse(forget.isFinishing());

		// a phone with no account gets no code, and the button can be pressed again
		TextView sendCode = (TextView) forget.findViewById(R.id.send_code);
		type(forget, R.id.phone, "13600000009");
		click(sendCode);
		waitFor(() -> "该手机号未注册".equals(latestToast()));
		// After a failed send the button is enabled again and shows the retry label instead of a
		// countdown.
		assertTrue(sendCode.isEnabled());
		assertEquals("重新获取验证码", sendCode.getText().toString());
	}
}
