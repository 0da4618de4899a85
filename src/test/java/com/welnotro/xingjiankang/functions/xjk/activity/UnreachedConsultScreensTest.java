/*
 * Starts three consult screens directly and checks each one. The confirm screen fills in the
 * logged-in phone number and defaults to the first price option, and the two options exclude each
 * other. It splits a calendar result of date, two spaces and time range into date and hours, and
 * labels today's date specially. The other phone screen does the same split on its own calendar
 * result. Both screens then open the buy screen. The last test only checks that three plain
 * screens start and show their titles.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Consult screens nothing in the app starts, started directly. */
public class UnreachedConsultScreensTest extends AppTestBase {

	@Test
	public void phoneConsultConfirmPicksOptionTimeAndBuys() {
		login(PATIENT, PASSWORD);
		PhoneConsultConfirmActivity confirm = start(PhoneConsultConfirmActivity.class);
		assertEquals("购买服务", confirm.title.getText().toString());
		assertEquals(PATIENT, confirm.phone_number.getText().toString());
		assertTrue(confirm.cbFifity.isChecked());
		click(confirm, R.id.rl_hubdred);
		// Picking the hundred option must clear the fifty option; the pair behaves as one choice.
		assertTrue(confirm.cbHunder.isChecked());
		assertFalse(confirm.cbFifity.isChecked());

		click(confirm, R.id.rlyt_time);
		ShadowActivity.IntentForResult calendar = shadowOf(confirm).getNextStartedActivityForResult();
		assertEquals(ChangeTimeCalendarActivity.class.getName(), calendar.intent.getComponent().getClassName());
		// Today is formatted as yyyy-MM-dd, the same pattern as the calendar result, so the screen
		// can match it and show the today label in date_time.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The value separates the date from the time range with two spaces, and the screen splits
		// it into time and timeHouse.
		shadowOf(confirm).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent().putExtra("data", today + "  09:00~11:30"));
		assertEquals("今天", confirm.date_time.getText().toString());
		assertEquals(today, confirm.time.getText().toString());
		assertEquals("09:00~11:30", confirm.timeHouse.getText().toString());

		click(confirm, R.id.at_one_buy);
		assertEquals(BuyServiceActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void phoneConsultAndFreeBackTakesTimeFromCalendarAndBuys() {
		login(PATIENT, PASSWORD);
		PhoneConsultAndFreeBackActivity phone = start(PhoneConsultAndFreeBackActivity.class);
		assertEquals(PATIENT, phone.phoneNumber.getText().toString());

		click(phone, R.id.date);
		ShadowActivity.IntentForResult calendar = shadowOf(phone).getNextStartedActivityForResult();
		assertEquals(SelectTimeCalendarActivity.class.getName(), calendar.intent.getComponent().getClassName());
		// This screen's calendar returns its value under the date key, unlike the confirm screen,
		// which reads data.
		shadowOf(phone).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent().putExtra("date", "2015-08-25  14:30~17:00"));
		assertEquals("2015-08-25", phone.time.getText().toString());
		assertEquals("14:30~17:00", phone.timeHouse.getText().toString());

		click(phone, R.id.at_one_buy);
		assertEquals(BuyServiceActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void placeholderScreensOpen() {
		// The title extra must come through unchanged in the title view.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseDetail2Activity.class).putExtra("title", "前列腺炎");
		assertEquals("前列腺炎", start(DiseaseDetail2Activity.class, intent).title.getText().toString());
		assertTrue(screenText(start(QueueAasDetailActivity.class)).contains("问答详情"));
		assertTrue(screenText(start(PictureConsultDetailActivity.class)).contains("问题详情"));
	}
}
