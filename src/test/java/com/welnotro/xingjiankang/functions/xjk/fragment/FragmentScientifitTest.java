/*
 * Pages through the articles tab: the first load shows 10 articles newest first, one pull up loads
 * 2 more, and a further pull shows the all-loaded toast and adds nothing. An article row then
 * opens the detail screen, and its body loads.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.MainActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.ScientifitDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The articles tab pages through the health articles and opens one. */
public class FragmentScientifitTest extends AppTestBase {

	@Test
	public void pagesToTheEndAndOpensAnArticle() {
		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab3);
		PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.my_listview);
		ListView list = pull.getRefreshableView();
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
		// The adapter reports two more rows than there are articles, so 2 is subtracted: 12 rows
		// means 10 articles, and 14 later means 12.
		assertEquals(10, list.getAdapter().getCount() - 2);
		assertTrue(screenText(main).contains("产后抑郁的识别")); // newest first

		pull(pull, true);
		waitFor(() -> !isRefreshing(pull));
		assertEquals(12, list.getAdapter().getCount() - 2);
		// Clears toasts so the all-loaded check sees only the toast from the final pull.
		ShadowToast.reset();
		pull(pull, true);
		waitFor(() -> !isRefreshing(pull));
		assertEquals("已加载全部", latestToast());
		assertEquals(12, list.getAdapter().getCount() - 2);

		clickRow(list, "前列腺炎的日常保养");
		ScientifitDetailActivity article = next(main, ScientifitDetailActivity.class);
		waitFor(() -> screenText(article).contains("避免久坐，每隔一小时起身活动"));
		assertTrue(screenText(article).contains("前列腺炎的日常保养"));
	}
}
