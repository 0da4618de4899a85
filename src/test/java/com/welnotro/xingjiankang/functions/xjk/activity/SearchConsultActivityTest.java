/*
 * Searches diseases from the consult screen's search icon. A blank term is refused, and a result
 * list is checked on refresh and paging: a pull-down reload keeps one row, and two pull-ups past
 * the last page keep two. The terms typed are kept in the consult history, in the order searched.
 * A history entry searches again, and the clear button empties the history for the next visit.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.Shadows;

/** From the consult screen's search icon, search the diseases; the terms are kept in the consult history
 * until cleared; paging keeps the rows. */
public class SearchConsultActivityTest extends AppTestBase {

	@Test
	public void searchFindsDiseaseAndKeepsTermInConsultHistory() {
		MyConsultActiviy consults = start(MyConsultActiviy.class);
		click(consults, R.id.share);
		SearchActivity search = next(consults, SearchActivity.class);

		// Spaces alone count as empty: the toast shows and no screen starts.
		type(search, R.id.searchContent, "  ");
		click(search, R.id.search);
		assertEquals("搜索内容不能为空", latestToast());
		assertNull(Shadows.shadowOf(search).getNextStartedActivity());

		type(search, R.id.searchContent, "前列腺");
		click(search, R.id.search);
		SearchConsultActivity results = next(search, SearchConsultActivity.class);
		ListView list = results.listview.getRefreshableView();
		waitFor(() -> results.adapter != null);
		assertEquals(1, results.adapter.getCount());
		// A pull-down reloads the same term without adding rows.
		pull(results.listview, false);
		waitFor(() -> !isRefreshing(results.listview)); // the reload ends the refresh
		assertEquals(1, results.adapter.getCount());
		clickRow(list, "前列腺炎");
		DiseaseDetailActivity disease = next(results, DiseaseDetailActivity.class);
		// The result row opens the disease screen with its category id.
		assertEquals("c101", disease.categoryId);

		// A second term in the same visit; pulling up past the last page keeps the rows.
		type(search, R.id.searchContent, "炎");
		click(search, R.id.search);
		SearchConsultActivity inflamed = next(search, SearchConsultActivity.class);
		waitFor(() -> inflamed.adapter != null);
		// Each pull-up waits for its refresh to end; after the last page no rows are added, so the
		// count stays at two.
		for (int i = 0; i < 2; i++) {
			pull(inflamed.listview, true);
			waitFor(() -> !isRefreshing(inflamed.listview));
		}
		assertEquals(2, inflamed.adapter.getCount());

		// The term is offered again on the next visit, under the consult history: it searches the diseases again.
		click(consults, R.id.share);
		SearchActivity again = next(consults, SearchActivity.class);
		// The history lists the terms in the order they were searched, one per line.
		assertEquals("前列腺\n炎", screenText(again.historySearch).trim());
		click(again.historySearch.getChildAt(0));
		SearchConsultActivity repeated = next(again, SearchConsultActivity.class);
		assertEquals("前列腺", repeated.getIntent().getStringExtra("search"));
		waitFor(() -> repeated.adapter != null);

		click(again, R.id.clean);
		click(consults, R.id.share);
		// The clear button empties the stored history, so the next visit shows none.
		assertEquals(0, next(consults, SearchActivity.class).historySearch.getChildCount());
	}
}
