/*
 * Exercises the self-diagnosis tab, which lists disease groups on one side and the selected
 * group's categories on the other. The first group's categories show on load, and clicking another
 * group swaps them. A category opens the disease detail with its id, and the test waits for that
 * screen's case list. Finally the fragment's search icon opens search, and a typed term leads to
 * the consult search results.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.DiseaseDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MainActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SearchActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SearchConsultActivity;

import org.junit.Test;

/** The self-diagnosis tab lists the disease groups; a group shows its categories; a category opens its cases; the search icon
 * searches the diseases. */
public class MyConsultFragmentTest extends AppTestBase {

	@Test
	public void groupShowsItsCategoriesAndCategoryOpensDiseaseDetail() {
		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab2);
		ListView groups = ((PullToRefreshListView) main.findViewById(R.id.my_listview)).getRefreshableView();
		ListView categories = ((PullToRefreshListView) main.findViewById(R.id.disease_listview)).getRefreshableView();
		// Waits for more than two rows, the count this test treats as a loaded category list.
		waitFor(() -> categories.getAdapter() != null && categories.getCount() > 2);
		String screen = screenText(main);
		assertTrue(screen, screen.contains("男科") && screen.contains("前列腺炎"));

		clickRow(groups, "妇科");
		// The group click updates the categories through posted UI work, which advance runs.
		advance(100);
		screen = screenText(main);
		assertTrue(screen, screen.contains("月经不调") && screen.contains("阴道炎"));
		assertFalse(screen, screen.contains("前列腺炎"));

		clickRow(categories, "阴道炎");
		DiseaseDetailActivity detail = next(main, DiseaseDetailActivity.class);
		assertEquals("c202", detail.getIntent().getStringExtra("diseaseCategoryId"));
		ListView cases = ((PullToRefreshListView) detail.findViewById(R.id.listview)).getRefreshableView();
		waitFor(() -> cases.getAdapter() != null);

		// The search icon opens the consult search: a term searches the diseases.
		click(((MyConsultFragment) main.getSupportFragmentManager().findFragmentById(R.id.content)).share);
		SearchActivity search = next(main, SearchActivity.class);
		type(search, R.id.searchContent, "前列腺");
		click(search, R.id.search);
		next(search, SearchConsultActivity.class);
	}
}
