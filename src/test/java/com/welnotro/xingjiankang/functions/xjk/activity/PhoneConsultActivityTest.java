/*
 * Books a phone consult as a patient. An anonymous user is sent to login first. Booking requires
 * an age, then a day and time picked in the calendar, whose wheels are driven with raw touch
 * events by the helpers below. The stored booking is read back from the backend, and the booked
 * time is checked in the preferences. The payment screen is then started from the order intent and
 * paid with a scripted result. The tap and drag helpers are static so PhoneDetailActivityTest can
 * reuse them.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.utils.AppPrefs;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Book a phone consult with a doctor at a day and time picked in the calendar, then pay it. */
public class PhoneConsultActivityTest extends AppTestBase {

	/**
	 * The booked doctor's id, also part of the preferences key checked after booking.
	 */
	static final String DOCTOR_ID = "402890194f77f348014f78c8709e003f";

	@Test
	public void phoneConsultNeedsAgeAndTimeThenStoresBookingAndOpensPayment() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class);
		intent.putExtra("doctorID", DOCTOR_ID);
		final DoctorDetailActivity doctor = start(DoctorDetailActivity.class, intent);
		waitFor(() -> doctor.doctorDetail != null);
		click(doctor, R.id.phone_consult);
		// Without a session the phone-consult button leads to the login screen.
		next(doctor, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		click(doctor, R.id.phone_consult);
		final PhoneConsultActivity phone = next(doctor, PhoneConsultActivity.class);
		waitFor(() -> phone.consultEntity != null);
		assertEquals("陈建华", phone.doctor_name.getText().toString());
		assertEquals("0~15分钟", text(phone, R.id.cb_fifity)); // the tier, beside the doctor's own price

		// The age is checked before the time, so the first submit shows only the age message.
		click(phone, R.id.at_one_buy);
		assertEquals("年龄不能为空", latestToast());
		type(phone, R.id.et_age, "35");
		click(phone, R.id.date_time);
		SelectTimeCalendarActivity unpicked = next(phone, SelectTimeCalendarActivity.class);
		click(unpicked, R.id.submitBtn);
		// Submitting the calendar with no day picked returns to the booking screen without a time.
		returnResult(unpicked, phone);
		click(phone, R.id.at_one_buy);
		assertEquals("时间不能为空", latestToast());

		click(phone, R.id.date_time);
		final SelectTimeCalendarActivity calendar = next(phone, SelectTimeCalendarActivity.class);
		waitFor(() -> calendar.callTime != null);
		// Picks a cell by counting back from the adapter's end. With 42 cells, count-7 is 35, the
		// first cell of the last row, and count-6 is 36, the second. Because the week starts on
		// Sunday, these are Sunday and Monday.
		View monday = calendar.currentGrid.getChildAt(calendar.currentGrid.getAdapter().getCount() - 6); // the last row shows too
		tapDay(calendar.currentGrid, monday);
		assertEquals("09：00~11：30", text(calendar, R.id.timeText)); // the doctor's Monday hours
		View sunday = calendar.currentGrid.getChildAt(calendar.currentGrid.getAdapter().getCount() - 7);
		tapDay(calendar.currentGrid, sunday);
		assertEquals("", text(calendar, R.id.timeText)); // no hours on Sunday (week7)
		tapDay(calendar.currentGrid, monday);
		View hour = calendar.findViewById(R.id.hourPv);
		// Moving 35% of the wheel's height up shifts it by one item.
		drag(hour, -hour.getHeight() * 0.35f); // one item up: 13 comes to the middle, beside the minute wheel's 30
		waitFor(() -> "13：30".equals(text(calendar, R.id.timeText)));
		View minute = calendar.findViewById(R.id.minutePv);
		drag(minute, -minute.getHeight() * 0.35f); // the wheel holds 00 to 59: 31 comes after the middle 30
		waitFor(() -> "13：31".equals(text(calendar, R.id.timeText)));
		click(calendar, R.id.submitBtn);
		returnResult(calendar, phone);
		// Each day cell's tag holds its Date, so the expected date is formatted from the tapped
		// cell itself.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format((Date) monday.getTag()), phone.time.getText().toString());
		assertEquals("13：31", phone.timeHouse.getText().toString());

		click(phone, R.id.at_one_buy);
		// Booking is asynchronous: the test waits until the payment intent is queued.
		waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
		Intent pay = shadowOf(phone).getNextStartedActivity();
		assertEquals(BuyServiceActivity.class.getName(), pay.getComponent().getClassName());
		assertTrue(!pay.getStringExtra("orderId").isEmpty());
		String stored = backendGet("http://www.health-app.example/shopxx/app/jk_tel_counsel!getPhoneDetail.action?id="
				+ pay.getStringExtra("questionId"));
		// The backend stores the time with an ASCII colon and two spaces after the date, unlike
		// the full-width colon on screen.
		assertTrue(stored, stored.contains(phone.time.getText() + "  13:31") && stored.contains("\"age\":35"));
		assertTrue(stored, stored.contains("\"money\":80")); // 0~15分钟：80元/次, the tier checked
		// the booked time is kept where the order screen reads it to offer feedback
		assertEquals(phone.time.getText() + " 13：31",
				AppPrefs.getString(UserSession.getInstance().getUser().getUserId() + DOCTOR_ID));

		// paid, the order returns to the booking screen (no chat: that is for VIP consults)
		BuyServiceActivity buy = start(BuyServiceActivity.class, pay);
		// Scripts Alipay's next answer as a success status whose out_trade_no matches this order,
		// so the order is the one paid.
		PayTask.setNextResult("resultStatus={9000};memo={};result={out_trade_no=\"" + buy.orderId + "\"&success=\"true\"}");
		click(buy, R.id.btn_pay);
		waitFor(buy::isFinishing);
		assertEquals("支付成功", latestToast());
		// No activity follows payment: the buy screen only finishes.
		assertNull(shadowOf(buy).getNextStartedActivity());
	}

	/** A finger put down on the view and lifted at the same place. */
	static void tap(View view) {
		// A tap at (1,1), just inside the view's top-left corner.
		tap(view, 1, 1);
	}

	static void tap(View view, float x, float y) {
		// Both events share the down time t, and the up event comes 50 ms later, so the view sees
		// a single short press.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Taps the day cell of the calendar's grid in its middle. */
	static void tapDay(View grid, View day) {
		// The grid takes the tap at the cell's centre in its own coordinates, from the cell's
		// left/top plus half its width/height.
		tap(grid, day.getLeft() + day.getWidth() / 2f, day.getTop() + day.getHeight() / 2f);
	}

	/** A finger put down in the middle of the view, moved up (negative dy) or down, and lifted. */
	static void drag(View view, float dy) {
		// Down at the centre, a move by dy at 50 ms, and up at the moved point at 100 ms; the view
		// sees one continuous gesture.
		long t = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
	}
}
