/*
 * Checks the visiting-hours reminder shown when the main tabs come up. A doctor without hours sees
 * the dialog after setup, and confirming closes it and starts the visiting-time screen. The
 * dialogs are then reset and the activity paused and resumed; the test waits for all HTTP work to
 * settle and expects no reminder again. A doctor with hours never sees it. answered and reminder
 * are the polling helpers both tests share.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.welnotro.xingjiankang.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A doctor without visiting hours is asked to set them when the tabs come up. */
public class VisitTimeReminderTest extends AppTestBase {

	private static final String REMINDER = "请先设置出诊时间，否则病人将无法咨询哦！";

	@Test
	public void doctorWithoutHoursIsAskedOnceAndSentToTheSettings() {
		login("13900000003", PASSWORD);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// The reminder depends on a backend answer, so the test polls until it shows.
		waitFor(() -> reminder() != null);
		click(withText(reminder().getWindow().getDecorView(), "确定"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(AtonceDiagnosisActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Clears recorded dialogs so the earlier reminder cannot be mistaken for a new one after
		// resume.
		ShadowDialog.reset();
		controller.pause().resume();
		waitFor(VisitTimeReminderTest::answered);
		assertNull(reminder());
	}

	@Test
	public void doctorWithHoursIsNotAsked() {
		login(DOCTOR, PASSWORD);
		start(MainActivity.class);
		waitFor(VisitTimeReminderTest::answered);
		assertNull(reminder());
	}

	/** Every request sent so far has been answered and its answer handled. */
	private static boolean answered() {
		// Reads xUtils' private static executor to see whether any request is still running or
		// queued.
		java.util.concurrent.ThreadPoolExecutor http = ReflectionHelpers.getStaticField(com.lidroid.xutils.HttpUtils.class, "EXECUTOR");
		if (http.getActiveCount() > 0 || !http.getQueue().isEmpty()) {
			return false;
		}
		// Once the pool is idle, advancing 100 ms runs the UI work the answers posted, so callers
		// see its effect.
		advance(100);
		return true;
	}

	/** The reminder dialog now showing, or null. */
	private static Dialog reminder() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a showing dialog whose text contains the reminder counts; any other latest dialog
		// gives null.
		return dialog != null && dialog.isShowing() && screenText(dialog.getWindow().getDecorView()).contains(REMINDER) ? dialog : null;
	}
}
