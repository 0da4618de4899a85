/*
 * Follows cold-start routing from the splash screen. Each start advances the clock 1600 ms and
 * then checks which screen was started next. A first start goes to the four-page guide, whose
 * enter button shows only on the last page. Once the guide has been passed, a later start goes
 * straight to the main tabs. The second test sets a system property for the online switch and
 * clears it in a finally block, so later tests see it unset even if an assertion fails.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/**
 * Cold start: the splash routes the first start to the guide pages, a later start straight to the tabs, or through
 * the second splash when the online switch isShowSplash2 is ON.
 */
public class StartRoutingTest extends AppTestBase {

	@Test
	public void firstStartShowsGuideThenLaterStartOpensMain() {
		SplashActivity splash = start(SplashActivity.class);
		advance(1600);
		WelcomeActivity welcome = next(splash, WelcomeActivity.class);
		assertTrue(splash.isFinishing());
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) welcome.findViewById(R.id.guide_view_pager);
		assertEquals(4, pager.getAdapter().getCount());
		pager.setCurrentItem(3);
		// The page change settles only after the clock moves, so the enter button's visibility is
		// read after a short advance.
		advance(100);
		assertEquals(View.VISIBLE, welcome.findViewById(R.id.enter_btn).getVisibility());
		click(welcome, R.id.enter_btn);
		next(welcome, MainActivity.class);

		SplashActivity again = start(SplashActivity.class);
		advance(1600);
		next(again, MainActivity.class);
		// Passing the guide once ends the first-start state, which is why the second splash went
		// straight to main.
		assertFalse(SplashActivity.isFirstStartOrUpdated());
	}

	@Test
	public void onlineSwitchOnShowsSecondSplashBeforeMain() {
		SplashActivity first = start(SplashActivity.class);
		advance(1600);
		WelcomeActivity welcome = next(first, WelcomeActivity.class);
		assertEquals(View.GONE, welcome.findViewById(R.id.enter_btn).getVisibility());
		((android.support.v4.view.ViewPager) welcome.findViewById(R.id.guide_view_pager)).setCurrentItem(3);
		advance(100);
		click(welcome, R.id.enter_btn);
		// Discards the main screen the guide started; this test only checks what the later splash
		// starts.
		org.robolectric.Shadows.shadowOf(welcome).clearNextStartedActivities();

		System.setProperty("umeng.online.isShowSplash2", "ON");
		try {
			SplashActivity splash = start(SplashActivity.class);
			advance(1600);
			Splash2Activity splash2 = next(splash, Splash2Activity.class);
			// The second splash finishes after another 1000 ms of clock time and then hands over
			// to main.
			advance(1000);
			assertTrue(splash2.isFinishing());
			next(splash2, MainActivity.class);
		} finally {
			System.clearProperty("umeng.online.isShowSplash2");
		}
	}
}
