/*
 * Drives the free-question list into QuestionDetialsActivity and checks its two reply lists:
 * doctors' replies on the first tab, users' replies on tabView. The first test pulls both lists,
 * posts a user reply after a forced login, and reopens the question to see it kept. The second
 * test seeds 11 more doctor replies through backendGet and checks paging. The first page holds 10
 * rows, and a later pull at the list's end brings the total to 12. A question with a single reply
 * is not asked again. doctorReplies and rows carry the shared open-and-count steps.
 */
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

/** Browse the free questions, read the doctors' (also after a pull down, and page by page) and the users' replies, post a reply (login first). */
public class FreeConsultListActivityTest extends AppTestBase {

	@Test
	public void readRepliesAndPostOneAfterLogin() {
		FreeConsultListActivity list = start(FreeConsultListActivity.class);
		waitFor(() -> list.adapter != null);
		assertEquals(3, list.adapter.getCount());
		// The first load already reports everything loaded; resetting the toasts makes the same
		// text after the pull prove a second notice.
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
		// The doctor tab's reply bar stays hidden here.
		assertEquals(View.GONE, question.findViewById(R.id.floot).getVisibility());
		String replies = listText(doctorReplies);
		// A pull on the doctor list must leave its text unchanged, with no duplicates or lost
		// rows.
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
		// Replying while logged out only opens the login screen; the same button is clicked again
		// after login to post.
		next(question, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		click(replyBar.findViewById(R.id.btn_reply));
		waitFor(() -> listText(userReplies).contains("谢谢分享"));

		// The question is opened again from the list, so the reply must come back from storage,
		// not from the open screen's adapter.
		clickRow(list.listview.getRefreshableView(), "经期前乳房胀痛正常吗？");
		QuestionDetialsActivity reloaded = next(list, QuestionDetialsActivity.class);
		click(reloaded, R.id.tabView);
		ListView reloadedReplies = ((PullToRefreshListView) reloaded.findViewById(R.id.lv_list)).getRefreshableView();
		waitFor(() -> reloadedReplies.getAdapter() != null && listText(reloadedReplies).contains("谢谢分享"));
	}

	/** Opens the question from the list and waits for its first page of doctors' replies; the pull view of that list. */
	static View doctorReplies(FreeConsultListActivity list, String question, int rows) {
		clickRow(list.listview.getRefreshableView(), question);
		View pullView = next(list, QuestionDetialsActivity.class).findViewById(R.id.myListView);
		ListView replies = ((PullToRefreshListView) pullView).getRefreshableView();
		// The wait ends only when the count of real rows equals the expected number, so callers
		// pin the first page size.
		waitFor(() -> replies.getAdapter() != null && rows(replies) == rows);
		return pullView;
	}

	static int rows(ListView list) {
		// Header and footer views count in the adapter but are not replies: an adapter count of 12
		// with one header and one footer gives 10.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The doctors' replies come 10 a page: page 2 follows a pull-down, and a short first page is not asked again. */
	@Test
	public void doctorRepliesPageOnPullUp() throws Exception {
		// One reply exists already, so n from 2 to 12 adds 11 more for a total of 12, two more
		// than a page of 10.
		for (int n = 2; n <= 12; n++) { // 黄丽萍 answers 11 more times: 12 replies
			backendGet("http://www.health-app.example/shopxx/app/jk_cases!doctorReplyConsult.action?casesId=402881e64f71b2c3014f71b400000001"
					+ "&doctorId=402890084f73150b014f734524250015&content=" + java.net.URLEncoder.encode("补充" + n, "UTF-8"));
		}
		FreeConsultListActivity list = start(FreeConsultListActivity.class);
		waitFor(() -> list.adapter != null);
		View pullView = doctorReplies(list, "经期前乳房胀痛正常吗？", 10);
		ListView replies = ((PullToRefreshListView) pullView).getRefreshableView();
		pull(pullView, false);
		waitFor(() -> !isRefreshing(pullView));
		// scrollListBy moves one list height per try until the last position is visible, so the
		// next pull happens at the end of the list.
		waitFor(() -> { // scrolled to the last reply
			replies.scrollListBy(replies.getHeight());
			return replies.getLastVisiblePosition() == replies.getCount() - 1;
		});
		pull(pullView, true);
		waitFor(() -> !isRefreshing(pullView));
		// 10 from the first page plus 2 from the second page gives 12.
		assertEquals(12, rows(replies));

		// One reply is less than a page, so the pull below must leave the count at 1.
		View onePull = doctorReplies(list, "包皮过长一定要手术吗？", 1);
		pull(onePull, true);
		waitFor(() -> !isRefreshing(onePull));
		assertEquals(1, rows(((PullToRefreshListView) onePull).getRefreshableView()));
	}
}
