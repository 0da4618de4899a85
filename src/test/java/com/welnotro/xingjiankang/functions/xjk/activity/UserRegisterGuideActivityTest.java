/*
 * Checks that the guide starts registration with a "type" extra matching the tapped picture and
 * finishes itself: 2 for the doctor picture, 1 for the user picture. getIntExtra's default of 0
 * would show if the extra were missing.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

public class UserRegisterGuideActivityTest extends AppTestBase {

	/** The picked kind (1 user, 2 doctor) is handed to registration and the guide closes. */
	@Test
	public void choiceOpensRegistrationWithItsType() {
		UserRegisterGuideActivity guide = start(UserRegisterGuideActivity.class);
		click(guide, R.id.iv_doctor);
		Intent intent = shadowOf(guide).getNextStartedActivity();
		assertEquals(UserRegisterActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("type", 0));
		assertTrue(guide.isFinishing());

		// A second guide is started because the first one has already finished.
		guide = start(UserRegisterGuideActivity.class);
		click(guide, R.id.iv_user);
		assertEquals(1, shadowOf(guide).getNextStartedActivity().getIntExtra("type", 0));
	}
}
