/*
 * Takes a VIP consult order from the patient side to the payment screen, then tries to pay it
 * several times. orderVipConsult logs in as the patient, fills age and question on VIPActivity and
 * returns the BuyServiceActivity that the submit leads to. The payment test checks that a method
 * must be chosen. It then feeds Alipay results one by one: a cancel, a 9000 still being confirmed,
 * and a 9000 with success true. Only the last one finishes the screen and opens the chat with the
 * doctor.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.chat.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pay the order of a VIP consult with Alipay; only a "9000" result that is valid counts as paid. */
public class BuyServiceActivityTest extends AppTestBase {

	/** A VIP consult with 陈建华 asked from his page ("VIP咨询"), up to the payment screen. */
	static BuyServiceActivity orderVipConsult() {
		login(PATIENT, PASSWORD);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class);
		intent.putExtra("doctorName", "陈建华");
		intent.putExtra("doctorID", "402890194f77f348014f78c8709e003f");
		intent.putExtra("username", DOCTOR);
		final VIPActivity vip = start(VIPActivity.class, intent);
		type(vip, R.id.et_age, "29");
		type(vip, R.id.et_content_2, "备孕半年未成功，需要做哪些检查？");
		click(vip, R.id.commet);
		// The VIP form finishing itself is the sign that the order was submitted and the payment
		// screen started.
		waitFor(vip::isFinishing);
		return next(vip, BuyServiceActivity.class);
	}

	@Test
	public void payingIsRefusedUnlessAlipayAnswersValid9000ThenChatOpens() {
		final BuyServiceActivity buy = orderVipConsult();
		assertEquals("陈建华", buy.doctorNameText.getText().toString());

		// Clicking the checkbox alone still gets the choose-a-method toast; only a click on the
		// llyt_alipay row lets paying go on.
		click(buy, R.id.cb_alipay);
		click(buy, R.id.btn_pay);
		assertEquals("请选择支付方式", latestToast());
		click(buy, R.id.llyt_alipay);

		click(buy, R.id.btn_pay);
		waitFor(() -> "用户中途取消".equals(latestToast()));
		assertFalse(buy.isFinishing());

		// Both 9000 results carry this order's id in out_trade_no; the one whose memo says it is
		// still confirming must not finish the screen.
		PayTask.setNextResult("resultStatus={9000};memo={支付结果确认中};result={out_trade_no=\"" + buy.orderId + "\"}");
		click(buy, R.id.btn_pay);
		waitFor(() -> "支付结果确认中".equals(latestToast()));
		assertFalse(buy.isFinishing());

		PayTask.setNextResult("resultStatus={9000};memo={};result={out_trade_no=\"" + buy.orderId + "\"&success=\"true\"}");
		click(buy, R.id.btn_pay);
		waitFor(buy::isFinishing);
		assertEquals("支付成功", latestToast());
		Intent chat = shadowOf(buy).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(DOCTOR, chat.getStringExtra("userId"));
		assertTrue(!chat.getStringExtra("questionId").isEmpty());
	}
}
