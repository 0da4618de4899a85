/*
 * Lists the cases of disease category c101 and follows one of them into its detail. Only the
 * category's two cases may show, and pulling up for the next page must leave the adapter at two.
 * The detail screen must show the question and its replies, and its bottom bar leads to
 * VIPActivity once that screen has loaded its consult count.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The cases of one disease category, then a case with its replies and the "特约VIP服务" button. */
public class DiseaseDetailActivityTest extends AppTestBase {

	@Test
	public void caseOpensWithRepliesAndVipButton() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseDetailActivity.class);
		intent.putExtra("diseaseCategoryId", "c101");
		DiseaseDetailActivity diseases = start(DiseaseDetailActivity.class, intent);
		ListView list = diseases.listview.getRefreshableView();
		waitFor(() -> diseases.adapter != null);
		// A short advance lets the rows draw after the adapter appears, before the screen text is
		// read.
		advance(100);
		String screen = screenText(diseases);
		assertTrue(screen, screen.contains("老公久坐后小腹不舒服") && screen.contains("最近尿频尿急"));
		// A case from another category must be absent, which shows the list is filtered by the id.
		assertFalse(screen, screen.contains("月经推迟"));
		assertEquals(2, diseases.adapter.getCount());

		// Pulling up asks for the next page: the two cases are all there is, nothing is added twice.
		pull(diseases.listview, true);
		waitFor(() -> !isRefreshing(diseases.listview));
		assertEquals(2, diseases.adapter.getCount());

		clickRow(list, "最近尿频尿急");
		CaseConsultDetailActivity detail = next(diseases, CaseConsultDetailActivity.class);
		waitFor(() -> detail.adapter != null && detail.consultDetail != null);
		screen = listText(detail.mListView.getRefreshableView());
		assertTrue(screen, screen.contains("最近尿频尿急") && screen.contains("好的，需要空腹吗？") && screen.contains("不需要空腹"));
		click(detail, R.id.bottom_ll);
		VIPActivity vip = next(detail, VIPActivity.class);
		waitFor(() -> vip.consult_num.getText().length() > 0);
	}
}
