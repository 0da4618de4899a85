package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** Job 36: browse the free questions, read the doctors' and the users' replies, post a reply (login first). */
public class FreeConsultListActivityTest extends AppTestBase {

	@Test
	public void readRepliesAndPostOneAfterLogin() {
		FreeConsultListActivity list = start(FreeConsultListActivity.class);
		waitFor(() -> list.adapter != null);
		assertEquals(3, list.adapter.getCount());
		assertEquals("已加载全部", latestToast());

		clickRow(list.listview.getRefreshableView(), "经期前乳房胀痛正常吗？");
		QuestionDetialsActivity question = next(list, QuestionDetialsActivity.class);
		waitFor(() -> screenText(question).contains("经前乳房胀痛多与激素变化有关"));
		assertTrue(screenText(question).contains("经期前乳房胀痛正常吗？"));
		assertEquals(View.GONE, question.findViewById(R.id.floot).getVisibility());

		click(question, R.id.tabView);
		advance(3000); System.out.println("DBG " + listText(((com.prirara.cube.widget.pulltorefresh.PullToRefreshListView) question.findViewById(R.id.lv_list)).getRefreshableView()));
		waitFor(() -> screenText(question).contains("我也有这种情况，少吃咖啡会好些。"));
		type(question, R.id.et_reply, "谢谢分享");
		click(question, R.id.btn_reply);
		next(question, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		click(question, R.id.btn_reply);
		waitFor(() -> screenText(question).contains("谢谢分享"));

		clickRow(list.listview.getRefreshableView(), "经期前乳房胀痛正常吗？");
		QuestionDetialsActivity reloaded = next(list, QuestionDetialsActivity.class);
		click(reloaded, R.id.tabView);
		waitFor(() -> screenText(reloaded).contains("谢谢分享"));
	}
}
