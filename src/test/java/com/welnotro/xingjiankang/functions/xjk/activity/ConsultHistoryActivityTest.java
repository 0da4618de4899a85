/*
 * Opens the consult history from the Me tab of MainActivity and taps one row of each kind,
 * checking which screen and extras each row starts. Free questions open QuestionDetialsActivity
 * with CasesId. Answered and waiting consults both open CaseConsultDetailActivity with casesId but
 * differ in the isHistory flag. A phone consult opens OrderPhoneConsultActivity with its case and
 * doctor ids. getNextStartedActivity consumes the queue of started activities, so each row is
 * checked right after its click.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.Shadows;

/** My consult history; each kind of row opens its own screen. */
public class ConsultHistoryActivityTest extends AppTestBase {

	@Test
	public void rowsOpenTheScreenOfTheirKind() {
		login("13700000001", "654321");
		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab4);
		click(main, R.id.llyt_my_questions);
		ConsultHistoryActivity history = next(main, ConsultHistoryActivity.class);
		ListView list = history.myListView.getRefreshableView();
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
		assertEquals(4 + 2, list.getAdapter().getCount()); // four consults between the pull header and footer

		clickRow(list, "包皮过长一定要手术吗？");
		Intent free = Shadows.shadowOf(history).getNextStartedActivity();
		assertEquals(QuestionDetialsActivity.class.getName(), free.getComponent().getClassName());
		// Note the capital C: the free-question screen gets CasesId, while the consult screens get
		// casesId.
		assertEquals("402881e64f71b2c3014f71b400000002", free.getStringExtra("CasesId"));

		clickRow(list, "最近尿频尿急");
		Intent answered = Shadows.shadowOf(history).getNextStartedActivity();
		assertEquals(CaseConsultDetailActivity.class.getName(), answered.getComponent().getClassName());
		assertEquals("402881e54f70a1b2014f70a300000001", answered.getStringExtra("casesId"));
		assertFalse(answered.getBooleanExtra("isHistory", false));

		clickRow(list, "同房时间很短");
		Intent waiting = Shadows.shadowOf(history).getNextStartedActivity();
		assertEquals(CaseConsultDetailActivity.class.getName(), waiting.getComponent().getClassName());
		assertTrue(waiting.getBooleanExtra("isHistory", false));

		clickRow(list, "电话咨询");
		// The phone row is checked on the screen it started, which must also load the phone number
		// from those ids.
		OrderPhoneConsultActivity phone = next(history, OrderPhoneConsultActivity.class);
		assertEquals("402881e74f72c3d4014f72c500000001", phone.getIntent().getStringExtra("casesId"));
		assertEquals("402890194f77f348014f78c8709e003f", phone.getIntent().getStringExtra("doctorId"));
		waitFor(() -> phone.phoneNumber.getText().length() > 0);
	}
}
