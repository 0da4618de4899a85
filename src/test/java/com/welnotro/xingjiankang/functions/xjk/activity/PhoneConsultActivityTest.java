package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.utils.AppPrefs;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 49: book a phone consult with a doctor at a day and time picked in the calendar, then go on to payment. */
public class PhoneConsultActivityTest extends AppTestBase {

	static final String DOCTOR_ID = "402890194f77f348014f78c8709e003f";

	@Test
	public void phoneConsultNeedsAgeAndTimeThenStoresBookingAndOpensPayment() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class);
		intent.putExtra("doctorID", DOCTOR_ID);
		final DoctorDetailActivity doctor = start(DoctorDetailActivity.class, intent);
		waitFor(() -> doctor.doctorDetail != null);
		click(doctor, R.id.phone_consult);
		next(doctor, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		click(doctor, R.id.phone_consult);
		final PhoneConsultActivity phone = next(doctor, PhoneConsultActivity.class);
		waitFor(() -> phone.consultEntity != null);
		assertEquals("陈建华", phone.doctor_name.getText().toString());

		click(phone, R.id.at_one_buy);
		assertEquals("年龄不能为空", latestToast());
		type(phone, R.id.et_age, "35");
		click(phone, R.id.at_one_buy);
		assertEquals("时间不能为空", latestToast());

		click(phone, R.id.date_time);
		SelectTimeCalendarActivity calendar = next(phone, SelectTimeCalendarActivity.class);
		tap(calendar.findViewById(R.id.hourPv));
		click(calendar, R.id.submitBtn);
		returnResult(calendar, phone);
		assertEquals("12：12", phone.timeHouse.getText().toString());

		click(phone, R.id.at_one_buy);
		waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
		Intent pay = shadowOf(phone).getNextStartedActivity();
		assertEquals(BuyServiceActivity.class.getName(), pay.getComponent().getClassName());
		assertTrue(!pay.getStringExtra("orderId").isEmpty());
		String stored = backendGet("http://www.health-app.example/shopxx/app/jk_tel_counsel!getPhoneDetail.action?id="
				+ pay.getStringExtra("questionId"));
		assertTrue(stored, stored.contains(phone.time.getText() + "  12:12") && stored.contains("\"age\":35"));
		// the booked time is kept where the order screen reads it to offer feedback
		assertEquals(phone.time.getText() + " 12：12",
				AppPrefs.getString2(UserSession.getInstance().getUser().getUserId() + DOCTOR_ID));
	}

	/** A finger put down on the view and lifted at the same place. */
	static void tap(View view) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
	}
}
