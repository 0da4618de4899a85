/*
 * Tests sending a gift of thanks to a doctor. open starts the screen with the doctor's id and name
 * and returns only once giftList is set, so callers can click gifts right away. The logged-in test
 * covers the default and picked prices, the empty-message guard and the record stored under the
 * doctor's id. It then builds a DoctorSendMind list by hand and passes it to the thanks-list
 * screen, which reads its rows from the data2 extra. The second test shows that a guest is sent to
 * login and nothing is stored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welnotro.backend.XjkRoutes;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorSendMind;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class SendFlowerActivityTest extends AppTestBase {

	private static final String DOCTOR_ID = "402890194f77f348014f78c8709e003f";

	private static SendFlowerActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendFlowerActivity.class);
		intent.putExtra("doctorId", DOCTOR_ID);
		intent.putExtra("doctorName", "陈建华");
		final SendFlowerActivity flower = start(SendFlowerActivity.class, intent);
		// giftList is filled after the screen starts; a gift clicked before it exists would have
		// nothing to select.
		waitFor(() -> flower.giftList != null);
		return flower;
	}

	/** Pick a gift, write thanks and send: the doctor's thanks list holds it; the thanks screen lists thanks. */
	@Test
	public void thanksIsStoredForTheDoctor() {
		login(PATIENT, PASSWORD);
		final SendFlowerActivity flower = open();
		// With no gift picked the price reads 5; picking the doll switches the type and the price
		// to 20.
		assertEquals("5", flower.tvMoney.getText().toString());
		click(flower, R.id.iv_doll);
		assertEquals("小熊", flower.tvType.getText().toString());
		assertEquals("20", flower.tvMoney.getText().toString());

		click(flower, R.id.tv_submit);
		assertEquals("请输点感谢的话吧~~", latestToast());

		type(flower, R.id.et_content, "谢谢陈医生");
		click(flower, R.id.tv_submit);
		waitFor(() -> flower.isFinishing());
		assertEquals(1, XjkRoutes.thanksOf(DOCTOR_ID).size());
		// The stored record joins sender name, gift, price and message with vertical bars, so this
		// one string checks every field the screen sent.
		assertEquals("小林|小熊|20|谢谢陈医生", XjkRoutes.thanksOf(DOCTOR_ID).get(0));

		DoctorSendMind mind = new DoctorSendMind();
		mind.setMemberName("小林");
		mind.setFlowerName("小熊");
		mind.setContent("谢谢陈医生");
		ArrayList<DoctorSendMind> minds = new ArrayList<DoctorSendMind>();
		minds.add(mind);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllKindnessActivity.class);
		intent.putExtra("data2", minds);
		AllKindnessActivity all = start(AllKindnessActivity.class, intent);
		ListView list = all.rvMyRecyclerView;
		assertEquals(1, list.getAdapter().getCount());
		// getView with a null convertView inflates a fresh row, so its text can be read without
		// laying out the list.
		String row = screenText(list.getAdapter().getView(0, null, list));
		assertTrue(row, row.contains("小林") && row.contains("小熊") && row.contains("谢谢陈医生"));
	}

	/** Without login nothing is sent; the login screen opens. */
	@Test
	public void sendingNeedsLogin() {
		SendFlowerActivity flower = open();
		type(flower, R.id.et_content, "谢谢");
		click(flower, R.id.tv_submit);
		assertEquals(UserLoginActivity.class.getName(), shadowOf(flower).getNextStartedActivity().getComponent().getClassName());
		// An empty thanks list shows that nothing reached the backend for this doctor.
		assertTrue(XjkRoutes.thanksOf(DOCTOR_ID).isEmpty());
	}
}
