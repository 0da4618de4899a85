/*
 * Checks the welcome notice posted on a first start. After the splash runs for 1600 ms exactly one
 * notification exists, it carries the welcome text, and its tap intent targets
 * SystemNotifiActivity. The test starts that screen with the saved intent, then reaches the same
 * screen from the Me tab's message row, so both paths must show the notice.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** System messages: the welcome notice of the first start, reached from its notification and from Me. */
public class SystemNotifiActivityTest extends AppTestBase {

	private static final String WELCOME = "欢迎使用两性健康管家，患友福音来袭，寻医问诊免费啦";

	@Test
	public void firstStartNotificationAndMeMessagesShowTheWelcomeNotice() {
		SplashActivity splash = start(SplashActivity.class);
		advance(1600);
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(manager).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals(WELCOME, shadowOf(posted.get(0)).getContentText().toString());
		// getSavedIntent reads the intent wrapped inside the PendingIntent, so the screen can be
		// started exactly as a tap would start it.
		Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
		assertEquals(SystemNotifiActivity.class.getName(), tap.getComponent().getClassName());

		SystemNotifiActivity notice = start(SystemNotifiActivity.class, tap);
		String text = screenText(notice);
		assertTrue(text.contains("系统通知"));
		assertTrue(text.contains(WELCOME));
		assertTrue(PrefUtils.getTimestamp("system_time") > 0);
		// The shown time must be the system_time preference run through DateUtils.formatDateTime,
		// and the check above requires that timestamp to have been set.
		assertTrue(text.contains(DateUtils.formatDateTime(PrefUtils.getTimestamp("system_time"))));

		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab4);
		click(main, R.id.llyt_my_message);
		assertTrue(screenText(next(main, SystemNotifiActivity.class)).contains(WELCOME));
	}
}
