/*
 * Drives the second launcher entry from start to finish. The splash hands over to the store
 * MainActivity after a delay. The tab buttons change which content is on screen. Back returns to
 * the first tab before it closes the screen, and the personal-info menu item opens the profile.
 * All steps share one activity, so order matters: the first back press on tab4 only goes home, and
 * only the second press finishes the activity.
 */
package com.welnotro.xingjiankang.functions.xdd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.UserInfoActivity;

import org.junit.Test;

/** The second launcher entry: its splash opens the five-tab store shell. */
public class StoreShellTest extends AppTestBase {

	@Test
	public void splashOpensStoreTabsBackGoesHomeThenLeavesAndMenuOpensProfile() {
		SplashActivity splash = start(SplashActivity.class);
		// Two seconds of virtual time pass before the splash's next screen is looked up.
		advance(2000);
		MainActivity main = next(splash, MainActivity.class);
		assertTrue(splash.isFinishing());
		assertEquals("性多多", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
		assertTrue(screenText(main).contains("哈哈哈"));

		click(main, R.id.tab2Btn);
		assertTrue(main.findViewById(R.id.tab2Btn).isSelected());
		assertFalse(screenText(main).contains("哈哈哈"));
		click(main, R.id.tab4Btn);
		assertTrue(main.findViewById(R.id.tab4Btn).isSelected());
		assertFalse(main.findViewById(R.id.tab2Btn).isSelected());

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Idling the main looper runs any work the back press posted before the tab state is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(main.findViewById(R.id.tab0Btn).isSelected());
		assertTrue(screenText(main).contains("哈哈哈"));
		assertFalse(main.isFinishing());

		shadowOf(main).clickMenuItem(R.id.action_personalinfo);
		next(main, UserInfoActivity.class);

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}
}
