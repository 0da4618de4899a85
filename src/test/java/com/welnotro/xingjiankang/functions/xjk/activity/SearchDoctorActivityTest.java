package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;

import org.junit.Test;

public class SearchDoctorActivityTest extends AppTestBase {

	private static String names(SearchDoctorActivity search) {
		StringBuilder names = new StringBuilder();
		for (Doctor d : search.doctors) {
			names.append(names.length() == 0 ? "" : ",").append(d.getName());
		}
		return names.toString();
	}

	/** Job 70: keyword search, then department and city filters narrow the doctors found. */
	@Test
	public void searchWithDepartmentAndAreaFilters() {
		advance(10); // the location fix asked for at app start arrives
		final SearchDoctorActivity search = start(SearchDoctorActivity.class);
		waitFor(() -> search.doctors != null && search.classifyAdapter.getCount() > 0 && search.cityAdapter.getCount() > 0);
		assertEquals(7, search.doctors.size());

		click(search, R.id.tv_search);
		assertEquals("搜索内容不能为空", latestToast());

		type(search, R.id.et_search_input_keyword, "前列腺");
		click(search, R.id.tv_search);
		System.out.println("DBG loc=" + com.welnotro.xingjiankang.functions.xjk.cache.AppComponents.getInstance().getStorage().getLatLng() + " key=" + search.keyword);
		advance(100); try { Thread.sleep(1500); } catch (Exception e) {} advance(100);
		System.out.println("DBG names=" + names(search));
		waitFor(() -> "陈建华".equals(names(search)));

		type(search, R.id.et_search_input_keyword, "主");
		click(search, R.id.tv_search);
		waitFor(() -> search.doctors.size() == 5);

		click(search, R.id.llyt_classify_select);
		clickRow(search.classifyListView, "妇科");
		assertEquals("妇科", search.tvClassify.getText().toString());
		waitFor(() -> search.doctors.size() == 2);
		assertEquals("吴敏,杨帆", names(search).contains("吴敏") ? sorted(names(search)) : names(search));

		click(search, R.id.llyt_address_select);
		clickRow(search.provinceListView, "福建省");
		clickRow(search.cityListView, "漳州");
		assertEquals("漳州", search.tvArea.getText().toString());
		waitFor(() -> "杨帆".equals(names(search)));
	}

	private static String sorted(String names) {
		String[] parts = names.split(",");
		java.util.Arrays.sort(parts, java.text.Collator.getInstance(java.util.Locale.CHINA));
		return String.join(",", parts);
	}
}
