package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.Shadows;

/** Job 34: from the consult screen's search icon, search the diseases; the term is kept in the consult history. */
public class SearchConsultActivityTest extends AppTestBase {

	@Test
	public void searchFindsDiseaseAndKeepsTermInConsultHistory() {
		MyConsultActiviy consults = start(MyConsultActiviy.class);
		click(consults, R.id.share);
		SearchActivity search = next(consults, SearchActivity.class);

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
		pull(results.listview, false);
		waitFor(() -> !isRefreshing(results.listview)); // the reload ends the refresh
		assertEquals(1, results.adapter.getCount());
		clickRow(list, "前列腺炎");
		DiseaseDetailActivity disease = next(results, DiseaseDetailActivity.class);
		assertEquals("c101", disease.categoryId);

		// The term is offered again on the next visit, under the consult history: it searches the diseases again.
		click(consults, R.id.share);
		SearchActivity again = next(consults, SearchActivity.class);
		assertTrue(screenText(again.historySearch).contains("前列腺"));
		click(again.historySearch.getChildAt(0));
		SearchConsultActivity repeated = next(again, SearchConsultActivity.class);
		assertEquals("前列腺", repeated.getIntent().getStringExtra("search"));
		waitFor(() -> repeated.adapter != null);
	}
}
