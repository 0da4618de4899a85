/*
 * Checks the Me tab logged out, as a patient and as a doctor. meTab switches to the fourth tab and
 * returns the view of the FragmentMe the fragment manager holds. Logged out, the login prompt
 * shows and every gated row leads to login. A patient sees name, level, the user menu and a wallet
 * screen that stays open with an empty count; a doctor sees the doctor menu, whose questions row
 * opens the consult history. Each login is followed by a new MainActivity so the tab is built for
 * the new session.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.ConsultHistoryActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MainActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyDoctoryActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyWalletActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.UserLoginActivity;

import org.junit.Test;

/** The Me tab, logged out and logged in, patient and doctor; 我的多币 for a patient. */
public class FragmentMeTest extends AppTestBase {

	private static View meTab(MainActivity main) {
		click(main, R.id.btnMainMenuTab4);
		// Other fragments may be held too, so it searches by type and fails with an AssertionError
		// if no Me fragment is present.
		for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof FragmentMe) {
				return f.getView();
			}
		}
		throw new AssertionError("Me tab not shown");
	}

	@Test
	public void meTabShowsLoginPromptThenNicknameAndLevel() {
		MainActivity main = start(MainActivity.class);
		View tab = meTab(main);
		assertEquals(View.VISIBLE, tab.findViewById(R.id.rlyt_unlogin).getVisibility());
		assertEquals(View.GONE, tab.findViewById(R.id.rlyt_login).getVisibility());
		assertEquals(main.getString(R.string.login_or_regist), text(tab, R.id.tv_me_user_name));
		click(tab.findViewById(R.id.tv_login));
		next(main, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		main = start(MainActivity.class);
		View me = meTab(main);
		// The level comes from the backend, so the check waits for its "LV" prefix before reading
		// the name and menus.
		waitFor(() -> text(me, R.id.tv_user_level).startsWith("LV"));
		assertEquals("小林", text(me, R.id.tv_me_user_name));
		assertEquals("LV2 健康学徒", text(me, R.id.tv_user_level));
		assertEquals(View.VISIBLE, me.findViewById(R.id.rlyt_login).getVisibility());
		assertEquals(View.VISIBLE, me.findViewById(R.id.llyt_user_container).getVisibility());
		assertEquals(View.GONE, me.findViewById(R.id.llyt_doctor_container).getVisibility());
		click(me.findViewById(R.id.llyt_my_doctor));
		next(main, MyDoctoryActivity.class);
		// 我的多币 for a patient: the backend has no wallet for a user who is no doctor, the screen stays open
		click(me.findViewById(R.id.llyt_my_duobi));
		MyWalletActivity wallet = next(main, MyWalletActivity.class);
		// Lets the wallet request finish; the screen staying open with an empty count shows a
		// missing wallet is tolerated.
		waitForAnswers();
		assertFalse(wallet.isFinishing());
		assertEquals("", text(wallet, R.id.peopleNumber));
	}

	@Test
	public void gatedRowsOpenLoginWhenLoggedOutAndDoctorGetsDoctorMenu() {
		MainActivity main = start(MainActivity.class);
		View tab = meTab(main);
		// Each of these rows, and the head picture, must send a logged-out user to login.
		for (int row : new int[] { R.id.llyt_my_doctor, R.id.llyt_my_questions, R.id.btn_recharge, R.id.llyt_my_duobi, R.id.iv_me_head }) {
			click(tab.findViewById(row));
			next(main, UserLoginActivity.class);
		}

		login(DOCTOR, PASSWORD);
		main = start(MainActivity.class);
		View me = meTab(main);
		waitFor(() -> text(me, R.id.tv_user_level).startsWith("LV"));
		assertEquals("陈医生", text(me, R.id.tv_me_user_name));
		assertEquals(View.VISIBLE, me.findViewById(R.id.llyt_doctor_container).getVisibility());
		assertEquals(View.GONE, me.findViewById(R.id.llyt_user_container).getVisibility());
		click(me.findViewById(R.id.llyt_my_questions));
		next(main, ConsultHistoryActivity.class);
	}
}
