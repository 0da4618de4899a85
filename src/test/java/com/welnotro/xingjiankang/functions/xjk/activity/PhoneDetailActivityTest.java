/*
 * Opens one booked phone consult as the doctor. The first test backs out of a time change, then
 * picks a new day and hour range and sends it through the change screen. It confirms the consult
 * and reopens it to check the stored time, the confirmed label and the hidden change button. The
 * second test returns the consult: a reason is required, one checkbox is chosen, and the returned
 * state must still show after reopening. Both tests use open, which waits for the detail to load.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The doctor moves a booked phone consult to another time, or sends it back. */
public class PhoneDetailActivityTest extends AppTestBase {

	/**
	 * Both tests act on this consult, so they depend on the backend's state for it.
	 */
	private static final String CONSULT = "402881e74f72c3d4014f72c500000001";

	@Test
	public void changedTimeIsStoredAndTheConsultThenShowsConfirmed() {
		login(DOCTOR, PASSWORD);
		final PhoneDetailActivity detail = open();
		// An unconfirmed consult offers the change-time button and the confirm label.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.change_time).getVisibility());
		assertEquals("确定预约时间", text(detail, R.id.confirm));

		click(detail, R.id.change_time); // backed out of: the time can still be changed
		ChangeTimeActivity left = next(detail, ChangeTimeActivity.class);
		// Backing out returns no time, so the detail screen keeps offering the change.
		left.onBackPressed();
		returnResult(left, detail);
		click(detail, R.id.change_time);
		ChangeTimeActivity change = next(detail, ChangeTimeActivity.class);
		assertEquals("2015-08-25 10:00", text(change, R.id.time));
		click(change, R.id.rlyt_mytime);
		ChangeTimeCalendarActivity calendar = next(change, ChangeTimeCalendarActivity.class);
		View day = calendar.currentGrid.getChildAt(calendar.currentGrid.getAdapter().getCount() - 6); // the last row shows too
		PhoneConsultActivityTest.tapDay(calendar.currentGrid, day);
		// Tapping each hour wheel near its top picks the hour in the middle, so the start and the
		// end are both twelve.
		PhoneConsultActivityTest.tap(calendar.findViewById(R.id.start_time)); // a tap picks the hour in the middle
		PhoneConsultActivityTest.tap(calendar.findViewById(R.id.end_time));
		assertEquals("12：00~12：00", text(calendar, R.id.timeText));
		// This calendar's share button submits the picked day and range.
		click(calendar, R.id.share);
		returnResult(calendar, change);
		String picked = text(change, R.id.myTime);
		// The change screen joins the formatted date and the range with two spaces.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format((Date) day.getTag()) + "  12：00~12：00", picked);
		click(change, R.id.confirm);
		returnResult(change, detail);
		// Confirming on the change screen hands the picked time back to the detail screen.
		assertEquals(picked, text(detail, R.id.phone_to_time));

		// Confirming on the detail screen sends the time; success shows a toast and closes the
		// screen.
		click(detail, R.id.change_time);
		click(detail, R.id.confirm);
		waitFor(() -> "修改成功".equals(latestToast()));
		assertTrue(detail.isFinishing());

		PhoneDetailActivity again = open();
		assertEquals("已确定", text(again, R.id.confirm));
		// After reloading, the stored time comes back with ASCII colons.
		assertEquals(picked.replace("：", ":"), text(again, R.id.phone_to_time));
		assertEquals(View.GONE, again.findViewById(R.id.change_time).getVisibility());
	}

	@Test
	public void retreatNeedsAReasonThenMarksTheConsultReturned() {
		login(DOCTOR, PASSWORD);
		PhoneDetailActivity detail = open();
		click(detail, R.id.retreat);
		RetreatActivity retreat = next(detail, RetreatActivity.class);
		click(retreat, R.id.tv_confirm_retreat);
		// A return without a reason is refused with a toast.
		assertEquals("原因不能为空", latestToast());

		click(retreat, R.id.cb3);
		// The reason checkboxes act as a single choice: checking cb3 leaves cb1 unchecked.
		assertTrue(retreat.cb3.isChecked() && !retreat.cb1.isChecked());
		type(retreat, R.id.content, "这个时间段我有手术");
		click(retreat, R.id.tv_confirm_retreat);
		waitFor(() -> "退回成功".equals(latestToast()));
		returnResult(retreat, detail);
		// The returned result updates the detail screen's label without a reload.
		assertEquals("已退回", text(detail, R.id.confirm));

		// A fresh open shows the returned state, so it was stored.
		assertEquals("已退回", text(open(), R.id.confirm));
	}

	/**
	 * Builds the detail intent for the consult and waits until the loaded patient number is on
	 * screen.
	 */
	private static PhoneDetailActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneDetailActivity.class);
		intent.putExtra("id", CONSULT);
		final PhoneDetailActivity detail = start(PhoneDetailActivity.class, intent);
		waitFor(() -> screenText(detail).contains("13700000001"));
		return detail;
	}
}
