/*
 * Walks the free-question form through its checks, one missing piece at a time: first age, then
 * content, then login. It then submits and watches the screen close after a delay. A fresh form's
 * consult counter has gone from 3 to 4. Tapping the counter opens FreeConsultListActivity, whose
 * rows must hold the new question and its age.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** Ask a free question; the form checks age, content and login, then the question is stored and listed. */
public class FreeConsultActivityTest extends AppTestBase {

	@Test
	public void checksAgeContentAndLoginThenStoresAndListsQuestion() {
		FreeConsultActivity form = start(FreeConsultActivity.class);
		// The counter is filled in after start, so the test waits for the text; 3 is the count
		// before this test's question.
		waitFor(() -> form.consultNum.getText().toString().equals("已有3用户完成咨询,点击查看"));
		// the question starts anonymous, and the icon says so
		assertEquals(R.drawable.icon_yes, shadowOf(((ImageView) form.findViewById(R.id.iv_anonymity)).getDrawable()).getCreatedFromResId());

		// Each click stops at the first missing field, so age, content and login are checked in
		// that order.
		click(form, R.id.commet);
		assertEquals("年龄不能为空", latestToast());
		type(form, R.id.et_age, "31");
		click(form, R.id.commet);
		assertEquals("内容不能为空", latestToast());
		type(form, R.id.et_content, "最近总是腰酸，需要检查什么？");
		click(form, R.id.commet);
		next(form, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		click(form, R.id.iv_woman);
		click(form, R.id.commet);
		waitFor(() -> "您已成功提交咨询".equals(latestToast()));
		// The success toast shows while the form is still open; it finishes only once 2000 ms have
		// been advanced.
		assertFalse(form.isFinishing());
		advance(2000);
		assertTrue(form.isFinishing());

		FreeConsultActivity again = start(FreeConsultActivity.class);
		// The count has risen by exactly one, from 3 to 4, for the question submitted above.
		waitFor(() -> again.consultNum.getText().toString().equals("已有4用户完成咨询,点击查看"));
		click(again, R.id.consult_num);
		FreeConsultListActivity list = next(again, FreeConsultListActivity.class);
		waitFor(() -> list.adapter != null);
		String rows = listText(list.listview.getRefreshableView());
		// Passing rows as the message prints the whole list text if the question or the age 31 is
		// missing.
		assertTrue(rows, rows.contains("最近总是腰酸，需要检查什么？") && rows.contains("31"));
	}
}
