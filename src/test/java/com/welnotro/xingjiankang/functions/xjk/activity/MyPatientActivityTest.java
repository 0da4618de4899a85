/*
 * Runs the doctor's patient screen as a logged-in doctor. A picture-consult row opens the case
 * detail. The phone tab is then selected and pulled to refresh, which must keep the same number of
 * rows, and its row opens the phone detail with the fee tier shown. visibleList finds the list
 * inside whichever fragment is visible, so one lookup serves both tabs; it is repeated after each
 * switch because the visible fragment changes.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** The doctor's picture and phone consults, each row opening its detail. */
public class MyPatientActivityTest extends AppTestBase {

	@Test
	public void pictureAndPhoneRowsOpenTheirDetails() {
		login(DOCTOR, PASSWORD);
		final MyPatientActivity patients = start(MyPatientActivity.class);
		// A one-element array, because the waitFor lambdas must assign the list and may capture
		// only effectively final locals.
		final ListView[] list = new ListView[1];
		waitFor(() -> {
			list[0] = visibleList(patients);
			return list[0] != null && screenText(list[0]).contains("会阴部有胀痛感");
		});
		clickRow(list[0], "会阴部有胀痛感");
		final CaseConsultDetailActivity detail = next(patients, CaseConsultDetailActivity.class);
		waitFor(() -> screenText(detail).contains("最近尿频尿急，会阴部有胀痛感"));

		click(patients, R.id.phone_consult);
		waitFor(() -> {
			list[0] = visibleList(patients);
			return list[0] != null && screenText(list[0]).contains("2015-08-25 10:00");
		});
		// Holding the row count from before the refresh lets the test check that a pull-down
		// reload replaces rows rather than appending them.
		final View phones = (View) list[0].getParent().getParent(); // the pull-to-refresh list
		int count = list[0].getAdapter().getCount();
		pull(phones, true);
		waitFor(() -> !isRefreshing(phones));
		assertEquals(count, list[0].getAdapter().getCount());
		clickRow(list[0], "2015-08-25 10:00");
		final PhoneDetailActivity phone = next(patients, PhoneDetailActivity.class);
		waitFor(() -> screenText(phone).contains("13700000001"));
		assertTrue(screenText(phone).contains("15~30分钟：50元/次"));
	}

	/** The list of the fragment now shown. */
	static ListView visibleList(MyPatientActivity patients) {
		// Entries of the fragment list are null-checked before use.
		for (android.support.v4.app.Fragment f : patients.getSupportFragmentManager().getFragments()) {
			if (f != null && f.isVisible()) {
				return ((PullToRefreshListView) f.getView().findViewById(R.id.my_listview)).getRefreshableView();
			}
		}
		// Null means no fragment is visible yet; the callers' wait conditions treat that as not
		// ready and try again.
		return null;
	}
}
