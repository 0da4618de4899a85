/*
 * Checks when a phone-consult order offers feedback, and that the feedback is stored.
 * saveBookingTime writes the booking time into the xingduoduo_pref preferences, formatted with a
 * full-width colon, and the commet button shows only while that time lies ahead. Each openOrder
 * call starts a fresh screen for ORDER and waits for its phone number, so every preference change
 * is read again. The feedback then picks a tag, a rating, a text and the refund box. The doctor's
 * detail on the backend must list the text and the satisfaction count.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A phone-consult order; while its booked time is ahead the user can rate it and ask a refund. */
public class ConsultFreeBackActivityTest extends AppTestBase {

	static final String BASE = "http://www.health-app.example/shopxx/app/";
	static final String ORDER = "402881e74f72c3d4014f72c500000001";
	static final String DOCTOR_ID = "402890194f77f348014f78c8709e003f";

	@Test
	public void feedbackOnlyBeforeBookedTimeThenCommentIsStored() {
		login("13700000001", "654321");
		assertEquals(View.GONE, openOrder().commet.getVisibility()); // no booking time saved
		// One hour ago and one day ahead (86400000 ms) lie on either side of now, so only the
		// later time shows the button.
		saveBookingTime(System.currentTimeMillis() - 3600000L);
		assertEquals(View.GONE, openOrder().commet.getVisibility());
		saveBookingTime(System.currentTimeMillis() + 86400000L);
		OrderPhoneConsultActivity order = openOrder();
		assertEquals(View.VISIBLE, order.commet.getVisibility());

		click(order.commet);
		ConsultFreeBackActivity feedback = next(order, ConsultFreeBackActivity.class);
		waitFor(() -> feedback.gvSuggest.getAdapter() != null);
		clickRow(feedback.gvSuggest, "专业耐心");
		click(feedback, R.id.henManyi);
		type(feedback, R.id.etAssess, "电话里讲得很清楚");
		click(feedback, R.id.cbTuikuan);
		assertTrue(feedback.cbTuikuan.isChecked());
		click(feedback, R.id.btConfirm);
		waitFor(() -> "评论成功".equals(latestToast()));
		String doctor = backendGet(BASE + "jk_doctor!getDoctorDetail.action?doctorId=" + DOCTOR_ID);
		assertTrue(doctor, doctor.contains("电话里讲得很清楚") && doctor.contains("\"satisfactionList\":[{\"count\":2}")); // 很满意 counted
	}

	private static OrderPhoneConsultActivity openOrder() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPhoneConsultActivity.class);
		intent.putExtra("casesId", ORDER);
		intent.putExtra("doctorId", DOCTOR_ID);
		OrderPhoneConsultActivity order = start(OrderPhoneConsultActivity.class, intent);
		waitFor(() -> order.phoneNumber.getText().length() > 0);
		return order;
	}

	/** The booking time, as the phone-consult booking keeps it for this user and doctor (PhoneConsultActivityTest). */
	private static void saveBookingTime(long millis) {
		// The key is the user id followed directly by the doctor id. commit writes synchronously,
		// so the screen opened next sees the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("xingduoduo_pref", Context.MODE_PRIVATE).edit()
				.putString(UserSession.getInstance().getUser().getUserId() + DOCTOR_ID, new SimpleDateFormat("yyyy-MM-dd HH：mm").format(new Date(millis))).commit();
	}
}
