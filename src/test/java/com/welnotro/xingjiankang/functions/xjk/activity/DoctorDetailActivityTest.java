/*
 * Opens DoctorDetailActivity for CHEN through open, which waits until the ratings heading shows,
 * so every check runs on loaded data. The first test reads ratings, tags, the comment and both
 * consult buttons. It then starts each linked screen in turn (hospital, map, VIP consult, all
 * comments) from the same detail screen, before 返回 closes it. The second test shows that phone
 * consult goes to login while no one is signed in, and to PhoneConsultActivity with the doctor id
 * after login.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Doctor detail: ratings and comments, the buttons that lead on (phone consult only when logged in), and 返回. */
public class DoctorDetailActivityTest extends AppTestBase {

	static final String CHEN = "402890194f77f348014f78c8709e003f";

	static DoctorDetailActivity open(String doctorId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("doctorID", doctorId);
		DoctorDetailActivity detail = start(DoctorDetailActivity.class, intent);
		// Only the prefix of the 患者评价( heading is matched, because the count inside the brackets
		// depends on the data.
		waitFor(() -> screenText(detail).contains("患者评价("));
		return detail;
	}

	@Test
	public void showsRatingsAndCommentsAndOpensLinkedScreens() {
		DoctorDetailActivity detail = open(CHEN);
		String text = screenText(detail);
		assertTrue(text.contains("陈建华"));
		assertTrue(text.contains("厦门大学附属第一医院"));
		assertTrue(text.contains("很满意(1)"));
		assertTrue(text.contains("专业耐心(1)"));
		assertTrue(text.contains("患者评价(1人)"));
		assertTrue(text.contains("陈医生很耐心，解释得很清楚。"));
		assertTrue(text.contains("VIP咨询") && text.contains("电话咨询"));
		assertFalse(text.contains("选择Ta")); // offered only when picking a doctor for a VIP consult

		click(detail, R.id.doctor_hospitalName);
		// The hospital id travels under the extra name hosipatalID, spelled exactly so.
		assertEquals("402880e94f6a01b2014f6a1c00010001", next(detail, HospitalDetailActivity.class).getIntent().getStringExtra("hosipatalID"));
		click(detail, R.id.llyt_address);
		assertTrue(screenText(next(detail, MapActivity.class)).contains("陈建华"));
		click(detail, R.id.vip_consult);
		assertEquals(CHEN, next(detail, VIPActivity.class).getIntent().getStringExtra("doctorID"));
		click(detail, R.id.allAssess);
		assertTrue(screenText(next(detail, AllAssessActivity.class)).contains("陈医生很耐心，解释得很清楚。"));
		click(detail, R.id.back);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void phoneConsultAsksToLogInFirst() {
		DoctorDetailActivity detail = open(CHEN);
		click(detail, R.id.phone_consult);
		// The same detail screen is reused after login, so the second click must now pass the
		// login check.
		next(detail, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		click(detail, R.id.phone_consult);
		assertEquals(CHEN, next(detail, PhoneConsultActivity.class).getIntent().getStringExtra("doctorID"));
	}
}
