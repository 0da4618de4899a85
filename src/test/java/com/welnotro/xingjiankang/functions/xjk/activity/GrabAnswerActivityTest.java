/*
 * A logged-in doctor opens the open-question list of two and picks the anonymous row. The doctor
 * grabs that question in QiangDaActivity, then checks on a fresh list that only one open question
 * remains and that the anonymous one is gone.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** The doctor grabs an open paid question; it then leaves the open list. */
public class GrabAnswerActivityTest extends AppTestBase {

	@Test
	public void grabbedQuestionIsTakenAndLeavesTheList() {
		login(DOCTOR, PASSWORD);
		final GrabAnswerActivity grab = start(GrabAnswerActivity.class);
		// The wait also checks the count of 2, so the grab below is measured against a fully
		// loaded list.
		waitFor(() -> grab.adapter != null && grab.adapter.getCount() == 2);
		clickRow(grab.listview.getRefreshableView(), "匿名用户");
		final QiangDaActivity question = next(grab, QiangDaActivity.class);
		waitFor(() -> screenText(question).contains("同房时间很短，心理压力很大，该怎么调整？"));

		click(question, R.id.atonce_qiangda);
		waitFor(() -> "抢答成功".equals(latestToast()));

		final GrabAnswerActivity again = start(GrabAnswerActivity.class);
		waitFor(() -> again.adapter != null);
		assertEquals(1, again.adapter.getCount());
		// screenText reads only the rows laid out on screen; with one row left, that covers the
		// whole list.
		assertFalse(screenText(again.listview.getRefreshableView()).contains("匿名用户"));
	}
}
