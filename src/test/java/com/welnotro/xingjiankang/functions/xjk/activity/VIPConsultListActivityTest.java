/*
 * Opens the VIP consult list from the VIP screen's count label without logging in and checks the
 * listed rows. It then pulls up for another page and expects the count unchanged, since there is
 * no further page. A row click opens the case detail with that consult's id in "casesId".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/**
 * The VIP screen's "已有N用户完成咨询,点击查看" opens the list of VIP consults (also to a visitor not logged in);
 * pulling up past the last page adds nothing; a row opens its detail.
 */
public class VIPConsultListActivityTest extends AppTestBase {

	@Test
	public void vipConsultsListedFromVipScreenAndRowOpensDetail() {
		final VIPActivity vip = start(VIPActivity.class);
		waitFor(() -> vip.consult_num.getText().toString().startsWith("已有"));
		click(vip, R.id.consult_num);
		final VIPConsultListActivity list = next(vip, VIPConsultListActivity.class);
		final ListView rows = list.listview.getRefreshableView();
		// The adapter is created once the first page arrives, so its presence is the load signal.
		waitFor(() -> list.consultAdapter != null);
		String shown = listText(rows);
		assertTrue(shown, shown.contains("月经推迟了十天") && shown.contains("黄丽萍"));

		int count = list.consultAdapter.getCount();
		// Runs 100 ms of pending UI work so the pulls start from a settled list.
		advance(100);
		// the first drag scrolls the rows to their end, the second pulls for the next page
		pull(list.listview, true);
		pull(list.listview, true);
		// Waiting for the refresh to end makes sure the empty next page was handled before the
		// counts are compared.
		waitFor(() -> !isRefreshing(list.listview));
		assertEquals(count, list.consultAdapter.getCount());

		clickRow(rows, "月经推迟了十天");
		CaseConsultDetailActivity detail = next(list, CaseConsultDetailActivity.class);
		assertEquals("402881e54f70a1b2014f70a300000003", detail.getIntent().getStringExtra("casesId"));
	}
}
