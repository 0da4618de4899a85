package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 36: browse the free questions, read the doctors' (also after a pull down) and the users' replies, post a reply (login first). */
public class FreeConsultListActivityTest extends AppTestBase {

	@Test
	public void readRepliesAndPostOneAfterLogin() {
		FreeConsultListActivity list = start(FreeConsultListActivity.class);
		waitFor(() -> list.adapter != null);
		assertEquals(3, list.adapter.getCount());
		assertEquals("已加载全部", latestToast());
		ShadowToast.reset();
		pull(list.listview, true);
		waitFor(() -> !isRefreshing(list.listview));
		assertEquals("已加载全部", latestToast());
		assertEquals(3, list.adapter.getCount());

		clickRow(list.listview.getRefreshableView(), "经期前乳房胀痛正常吗？");
		QuestionDetialsActivity question = next(list, QuestionDetialsActivity.class);
		ListView doctorReplies = ((PullToRefreshListView) question.findViewById(R.id.myListView)).getRefreshableView();
		waitFor(() -> doctorReplies.getAdapter() != null && listText(doctorReplies).contains("经前乳房胀痛多与激素变化有关")
				&& listText(doctorReplies).contains("经期前乳房胀痛正常吗？"));
		assertEquals(View.GONE, question.findViewById(R.id.floot).getVisibility());
		String replies = listText(doctorReplies);
		pull(question.findViewById(R.id.myListView), false);
		waitFor(() -> !isRefreshing(question.findViewById(R.id.myListView)));
		assertEquals(replies, listText(doctorReplies));

		click(question, R.id.tabView);
		ListView userReplies = ((PullToRefreshListView) question.findViewById(R.id.lv_list)).getRefreshableView();
		waitFor(() -> userReplies.getAdapter() != null && listText(userReplies).contains("我也有这种情况，少吃咖啡会好些。"));
		// The user tab's own reply bar (the doctor tab's hidden one carries the same ids).
		View replyBar = question.findViewById(R.id.ll_footer);
		((EditText) replyBar.findViewById(R.id.et_reply)).setText("谢谢分享");
		click(replyBar.findViewById(R.id.btn_reply));
		next(question, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		click(replyBar.findViewById(R.id.btn_reply));
		waitFor(() -> listText(userReplies).contains("谢谢分享"));

		clickRow(list.listview.getRefreshableView(), "经期前乳房胀痛正常吗？");
		QuestionDetialsActivity reloaded = next(list, QuestionDetialsActivity.class);
		click(reloaded, R.id.tabView);
		ListView reloadedReplies = ((PullToRefreshListView) reloaded.findViewById(R.id.lv_list)).getRefreshableView();
		waitFor(() -> reloadedReplies.getAdapter() != null && listText(reloadedReplies).contains("谢谢分享"));
	}
}
