/*
 * Follows a complaint from the doctor's patient screen. The share button opens ComplaintActivity,
 * whose pull-to-refresh list must show COMPLAINT once loaded. Tapping the row opens the consult it
 * refers to. The row's bt_appeal button opens AppealActivity, where blank text is refused and real
 * text is sent. The backend's complaint list for the doctor must then mark the complaint as
 * appealed.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** A complaint against the signed-in doctor opens the consult it is about, and he appeals against it. */
public class ComplaintActivityTest extends AppTestBase {

	private static final String COMPLAINT = "回复太简单，没说清楚要做哪些检查。";

	@Test
	public void complaintOpensItsConsultAndAppealNeedsContent() {
		login(DOCTOR, PASSWORD);
		MyPatientActivity patients = start(MyPatientActivity.class);
		click(patients, R.id.share);
		final ComplaintActivity complaints = next(patients, ComplaintActivity.class);
		final ListView list = complaints.myListview.getRefreshableView();
		// Waiting on both the adapter and the row text ensures the loaded list, not an empty first
		// draw, is searched.
		waitFor(() -> complaints.listAdapter != null && screenText(list).contains(COMPLAINT));

		clickRow(list, COMPLAINT);
		final CaseConsultDetailActivity detail = next(complaints, CaseConsultDetailActivity.class);
		waitFor(() -> screenText(detail).contains("最近尿频尿急，会阴部有胀痛感，已经持续两周了，是前列腺炎吗？"));

		click(row(list, COMPLAINT).findViewById(R.id.bt_appeal));
		AppealActivity appeal = next(complaints, AppealActivity.class);
		// Text that is only spaces is refused with the same toast as empty text.
		type(appeal, R.id.appeal_content, "   ");
		click(appeal, R.id.commet);
		assertEquals("内容不能为空", latestToast());

		type(appeal, R.id.appeal_content, "当天在手术，术后第一时间回复了。");
		click(appeal, R.id.commet);
		waitFor(() -> "申诉成功，请耐心等待工作人员处理".equals(latestToast()));
		assertTrue(backendGet("http://www.health-app.example/shopxx/app/jk_doctor!getComplaintList.action?doctorId=402890194f77f348014f78c8709e003f")
				.contains("\"appealed\":true"));
	}
}
