/*
 * Drives the doctor search after the location fix. All doctors are listed first; a blank keyword
 * is refused, and keywords narrow the list. The department filter then narrows the keyword results
 * further, and the province and city filter narrows them again. names joins the current doctors'
 * names so each step can be checked by its full result.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;

import org.junit.Test;

public class SearchDoctorActivityTest extends AppTestBase {

	/**
	 * Joins the names with commas and no leading comma, e.g. "A,B"; with no doctors it returns "".
	 */
	private static String names(SearchDoctorActivity search) {
		StringBuilder names = new StringBuilder();
		for (Doctor d : search.doctors) {
			names.append(names.length() == 0 ? "" : ",").append(d.getName());
		}
		return names.toString();
	}

	/** Keyword search, then department and city filters narrow the doctors found. */
	@Test
	public void searchWithDepartmentAndAreaFilters() {
		advance(10); // the location fix asked for at app start arrives
		final SearchDoctorActivity search = start(SearchDoctorActivity.class);
		// Waits for the doctor list and both filter adapters, since the filters are clicked later.
		waitFor(() -> search.doctors != null && search.classifyAdapter.getCount() > 0 && search.cityAdapter.getCount() > 0);
		assertEquals(7, search.doctors.size());

		click(search, R.id.tv_search);
		assertEquals("搜索内容不能为空", latestToast());

		type(search, R.id.et_search_input_keyword, "前列腺");
		click(search, R.id.tv_search);
		// A single name in the joined text means exactly one doctor matched.
		waitFor(() -> "陈建华".equals(names(search)));

		type(search, R.id.et_search_input_keyword, "主任");
		click(search, R.id.tv_search);
		waitFor(() -> search.doctors.size() == 5);

		click(search, R.id.llyt_classify_select);
		clickRow(search.classifyListView, "妇科");
		assertEquals("妇科", search.tvClassify.getText().toString());
		// The department filter applies to the keyword's results: five doctors narrow to two.
		waitFor(() -> search.doctors.size() == 2);
		assertTrue(names(search), names(search).contains("黄丽萍") && names(search).contains("吴敏"));

		click(search, R.id.llyt_address_select);
		// The city list fills from the province picked, so the province must be clicked first.
		clickRow(search.provinceListView, "福建省");
		clickRow(search.cityListView, "福州");
		assertEquals("福州", search.tvArea.getText().toString());
		waitFor(() -> "吴敏".equals(names(search)));
	}
}
