/*
 * Walks the login screen through its checks in order: empty name, empty password, then a wrong
 * password whose server message appears as a toast while the screen stays open and logged out. The
 * right password then finishes the activity with result code 2. After that, both the session user
 * and the chat client's current user are the patient.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.widget.EditText;

import com.easemob.chat.EMChatManager;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;

/** Log in with phone and password. */
public class UserLoginActivityTest extends AppTestBase {

	@Test
	public void loginChecksInputShowsServerMessageThenStoresUserAndLevel() {
		UserLoginActivity login = start(UserLoginActivity.class);
		// The password field must be masked, which is the text class combined with the password
		// variation.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) login.findViewById(R.id.et_login_user_psw)).getInputType());
		click(login, R.id.btn_login_login);
		assertEquals("请输入您的用户名！", latestToast());
		type(login, R.id.et_login_user_name, PATIENT);
		click(login, R.id.btn_login_login);
		assertEquals("请输入您的密码！", latestToast());

		type(login, R.id.et_login_user_psw, "654321");
		click(login, R.id.btn_login_login);
		// The wrong-password answer arrives asynchronously from the backend, so the toast is
		// polled for instead of read at once.
		waitFor(() -> "密码错误".equals(latestToast()));
		assertFalse(login.isFinishing());
		assertFalse(MyApplication.getContextInstance().isUserLoggedIn());

		type(login, R.id.et_login_user_psw, PASSWORD);
		click(login, R.id.btn_login_login);
		waitFor(login::isFinishing);
		assertEquals(2, shadowOf(login).getResultCode());
		assertTrue(MyApplication.getContextInstance().isUserLoggedIn());
		assertEquals(PATIENT, UserSession.getInstance().getUser().getUserName());
		assertEquals(PATIENT, EMChatManager.getInstance().getCurrentUser());
	}
}
