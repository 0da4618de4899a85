/*
 * Searches the articles from the articles screen. A blank term is refused. A term's results
 * include only matching articles and report no more on pull-up; a broader term pages ten and then
 * two. A hot key searches at once, and the history lists the typed terms and is emptied by its
 * clear button, both at once and on the next visit. clickHotKey finds a hot key by its trimmed
 * text inside the hot-key area's nested layout.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.Shadows;

/** Search the articles from the articles screen: hot keys, history with its clear button, results paging. */
public class SearchResultActivityTest extends AppTestBase {

	@Test
	public void searchShowsResultsKeepsHistoryAndClearsIt() {
		ScientifitActivity articles = start(ScientifitActivity.class);
		click(articles, R.id.share);
		SearchActivity search = next(articles, SearchActivity.class);
		// The hot keys load after the screen opens; the test waits for them before using the
		// screen.
		waitFor(() -> screenText(search.hostSearch).contains("前列腺炎"));

		// With nothing typed the search is refused with a toast and no screen starts.
		click(search, R.id.search);
		assertEquals("搜索内容不能为空", latestToast());
		assertNull(Shadows.shadowOf(search).getNextStartedActivity());

		type(search, R.id.searchContent, "孕");
		click(search, R.id.search);
		SearchResultActivity results = next(search, SearchResultActivity.class);
		waitFor(() -> results.adapter != null);
		String rows = listText(results.myListview.getRefreshableView());
		assertTrue(rows, rows.contains("备孕前要做哪些检查") && rows.contains("孕期营养指南"));
		// Only articles matching the term are listed.
		assertFalse(rows, rows.contains("早泄的科学认识"));
		pull(results.myListview, true);
		waitFor(() -> !isRefreshing(results.myListview));
		// Pulling up past the only page reports that there is no more.
		assertEquals("没有更多了", latestToast());
		clickRow(results.myListview.getRefreshableView(), "孕期营养指南");
		// The row opens the article detail with its id.
		assertEquals("402880ea4f6b0001014f6b0000000009", next(results, ScientifitDetailActivity.class).getIntent().getStringExtra("id"));

		// A second term in the same visit: its 12 hits come 10, then 2 more.
		type(search, R.id.searchContent, "。");
		click(search, R.id.search);
		SearchResultActivity all = next(search, SearchResultActivity.class);
		waitFor(() -> all.adapter != null);
		assertEquals(10, all.adapter.getCount());
		pull(all.myListview, true);
		waitFor(() -> !isRefreshing(all.myListview));
		assertEquals(12, all.adapter.getCount());

		// A hot key searches at once.
		clickHotKey(search, "不孕不育");
		SearchResultActivity hot = next(search, SearchResultActivity.class);
		assertEquals("不孕不育", hot.getIntent().getStringExtra("key"));
		// The results finish loading when the loading view is gone.
		waitFor(() -> hot.llyt_loading.getVisibility() == android.view.View.GONE);

		click(articles, R.id.share);
		SearchActivity again = next(articles, SearchActivity.class);
		waitFor(() -> again.hostSearch.getChildCount() > 0);
		// Only typed terms are kept in history: the hot key searched above does not appear.
		assertEquals("孕\n。", screenText(again.historySearch).trim());
		click(again, R.id.clean);
		// The clear button empties the open screen's history at once.
		assertEquals(0, again.historySearch.getChildCount());
		click(articles, R.id.share);
		SearchActivity cleared = next(articles, SearchActivity.class);
		// The clear is stored, so a new visit also shows no history while the hot keys still load.
		assertEquals(0, cleared.historySearch.getChildCount());
		waitFor(() -> cleared.hostSearch.getChildCount() > 0);
	}

	/** Taps the hot key showing the text. */
	private static void clickHotKey(SearchActivity search, String key) {
		// The hot keys sit two layers down: the area's first child holds a layout whose children
		// are the key views.
		ViewGroup flow = (ViewGroup) ((ViewGroup) search.hostSearch.getChildAt(0)).getChildAt(0);
		for (int i = 0; i < flow.getChildCount(); i++) {
			// Key texts are trimmed before comparing, so padding in the views does not matter.
			if (screenText(flow.getChildAt(i)).trim().equals(key)) {
				click(flow.getChildAt(i));
				return;
			}
		}
		// Fails the test when no hot key shows that text.
		throw new AssertionError("no hot key " + key);
	}
}
