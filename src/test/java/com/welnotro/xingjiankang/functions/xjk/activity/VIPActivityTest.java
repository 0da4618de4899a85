/*
 * Follows a VIP consult from the entry screen to payment. When logged out, submit sends the
 * visitor to login. When logged in, submit checks in order for a chosen doctor, an age and a
 * question. The doctor comes from the select list and the doctor detail, whose results are passed
 * back one screen at a time. A valid submit finishes the screen and starts payment with an order
 * id, the "vip" type and a question id, which the test uses to fetch the stored consult from the
 * backend.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** A VIP consult: pick a doctor, describe the problem, submit, go on to payment. */
public class VIPActivityTest extends AppTestBase {

	static final String BASE = "http://www.health-app.example/shopxx/app/";

	@Test
	public void vipConsultNeedsLoginDoctorAgeAndQuestionThenOpensPayment() {
		VIPActivity loggedOut = start(VIPActivity.class);
		click(loggedOut, R.id.commet);
		next(loggedOut, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		final VIPActivity vip = start(VIPActivity.class);
		// The consult count label being filled marks the screen's first backend answer as handled.
		waitFor(() -> vip.consult_num.getText().toString().startsWith("已有"));
		// the consult starts anonymous, and the icon says so
		assertEquals(R.drawable.xjk_click_n, shadowOf(((ImageView) vip.findViewById(R.id.iv_anonymity)).getDrawable()).getCreatedFromResId());
		click(vip, R.id.commet);
		assertEquals("您还未选择医师", latestToast());

		click(vip, R.id.selece_rela);
		final SelectDoctorActivity select = next(vip, SelectDoctorActivity.class);
		final ListView doctors = ((PullToRefreshListView) select.findViewById(R.id.myListview)).getRefreshableView();
		waitFor(() -> listText(doctors).contains("陈建华"));
		clickRow(doctors, "陈建华");
		final DoctorDetailActivity detail = next(select, DoctorDetailActivity.class);
		// The detail must have loaded its doctor before it is chosen, so the selection carries
		// real data.
		waitFor(() -> detail.doctorDetail != null);
		click(detail, R.id.select_he);
		// Results flow from detail to select to VIP: the select screen finishes once the detail
		// returns, and its own result then fills in the chosen doctor's name.
		returnResult(detail, select);
		assertTrue(select.isFinishing());
		returnResult(select, vip);
		assertEquals("陈建华", vip.tvSelectDoctor.getText().toString());

		click(vip, R.id.commet);
		assertEquals("请输入您的年龄", latestToast());
		type(vip, R.id.et_age, "29");
		click(vip, R.id.commet);
		assertEquals("请输入您的问题", latestToast());
		type(vip, R.id.et_content_2, "备孕半年未成功，需要做哪些检查？");
		click(vip, R.id.commet);
		waitFor(vip::isFinishing);
		Intent pay = org.robolectric.Shadows.shadowOf(vip).getNextStartedActivity();
		assertEquals(BuyServiceActivity.class.getName(), pay.getComponent().getClassName());
		assertFalse(pay.getStringExtra("orderId").isEmpty());
		assertEquals("vip", pay.getStringExtra("type"));
		String stored = backendGet(BASE + "jk_vip_consulting!getCounselDetail.action?counselId=" + pay.getStringExtra("questionId"));
		assertTrue(stored, stored.contains("备孕半年未成功") && stored.contains("\"age\":29") && stored.contains("陈建华"));
		// The anonymity toggle was never tapped, so the stored consult carries the anonymous user
		// name.
		assertTrue(stored, stored.contains("匿名用户")); // 匿名 is on until tapped
	}
}
