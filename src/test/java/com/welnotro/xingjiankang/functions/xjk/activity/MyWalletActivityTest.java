/*
 * Logs in as a second doctor and opens the wallet from the workbench title's right icon. It checks
 * that this doctor's patient count and income are zero, so another doctor's paid consults are not
 * counted here. It then opens the settlement details and checks a masked card row, a successful
 * application and a failed withdrawal.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** The doctor opens his own wallet from the workbench title and its settlement details. */
public class MyWalletActivityTest extends AppTestBase {

	@Test
	public void doctorSeesOwnPatientsIncomeAndSettlements() {
		login("13900000003", PASSWORD);
		DoctorMainActivity main = start(DoctorMainActivity.class);
		click(main, R.id.platform_title_iv_right);
		final MyWalletActivity wallet = next(main, MyWalletActivity.class);
		// An empty money text means the wallet figures have not been filled in yet.
		waitFor(() -> wallet.money.getText().length() > 0);
		// 林志强 has no paid consults (陈建华 has two patients, 110 元)
		assertEquals("0人", wallet.peopleNumber.getText().toString());
		// The pattern accepts "0元", "0.0元" or "0.00元", so the check does not depend on how many
		// decimals are shown; the first argument prints the actual text on failure.
		assertTrue(wallet.money.getText().toString(), wallet.money.getText().toString().matches("0(\\.0+)?元"));

		click(wallet, R.id.details);
		final SettleAccountsDetailsActivity details = next(wallet, SettleAccountsDetailsActivity.class);
		waitFor(() -> details.adapter != null);
		String rows = listText((ListView) details.myListview.getRefreshableView());
		// The rows are read as one text and the whole text is the failure message, so a missing
		// status shows what was listed instead.
		assertTrue(rows, rows.contains("6222 **** **** 1234") && rows.contains("申请成功") && rows.contains("提现失败"));
	}
}
