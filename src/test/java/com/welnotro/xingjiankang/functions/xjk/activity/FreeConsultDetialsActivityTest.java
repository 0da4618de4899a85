/*
 * Opens one free-question case in its detail screen, with the case id and an isDoctor flag as
 * extras, and reads the reply list through every adapter row. A logged-in patient sees the doctor
 * reply first. On the user tab they see the users' replies, are refused an empty reply and get a
 * posted reply listed with the box cleared. A visitor who is not logged in is sent to
 * UserLoginActivity instead.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FreeConsultDetialsActivityTest extends AppTestBase {

	/**
	 * The same case id is the one FreeConsultListActivityTest posts extra doctor replies to.
	 */
	private static final String CASE = "402881e64f71b2c3014f71b400000001";

	private static FreeConsultDetialsActivity open(boolean isDoctor) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeConsultDetialsActivity.class);
		intent.putExtra("CasesId", CASE);
		intent.putExtra("isDoctor", isDoctor);
		final FreeConsultDetialsActivity detail = start(FreeConsultDetialsActivity.class, intent);
		// Both the question text and the adapter must be there before returning; the text alone
		// would let rows() run on a null adapter.
		waitFor(() -> screenText(detail).contains("经期前乳房胀痛正常吗？") && detail.userReplyAdapter != null);
		return detail;
	}

	/** The text of every row the list's adapter shows (header included). */
	private static String rows(FreeConsultDetialsActivity detail) {
		ListView list = detail.myListView.getRefreshableView();
		StringBuilder text = new StringBuilder();
		// getView with a null convertView builds every position fresh, so rows scrolled off screen
		// are read too, not only the laid-out children.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			text.append(screenText(list.getAdapter().getView(i, null, list)));
		}
		return text.toString();
	}

	/** The question and its reply tabs show; a patient's reply on the user tab is stored and listed. */
	@Test
	public void patientRepliesOnUserTab() {
		login(PATIENT, PASSWORD);
		final FreeConsultDetialsActivity detail = open(false);
		assertTrue(rows(detail).contains("经前乳房胀痛多与激素变化有关"));

		click(detail, R.id.tv_user);
		// The reply bar shows only after switching to the user tab; the reply steps below depend
		// on it.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.llty_reply).getVisibility());
		assertTrue(rows(detail).contains("我也有这种情况"));

		click(detail, R.id.btn_reply);
		assertEquals("内容不能为空", latestToast());

		type(detail, R.id.et_reply, "谢谢大家的建议");
		click(detail, R.id.btn_reply);
		waitFor(() -> rows(detail).contains("谢谢大家的建议"));
		// The cleared box is checked after the reply shows up in the list, so it reflects the
		// finished send.
		assertEquals("", detail.etReply.getText().toString());
	}

	/** A visitor who is not logged in is sent to login instead of replying. */
	@Test
	public void replyNeedsLogin() {
		FreeConsultDetialsActivity detail = open(false);
		click(detail, R.id.tv_user);
		type(detail, R.id.et_reply, "谢谢");
		click(detail, R.id.btn_reply);
		assertEquals(UserLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}
}
