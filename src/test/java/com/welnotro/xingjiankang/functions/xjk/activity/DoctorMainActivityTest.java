/*
 * Opens the doctor home from the title icon of MainActivity and checks the tip dialog. It then
 * waits until doctors, hospitals and three indicator children have loaded. Each tile is clicked
 * through opens, which compares the class of the next started activity with the one expected, so
 * tiles are checked one at a time on the same home. Finally, a hospital row and a doctor row each
 * open their detail, and the test waits until each detail shows its data.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The doctor home, opened from the health tab's title icon. */
public class DoctorMainActivityTest extends AppTestBase {

	@Test
	public void homeShowsTipLoadsAdsDoctorsHospitalsAndTilesOpenTheirScreens() {
		MainActivity main = start(MainActivity.class);
		click(main, R.id.title_icon);
		final DoctorMainActivity home = next(main, DoctorMainActivity.class);

		Dialog tip = ShadowDialog.getLatestDialog();
		assertTrue(tip.isShowing());
		assertTrue(screenText(tip.getWindow().getDecorView()).contains("此页面为医生登录页面，一般用户请返回"));

		waitFor(() -> screenText(home.scrollview).contains("陈建华")
				&& screenText(home.scrollview2).contains("厦门大学附属第一医院") && home.indicator.getChildCount() == 3);

		opens(home, R.id.consult_rela_jkzx, PatientConsultActivity.class);
		opens(home, R.id.consult_my_consult, AtonceDiagnosisActivity.class);
		opens(home, R.id.consult_iv_know, MyPatientActivity.class);
		opens(home, R.id.consult_vip_iv, GrabAnswerActivity.class);
		opens(home, R.id.consult_xinli, ThesisActivity.class);
		opens(home, R.id.consult_nearby_doctory, SelectDoctorActivity.class);
		opens(home, R.id.consult_nearby_hospital, NearbyHospitalActivity.class);
		opens(home, R.id.platform_title_iv_right, MyWalletActivity.class);

		click(row(home.hospitalContainer, "厦门大学附属第一医院"));
		final HospitalDetailActivity hospital = next(home, HospitalDetailActivity.class);
		waitFor(() -> screenText(hospital).contains("厦门大学附属第一医院"));
		click(row(home.doctorContainer, "陈建华"));
		final DoctorDetailActivity doctor = next(home, DoctorDetailActivity.class);
		waitFor(() -> doctor.doctorDetail != null && screenText(doctor).contains("主任医师"));
	}

	/**
	 * getNextStartedActivity consumes the start queue, so each call sees only the start caused by
	 * this tile's click.
	 */
	private static void opens(Activity from, int tile, Class<?> screen) {
		click(from, tile);
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}
}
