/*
 * Covers the four-tab main screen. Tab buttons show selection, and the Me tab's fragment is
 * visible only on tab 4. Back first returns to the home tab; from home it opens an exit dialog,
 * whose cancel keeps the screen and whose confirm finishes it. Chat disconnect codes raise a
 * notice dialog and a restart Intent with the "conflict" flag, and confirming the notice logs the
 * user out while the screen stays open. pressBack and button are the shared key and dialog
 * helpers.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.easemob.chat.EMChatManager;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The four-tab shell: tab switching, back handling and exit, and the chat server's logout notices. */
public class MainActivityTest extends AppTestBase {

	@Test
	public void tabsSwitchAndBackReturnsToHomeThenAsksBeforeExit() {
		MainActivity main = start(MainActivity.class);
		// Tab 1 is selected at start, so the back steps below have a known home to return to.
		assertTrue(main.findViewById(R.id.btnMainMenuTab1).isSelected());

		click(main, R.id.btnMainMenuTab4);
		assertTrue(main.findViewById(R.id.btnMainMenuTab4).isSelected());
		assertTrue(main.meFragment.isVisible());
		click(main, R.id.btnMainMenuTab3);
		assertFalse(main.meFragment.isVisible());
		assertTrue(main.findViewById(R.id.btnMainMenuTab3).isSelected());

		// The first back from another tab only switches to tab 1, without finishing or asking
		// anything.
		pressBack(main);
		assertTrue(main.findViewById(R.id.btnMainMenuTab1).isSelected());
		assertFalse(main.isFinishing());

		// From the home tab, back opens the exit question, first cancelled and then, on a third
		// back, confirmed.
		pressBack(main);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(screenText(dialog.getWindow().getDecorView()).contains("确认退出性健康？"));
		click(button(dialog.getWindow().getDecorView(), "取消"));
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		pressBack(main);
		click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
		assertTrue(main.isFinishing());
	}

	@Test
	public void loggedInElsewhereOrRemovedAccountShowsNoticeAndLogsOut() {
		login(PATIENT, PASSWORD);
		MainActivity main = start(MainActivity.class);
		// Starts made so far are cleared, so the next started activity read below can only come
		// from the disconnect.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

		// Each disconnect code gets its own title and message, which the test pins for both codes.
		EMChatManager.getInstance().disconnect(-1014);
		Intent reopen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(reopen);
		assertTrue(reopen.getBooleanExtra("conflict", false));
		AlertDialog conflict = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("下线通知", shadowOf(conflict).getTitle().toString());
		assertEquals("您的账号已在其他设备登录", shadowOf(conflict).getMessage().toString());
		click(conflict.getButton(DialogInterface.BUTTON_POSITIVE));
		assertFalse(MyApplication.getContextInstance().isUserLoggedIn());
		// Confirming logs the user out but leaves MainActivity running.
		assertFalse(main.isFinishing());

		login(PATIENT, PASSWORD);
		MainActivity main2 = start(MainActivity.class);
		// A new login and a new main screen are set up, so the second notice does not depend on
		// state left by the first.
		EMChatManager.getInstance().disconnect(-1023);
		AlertDialog removed = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("移除通知", shadowOf(removed).getTitle().toString());
		assertEquals("此账号已被移除", shadowOf(removed).getMessage().toString());
		click(removed.getButton(DialogInterface.BUTTON_POSITIVE));
		assertFalse(MyApplication.getContextInstance().isUserLoggedIn());
		assertFalse(main2.isFinishing());
	}

	private static void pressBack(MainActivity main) {
		// Only ACTION_DOWN is sent; the looper is idled so dialog and tab changes are done before
		// the caller asserts.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	private static Button button(View view, String text) {
		// Searches depth first and returns the first Button whose text matches exactly, or null
		// when none does.
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = button(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
