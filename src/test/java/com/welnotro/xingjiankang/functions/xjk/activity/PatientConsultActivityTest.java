/*
 * Logs in as a doctor, opens the patient questions and answers one. The reply must appear under
 * the question, clear the input, and still be there when the same question is started again from
 * the original intent. The diagnosis records screen, opened from the share button, must list the
 * answered question and open the same detail in doctor mode.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** The doctor answers a patient's question; his diagnosis records then hold it and open the same detail. */
public class PatientConsultActivityTest extends AppTestBase {

	/**
	 * The reply text is used both when typing and when searching the reply lists, so one constant
	 * keeps the two in step.
	 */
	private static final String REPLY = "少量饮用问题不大，每天不超过一杯。";

	@Test
	public void doctorReplyIsPostedStoredAndRecordsOpenTheDetail() {
		login(DOCTOR, PASSWORD);
		final PatientConsultActivity consults = start(PatientConsultActivity.class);
		waitFor(() -> consults.adapter != null && screenText(consults.listview).contains("备孕期间可以喝咖啡吗？"));
		clickRow(consults.listview.getRefreshableView(), "备孕期间可以喝咖啡吗？");
		// Peeking leaves the intent queued for next; the copy is kept so the same question can be
		// started again later.
		Intent opened = shadowOf(consults).peekNextStartedActivity();
		final QuestionDetialsActivity question = next(consults, QuestionDetialsActivity.class);
		waitFor(() -> screenText(question).contains("备孕期间可以喝咖啡吗？"));
		// The reply bar, id floot, is shown to the doctor.
		assertEquals(View.VISIBLE, question.findViewById(R.id.floot).getVisibility());

		type(question, R.id.et_reply, REPLY);
		click(question, R.id.btn_reply);
		waitFor(() -> listText(replies(question)).contains(REPLY));
		// A posted reply empties the input field.
		assertEquals("", ((TextView) question.findViewById(R.id.et_reply)).getText().toString());

		// A fresh activity from the same intent must load the reply again, which shows it was
		// stored and not only added to the open list.
		final QuestionDetialsActivity reopened = start(QuestionDetialsActivity.class, opened);
		waitFor(() -> replies(reopened).getAdapter() != null && listText(replies(reopened)).contains(REPLY));

		click(consults.share);
		final DiagnosisNoteActivity notes = next(consults, DiagnosisNoteActivity.class);
		waitFor(() -> notes.adapter != null && screenText(notes.listview).contains("备孕期间可以喝咖啡吗？"));
		clickRow(notes.listview.getRefreshableView(), "备孕期间可以喝咖啡吗？");
		final QuestionDetialsActivity record = next(notes, QuestionDetialsActivity.class);
		waitFor(() -> replies(record).getAdapter() != null && listText(replies(record)).contains(REPLY));
		// Records open the detail with the isDoctor flag set.
		assertTrue(record.getIntent().getBooleanExtra("isDoctor", false));
	}

	private static ListView replies(QuestionDetialsActivity question) {
		return ((PullToRefreshListView) question.findViewById(R.id.myListView)).getRefreshableView();
	}
}
