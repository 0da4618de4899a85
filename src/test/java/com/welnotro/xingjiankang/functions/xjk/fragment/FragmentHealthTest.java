/*
 * Checks the home tab's recommended doctors and hospitals. The first test waits for both lists,
 * opens a doctor from the first grid page and a hospital from the hospital list, checks their id
 * extras, then checks four tiles with assertOpens. The second test starts offline and expects an
 * error toast and no doctors, brings the backend back and pulls to refresh, then goes offline
 * again and expects the next start to show the cached lists at once. Its finally block restarts
 * the backend so later tests are not left offline.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.welnotro.backend.BackendServer;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.HospitalDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MainActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.NearbyHospitalActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.PsychologyActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SelectDoctorActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.VIPActivity;

import org.junit.Test;

/** Home tab: recommended doctors and hospitals from the backend, kept for offline starts, tiles open their screens. */
public class FragmentHealthTest extends AppTestBase {

	@Test
	public void homeShowsRecommendedDoctorsAndHospitalsAndOpensThem() {
		MainActivity main = start(MainActivity.class);
		waitFor(() -> screenText(main).contains("厦门市中医院") && screenText(main).contains("陈建华"));
		assertTrue(screenText(main).contains("福建医科大学附属协和医院"));

		// The pager's first child is the first grid page of doctors.
		GridView firstPage = (GridView) ((ViewGroup) main.findViewById(R.id.myVPager)).getChildAt(0);
		clickRow(firstPage, "陈建华");
		Intent doctor = shadowOf(main).getNextStartedActivity();
		assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
		assertEquals("402890194f77f348014f78c8709e003f", doctor.getStringExtra("doctorID"));

		ViewGroup hospitals = (ViewGroup) main.findViewById(R.id.hospital_ll);
		// Each hospital is its own child view, so the one whose text holds the name is clicked; if
		// none matches, nothing is clicked and the intent check below fails.
		for (int i = 0; i < hospitals.getChildCount(); i++) {
			if (screenText(hospitals.getChildAt(i)).contains("厦门市中医院")) {
				click(hospitals.getChildAt(i));
			}
		}
		Intent hospital = shadowOf(main).getNextStartedActivity();
		assertEquals(HospitalDetailActivity.class.getName(), hospital.getComponent().getClassName());
		assertEquals("402880e94f6a01b2014f6a1c00010002", hospital.getStringExtra("hosipatalID"));

		assertOpens(main, R.id.recom_doctor, SelectDoctorActivity.class);
		assertOpens(main, 2131624638, NearbyHospitalActivity.class);
		assertOpens(main, R.id.xinli, PsychologyActivity.class);
		assertOpens(main, R.id.vip_iv, VIPActivity.class);
	}

	@Test
	public void failedLoadKeepsScreenThenPullToRefreshLoadsAndCacheServesNextOfflineStart() {
		goOffline();
		MainActivity offline = start(MainActivity.class);
		// Any toast marks the failed load, and the screen must still lack the doctors.
		waitFor(() -> latestToast() != null);
		assertFalse(screenText(offline).contains("陈建华"));

		BackendServer.start();
		// A refresh pull reloads both lists from the restarted backend.
		pull(offline.findViewById(R.id.pull_scrollview), false);
		waitFor(() -> screenText(offline).contains("陈建华") && screenText(offline).contains("厦门市中医院"));

		goOffline();
		try {
			MainActivity again = start(MainActivity.class);
			// No wait here: the cached lists must be on screen straight after start, since no
			// request can succeed.
			assertTrue(screenText(again).contains("陈建华"));
			assertTrue(screenText(again).contains("厦门市中医院"));
		} finally {
			BackendServer.start();
		}
	}

	/** Stops the backend; the proxy keeps pointing at its closed port, so every request fails at once. */
	private static void goOffline() {
		// The port is read before stopping, so the proxy can point at the closed socket.
		int port = BackendServer.port();
		BackendServer.stop();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/**
	 * Robolectric records started intents instead of launching them, so the helper clicks the view
	 * and checks the next recorded intent's class.
	 */
	private static void assertOpens(MainActivity main, int id, Class<?> type) {
		click(main.findViewById(id));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
	}
}
