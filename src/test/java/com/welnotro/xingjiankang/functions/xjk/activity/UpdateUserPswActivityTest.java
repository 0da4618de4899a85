/*
 * Exercises changing the password. submit fills the old, new and repeat fields and presses submit.
 * A form that passes the checks then needs the confirm button on progressDialog before the change
 * is sent. The first test checks that the fields are masked, changes the password, and shows that
 * after logout only the new one logs in. The second walks the local checks in order, then a
 * backend rejection that keeps the screen open, then the leave-confirm dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;

/** Change the password (the screen is started by the host; nothing in the app opens it). */
public class UpdateUserPswActivityTest extends AppTestBase {

	private static void submit(UpdateUserPswActivity screen, String oldPsw, String newPsw, String again) {
		type(screen, R.id.et_update_user_psw_old, oldPsw);
		type(screen, R.id.et_update_user_psw_new, newPsw);
		type(screen, R.id.et_update_user_psw_new2, again);
		click(screen, R.id.btn_submit_update);
	}

	@Test
	public void changePasswordThenOnlyTheNewOneLogsIn() {
		login(PATIENT, PASSWORD);
		UpdateUserPswActivity screen = start(UpdateUserPswActivity.class);
		for (int id : new int[] { R.id.et_update_user_psw_old, R.id.et_update_user_psw_new, R.id.et_update_user_psw_new2 }) {
			// TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD is masked text input, so
			// each of the three fields hides what is typed.
			assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((EditText) screen.findViewById(id)).getInputType());
		}
		submit(screen, PASSWORD, "changed1", "changed1");
		click(screen.progressDialog.confirmButton);
		waitFor(screen::isFinishing);
		assertEquals("密码修改成功", latestToast());

		UserSession.getInstance().logout();
		UserLoginActivity login = start(UserLoginActivity.class);
		type(login, R.id.et_login_user_name, PATIENT);
		type(login, R.id.et_login_user_psw, PASSWORD);
		click(login, R.id.btn_login_login);
		waitFor(() -> "密码错误".equals(latestToast()));
		login(PATIENT, "changed1");
		assertTrue(MyApplication.getContextInstance().isUserLoggedIn());
	}

	@Test
	public void passwordRulesWrongOldPasswordAndLeaving() {
		login(PATIENT, PASSWORD);
		UpdateUserPswActivity screen = start(UpdateUserPswActivity.class);
		// A five-character old password is rejected on the spot, with no confirm step and no wait.
		submit(screen, "12345", "changed1", "changed1");
		assertEquals("请输入正确的原始密码", latestToast());
		submit(screen, PASSWORD, "12345", "12345");
		assertEquals("请输入6-16位密码", latestToast());
		// Seventeen characters is one over the upper bound, just as five is one under the lower
		// bound of the 6 to 16 rule.
		submit(screen, PASSWORD, "12345678901234567", "12345678901234567");
		assertEquals("请输入6-16位密码", latestToast());
		submit(screen, PASSWORD, "changed1", "changed2");
		assertEquals("两次输入密码不一致，请重试", latestToast());

		// 000000 passes every local check but is not the account's password, so the rejection
		// comes back from the backend after confirming.
		submit(screen, "000000", "changed1", "changed1");
		click(screen.progressDialog.confirmButton);
		waitFor(() -> "原密码错误".equals(latestToast()));
		assertFalse(screen.isFinishing());

		// leaving with typed text asks first; cancelling stays, confirming leaves
		click(screen, R.id.back);
		click(screen.confirmDialog.cancelButton);
		assertFalse(screen.isFinishing());
		click(screen, R.id.back);
		click(screen.confirmDialog.confirmButton);
		// Confirming the leave dialog finishes the screen even though the fields still hold text.
		assertTrue(screen.isFinishing());
	}
}
