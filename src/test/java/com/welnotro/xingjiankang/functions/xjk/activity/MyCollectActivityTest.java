/*
 * Lists a logged-in patient's two favourites and checks their order. Tapping the collected disease
 * must start DiseaseDetailActivity with its category id.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;

import org.junit.Test;

public class MyCollectActivityTest extends AppTestBase {

	/** The user's favourites are listed newest first; a collected disease opens its disease screen. */
	@Test
	public void favouritesListAndOpenDisease() {
		login(PATIENT, PASSWORD);
		final MyCollectActivity collect = start(MyCollectActivity.class);
		waitFor(() -> collect.adapter.getCount() == 2);
		ListView list = collect.myListview.getRefreshableView();
		String rows = screenText(collect.adapter.getView(0, null, list)) + screenText(collect.adapter.getView(1, null, list));
		// "前列腺炎" is a prefix of the other title, so if the care article came first both indexOf
		// calls would return the same position and the strict < would fail.
		assertTrue(rows, rows.indexOf("前列腺炎") < rows.indexOf("前列腺炎的日常保养"));

		// The row is matched by part of its text; the assertions below read the Intent it started
		// without starting the screen.
		clickRow(list, "前列腺炎是由多种原因");
		Intent intent = shadowOf(collect).getNextStartedActivity();
		assertEquals(DiseaseDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("c101", intent.getStringExtra("diseaseCategoryId"));
	}
}
