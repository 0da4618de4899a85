/*
 * Opens a hospital's detail screen by id and waits for its loaded text: name, grade and address.
 * The doctor grid must list the hospital's doctors. Tapping one doctor must start
 * DoctorDetailActivity with that doctor's id.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Hospital detail: name, introduction and address, and the hospital's doctors, each opening its detail page. */
public class HospitalDetailActivityTest extends AppTestBase {

	@Test
	public void showsHospitalAndItsDoctors() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalDetailActivity.class)
				.putExtra("hosipatalID", "402880e94f6a01b2014f6a1c00010001");
		HospitalDetailActivity detail = start(HospitalDetailActivity.class, intent);
		// The address is part of the loaded data, so once it shows, the name and introduction can
		// be asserted without waiting.
		waitFor(() -> screenText(detail).contains("厦门市思明区镇海路55号"));
		String text = screenText(detail);
		assertTrue(text.contains("厦门大学附属第一医院"));
		assertTrue(text.contains("三级甲等综合医院"));
		android.widget.GridView doctors = (android.widget.GridView) detail.findViewById(R.id.myGridview);
		assertTrue(listText(doctors).contains("陈建华"));
		assertTrue(listText(doctors).contains("许静"));

		// The row is found by its text, and the id asserted next belongs to that doctor, not to
		// the first cell of the grid.
		clickRow(doctors, "许静");
		assertEquals("402890194f77f348014f78c4b0350041", next(detail, DoctorDetailActivity.class).getIntent().getStringExtra("doctorID"));
	}
}
