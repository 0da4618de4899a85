/*
 * Goes from the Me tab of MainActivity into the about screen and checks its title and version
 * text. Then it checks that each of its two rows starts its own screen, feedback first and then
 * the user agreement, both from the same about activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertTrue;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** About us, from the Me tab: the app version, and the ways on to feedback and the user agreement. */
public class AboutWeActivityTest extends AppTestBase {

	@Test
	public void showsVersionAndLeadsToFeedbackAndAgreement() {
		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab4);
		click(main, R.id.llyt_my_about);
		AboutWeActivity about = next(main, AboutWeActivity.class);
		String text = screenText(about);
		assertTrue(text.contains("关于我们"));
		assertTrue(text.contains("V1.0"));

		click(about, R.id.llyt_feedback);
		assertTrue(screenText(next(about, FreeBackActivity.class)).contains("意见反馈"));
		click(about, R.id.llyt_protocol);
		assertTrue(screenText(next(about, ProtocolActivity.class)).contains("用户协议"));
	}
}
