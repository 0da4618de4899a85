package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** Cold start: the splash routes the first start to the guide pages and a later start straight to the tabs. */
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
		advance(100);
		assertEquals(View.VISIBLE, welcome.findViewById(R.id.enter_btn).getVisibility());
		click(welcome, R.id.enter_btn);
		next(welcome, MainActivity.class);

		SplashActivity again = start(SplashActivity.class);
		advance(1600);
		next(again, MainActivity.class);
		assertFalse(SplashActivity.isFirstStartOrUpdated());
	}
}
