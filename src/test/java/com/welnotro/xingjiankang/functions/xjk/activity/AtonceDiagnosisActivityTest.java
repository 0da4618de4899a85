/*
 * Covers the doctor's settings for visiting hours, special days and consult prices. Each test
 * saves a value, then starts a fresh AtonceDiagnosisActivity to check that the value comes back
 * from storage. Hour wheels are moved by drag, which fakes one touch gesture of one item height
 * per step. Moving only the start is refused with the backward-time toast, and moving the end as
 * well makes the range valid. Prices are edited in a dialog whose field is found by the recursive
 * editText search. A patient account shows that prices stay blank for someone who is not a doctor.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;

/** The doctor sets visiting hours and prices; both are stored and shown again on the next visit. */
public class AtonceDiagnosisActivityTest extends AppTestBase {

	@Test
	public void visitingHoursRejectBackwardRangeThenAreStored() {
		login(DOCTOR, PASSWORD);
		final AtonceDiagnosisActivity settings = start(AtonceDiagnosisActivity.class);
		// Waits until the stored Monday hours are shown, so the schedule has loaded before Tuesday
		// is edited.
		waitFor(() -> "09：00~11：30".equals(text(settings, R.id.tv_time_mon)));

		click(settings, R.id.tv_sure_tue);
		// The Tuesday time picker opens as a popup window, not an activity, so its content is
		// taken from the application's latest popup.
		View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// Moving only the start up one item makes the range run backwards, which must be refused
		// with the toast.
		drag(popup.findViewById(R.id.pv_start_hour), 1);
		click(popup.findViewById(R.id.btn_sure));
		assertEquals("亲，时间是不能倒流的哦~~", latestToast());

		// The same popup is still usable after the refusal; moving the end two items gives the
		// range that is then saved.
		drag(popup.findViewById(R.id.pv_end_hour), 2);
		click(popup.findViewById(R.id.btn_sure));
		waitFor(() -> "设置成功".equals(latestToast()));
		// The texts of the Tuesday row, read from the parent of its confirm button, are day, range
		// and button label, each ending in a newline.
		assertEquals("周二\n13：00~14：00\n确定\n", screenText((View) settings.findViewById(R.id.tv_sure_tue).getParent()));

		// A new activity must load the Tuesday range from storage, and Monday must stay untouched
		// by the change.
		final AtonceDiagnosisActivity again = start(AtonceDiagnosisActivity.class);
		waitFor(() -> "13：00~14：00".equals(text(again, R.id.tv_time_tue)));
		assertEquals("09：00~11：30", text(again, R.id.tv_time_mon));
	}

	@Test
	public void specialDayRejectsBackwardRangeThenIsStoredAndShown() {
		login(DOCTOR, PASSWORD);
		final AtonceDiagnosisActivity settings = start(AtonceDiagnosisActivity.class);
		// The loading overlay turning GONE shows the screen is ready before the special-day entry
		// is clicked.
		waitFor(() -> settings.findViewById(R.id.llyt_loading).getVisibility() == View.GONE);
		click(settings, R.id.ll_special_set);
		CalendarActivity calendar = next(settings, CalendarActivity.class);
		// The calendar screen keeps the same rule: the start moved alone is refused, and moving
		// the end too is accepted.
		drag(calendar.startHourPicker, 1);
		click(calendar.confirmButton);
		assertEquals("亲，时间是不能倒流的哦~~", latestToast());

		drag(calendar.endHourPicker, 2);
		click(calendar.confirmButton);
		waitFor(() -> "设置成功".equals(latestToast()));
		String day = calendar.dateView.getText().toString() + calendar.weekView.getText();
		click(calendar, R.id.back);
		// After the calendar's result is handed back, date, weekday and range are shown with no
		// space between them. After a reload, the range is preceded by a space.
		returnResult(calendar, settings);
		assertEquals(day + "13：00~14：00", text(settings, R.id.tv_special));

		final AtonceDiagnosisActivity again = start(AtonceDiagnosisActivity.class);
		waitFor(() -> (day + " 13：00~14：00").equals(text(again, R.id.tv_special)));

		// any day of the month can be picked: the last row's Monday shows his hours, its Sunday none
		click(again, R.id.ll_special_set);
		CalendarActivity month = next(again, CalendarActivity.class);
		// In the last row of the grid, cells - 7 is a Sunday and cells - 6 its Monday, as the
		// asserted weekday labels show. The Monday's title shows the Monday hours and the Sunday's
		// title is empty.
		int cells = month.curGrid.getAdapter().getCount();
		PhoneConsultActivityTest.tapDay(month.curGrid, month.curGrid.getChildAt(cells - 6));
		assertEquals("周一 09：00~11：30", month.weekView.getText() + " " + month.titleView.getText());
		PhoneConsultActivityTest.tapDay(month.curGrid, month.curGrid.getChildAt(cells - 7));
		assertEquals("周日 ", month.weekView.getText() + " " + month.titleView.getText());

		// the first of next month, in the last rows, lies ahead of today and can be set
		for (int i = 28; i < cells; i++) {
			if (((Date) month.curGrid.getChildAt(i).getTag()).getDate() == 1) {
				PhoneConsultActivityTest.tapDay(month.curGrid, month.curGrid.getChildAt(i));
			}
		}
		// The start is left untouched, so moving only the end two items gives a valid range, as in
		// the earlier tests.
		drag(month.endHourPicker, 2);
		click(month.confirmButton);
		waitFor(() -> "设置成功".equals(latestToast()));
	}

	@Test
	public void priceMustNotBeEmptyThenIsStored() {
		login(DOCTOR, PASSWORD);
		final AtonceDiagnosisActivity settings = start(AtonceDiagnosisActivity.class);
		click(settings, R.id.phone_consult);
		// The phone_consult tab is opened first, and the stored picture-consult price of 30 is
		// awaited before editing.
		waitFor(() -> "30".equals(text(settings, R.id.picture_money)));

		click(settings, R.id.iv_picture_consult);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Confirming with the field still empty must give the empty-content toast; the same dialog
		// is then used for the second try.
		click(withText(dialog.getWindow().getDecorView(), "确定"));
		assertEquals("内容不能为空", latestToast());
		editText(dialog.getWindow().getDecorView()).setText("45");
		click(withText(dialog.getWindow().getDecorView(), "确定"));
		waitFor(() -> "设置成功".equals(latestToast()));
		assertEquals("45", text(settings, R.id.picture_money));

		final AtonceDiagnosisActivity again = start(AtonceDiagnosisActivity.class);
		click(again, R.id.phone_consult);
		waitFor(() -> "45".equals(text(again, R.id.picture_money)));
		// After a reload all three prices appear, each as label then price: 45 for picture
		// consult, and 80 and 50 for the two phone-consult lengths.
		assertTrue(screenText(again).contains("图文咨询\n45\n") && screenText(again).contains("电话咨询（0~15分钟）\n80\n") && screenText(again).contains("电话咨询（15~30分钟）\n50\n"));
	}

	@Test
	public void pricesStayEmptyForAnAccountThatIsNoDoctor() {
		login(PATIENT, PASSWORD);
		AtonceDiagnosisActivity settings = start(AtonceDiagnosisActivity.class);
		click(settings, R.id.phone_consult);
		// Waits for the server answers and runs due tasks without moving time on, so the field is
		// read after the reply is handled.
		waitForAnswers();
		advance(0);
		assertEquals("", text(settings, R.id.picture_money));
	}

	/** Drags the wheel up by the given number of items and lets go where an item rests. */
	private static void drag(View picker, int items) {
		// itemHeight is called by reflection to get one step of the wheel. A move to y -items *
		// step drags up by exactly that many items; for example, two items of 40 px end at y -80.
		float step = ReflectionHelpers.callInstanceMethod(picker, "itemHeight");
		long now = SystemClock.uptimeMillis();
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, -items * step, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, -items * step, 0));
	}

	/**
	 * Depth-first search for the first EditText, checking root itself and then each child in
	 * order; it returns null when the tree holds none.
	 */
	private static EditText editText(View root) {
		if (root instanceof EditText) {
			return (EditText) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				EditText found = editText(((ViewGroup) root).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
