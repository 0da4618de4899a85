/*
 * Tests the gesture lock in three flows over LockPatternView. From Settings, a pattern is drawn,
 * confirmed by drawing it again and then saved. A saved pattern is asked for after the splash and
 * leads into MainActivity. Switching the lock off asks for the pattern, counts errors and locks
 * the pad for a while after too many. draw turns cell indexes into touch events at cell centres,
 * and cells turns the same indexes into LockPatternView.Cell values for saveLockPattern.
 * assertReadable checks the tip's contrast against its background.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.rey.material.widget.Switch;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.widget.LockPatternView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The gesture lock: set it from Settings, unlock the app with it at start, turn it off from Settings. */
public class GestureLockTest extends AppTestBase {

	/**
	 * Indexes run row by row, row * 3 + column: 0, 1, 2 is the top row and 5 is the middle row's
	 * right cell, four cells in all.
	 */
	private static final int[] PATTERN = {0, 1, 2, 5};

	@Test
	public void settingsSwitchOnDrawsThePatternTwiceAndSavesIt() {
		SettingActivity settings = start(SettingActivity.class);
		click(settings, R.id.llyt_PrivacyPsw);
		GuideGesturePasswordActivity guide = next(settings, GuideGesturePasswordActivity.class);
		click(guide, R.id.gesturepwd_guide_btn);
		CreateGesturePasswordActivity create = next(guide, CreateGesturePasswordActivity.class);

		// Three cells are one fewer than the minimum of four, so this draw is refused.
		draw(create, 0, 1, 2);
		assertEquals("至少需连接4个点，请重试", text(create, R.id.gesturepwd_create_text));
		draw(create, PATTERN);
		assertEquals("图案已记录", text(create, R.id.gesturepwd_create_text));
		click(create, R.id.right_btn);
		assertEquals("再次绘制图案进行确认", text(create, R.id.gesturepwd_create_text));
		// This pattern differs from PATTERN in its last cell, 4 instead of 5, so it is a mismatch;
		// nothing has been saved yet at this point.
		draw(create, 0, 1, 2, 4);
		assertEquals("与上次绘制不一致，请重试", text(create, R.id.gesturepwd_create_text));
		assertFalse(MyApplication.getContextInstance().getGestureLock().hasGesturePassword());
		draw(create, PATTERN);
		assertEquals("您的新解锁图案", text(create, R.id.gesturepwd_create_text));
		click(create, R.id.right_btn);

		assertEquals("手势密码设置成功", latestToast());
		assertTrue(create.isFinishing());
		assertTrue(MyApplication.getContextInstance().getGestureLock().hasGesturePassword());
	}

	@Test
	public void startWithGestureLockUnlocksIntoMain() {
		passFirstStart();
		MyApplication.getContextInstance().getGestureLock().saveLockPattern(cells(PATTERN));

		SplashActivity splash = start(SplashActivity.class);
		advance(1600);
		UnlockGesturePasswordActivity unlock = next(splash, UnlockGesturePasswordActivity.class);
		draw(unlock, PATTERN);

		assertTrue(unlock.isFinishing());
		next(unlock, MainActivity.class);
	}

	@Test
	public void settingsSwitchOffAsksForThePatternAndLocksOutAfterFiveErrors() {
		MyApplication.getContextInstance().getGestureLock().saveLockPattern(cells(PATTERN));
		SettingActivity settings = start(SettingActivity.class);
		click(settings, R.id.llyt_PrivacyPsw);
		UnlockGesturePasswordActivity unlock = next(settings, UnlockGesturePasswordActivity.class);

		// A pattern of three cells is too short and is not counted as an error: five tries are
		// still left afterwards.
		draw(unlock, 3, 4, 5);
		assertEquals("密码错误,还可以再输入5次", text(unlock, R.id.textTip));
		assertReadable(unlock);
		draw(unlock, 3, 4, 5, 8);
		assertEquals("密码错误,还可以再输入4次", text(unlock, R.id.textTip));
		// Four more wrong four-cell patterns after the one above use up all five tries and start
		// the wait.
		for (int i = 0; i < 4; i++) {
			draw(unlock, 8, 7, 6, 3);
		}
		assertEquals("29 秒后重试", text(unlock, R.id.textTip));
		// During the wait even the right pattern must not finish the screen.
		draw(unlock, PATTERN);
		assertFalse(unlock.isFinishing());
		// 30001 ms goes past the wait, after which the tip returns to its prompt.
		advance(30001);
		assertEquals("请绘制手势密码", text(unlock, R.id.textTip));
		assertReadable(unlock);

		draw(unlock, PATTERN);
		assertTrue(unlock.isFinishing());
		// Unlocking from Settings only finishes the screen and starts nothing; the switch read
		// from a new SettingActivity is off.
		assertNull(shadowOf(unlock).getNextStartedActivity());
		assertFalse(((Switch) start(SettingActivity.class).findViewById(R.id.sswPrivacyPsw)).isChecked());
	}

	/** The tip's colour stands out from the screen's background: a contrast ratio of at least 4.5 (WCAG AA). */
	private static void assertReadable(UnlockGesturePasswordActivity unlock) {
		TextView tip = (TextView) unlock.findViewById(R.id.textTip);
		// The parent's background must be a plain ColorDrawable, otherwise the cast throws.
		int background = ((android.graphics.drawable.ColorDrawable) ((android.view.View) tip.getParent()).getBackground()).getColor();
		// The 0.05 added to both values follows the WCAG contrast formula; the larger value is
		// divided by the smaller so the order of the colours does not matter.
		double a = luminance(tip.getCurrentTextColor()) + 0.05, b = luminance(background) + 0.05;
		assertTrue(tip.getText().toString(), Math.max(a, b) / Math.min(a, b) >= 4.5);
	}

	/**
	 * Computes WCAG relative luminance from the RGB bytes, ignoring alpha. Grey 0x808080 gives
	 * about 0.216 per channel and in total, so against white the ratio is 1.05 / 0.266 ≈ 3.95,
	 * below 4.5. Black on white gives 1.05 / 0.05 = 21.
	 */
	private static double luminance(int color) {
		double l = 0;
		double[] weights = {0.2126, 0.7152, 0.0722};
		for (int i = 0; i < 3; i++) {
			// A shift of 16 - 8 * i picks red, then green, then blue, matching the weight order.
			double c = ((color >> (16 - 8 * i)) & 0xff) / 255.0;
			l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
		}
		return l;
	}

	/** A returning user: the guide pages were seen once. */
	private static void passFirstStart() {
		SplashActivity splash = start(SplashActivity.class);
		advance(1600);
		WelcomeActivity welcome = next(splash, WelcomeActivity.class);
		((ViewPager) welcome.findViewById(R.id.guide_view_pager)).setCurrentItem(3);
		advance(100);
		click(welcome, R.id.enter_btn);
		// Clears the starts made by the welcome screen, so a later next() does not pick up this
		// first-start flow.
		shadowOf(welcome).clearNextStartedActivities();
	}

	private static List<LockPatternView.Cell> cells(int... indexes) {
		List<LockPatternView.Cell> cells = new ArrayList<LockPatternView.Cell>();
		for (int index : indexes) {
			// Index 5 becomes row 1 and column 2; index 0 becomes row 0 and column 0.
			cells.add(LockPatternView.Cell.of(index / 3, index % 3));
		}
		return cells;
	}

	/** Drags a finger over the pad through the centres of the given cells (row * 3 + column). */
	private static void draw(android.app.Activity activity, int... indexes) {
		LockPatternView pad = (LockPatternView) activity.findViewById(R.id.lockPattern);
		// Cell sizes come from the laid-out width and height; at zero size every touch would fall
		// on the same point.
		assertTrue("pad not laid out", pad.getWidth() > 0 && pad.getHeight() > 0);
		float cellWidth = (pad.getWidth() - pad.getPaddingLeft() - pad.getPaddingRight()) / 3f;
		float cellHeight = (pad.getHeight() - pad.getPaddingTop() - pad.getPaddingBottom()) / 3f;
		long downTime = SystemClock.uptimeMillis();
		for (int i = 0; i < indexes.length; i++) {
			// For a 300 by 300 pad without padding, each cell is 100 wide, so index 5 is touched
			// at x = 250 and y = 150.
			float x = pad.getPaddingLeft() + (indexes[i] % 3 + 0.5f) * cellWidth;
			float y = pad.getPaddingTop() + (indexes[i] / 3 + 0.5f) * cellHeight;
			touch(pad, downTime, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
			if (i == indexes.length - 1) {
				touch(pad, downTime, MotionEvent.ACTION_UP, x, y);
			}
		}
		// Idling the main looper runs work the pad posts after the finger lifts, before the caller
		// reads the tip.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	private static void touch(LockPatternView pad, long downTime, int action, float x, float y) {
		// Every event shares the first event's downTime, so DOWN, the MOVEs and UP make up one
		// gesture; recycle returns the event to the pool.
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		pad.dispatchTouchEvent(event);
		event.recycle();
	}
}
