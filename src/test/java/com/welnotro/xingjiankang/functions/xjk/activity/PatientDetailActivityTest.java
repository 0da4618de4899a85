/*
 * Starts the disease detail screen for one category id and goes on to its encyclopedia entry. The
 * entry must show the explanation, symptoms, causes, diagnosis and prevention texts for that
 * category. A click on the symptoms header hides or shows the symptom text, and a second click
 * restores it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The disease encyclopedia entry opened from a category's case list; a section header folds its text. */
public class PatientDetailActivityTest extends AppTestBase {

	@Test
	public void entryShowsTheCategorysTexts() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseDetailActivity.class);
		// The category id tells the disease screen which entry to load.
		intent.putExtra("diseaseCategoryId", "c101");
		DiseaseDetailActivity diseases = start(DiseaseDetailActivity.class, intent);
		click(diseases, R.id.patient_next);
		PatientDetailActivity entry = next(diseases, PatientDetailActivity.class);
		// Waits for both screens: the entry's text and the disease list's adapter load separately.
		waitFor(() -> entry.explain_detail.getText().length() > 0 && diseases.adapter != null);
		// The explanation is the disease name and its description joined by CRLF.
		assertEquals("慢性前列腺炎综合征\r\n前列腺炎是由多种原因引起的前列腺炎症性疾病。", entry.explain_detail.getText().toString());
		assertEquals("尿频、尿急、尿痛，会阴部坠胀不适。", entry.show_detail.getText().toString());
		assertEquals("久坐、饮酒、憋尿、感染等。", entry.pathogeny_detail.getText().toString());
		assertEquals("前列腺液常规、尿常规、B超。", entry.diagnose_detail.getText().toString());
		assertEquals("避免久坐，多饮水，不憋尿，少饮酒。", entry.prevent_detail.getText().toString());

		// The starting visibility is recorded rather than assumed, so the check only needs the
		// header to toggle.
		int shown = entry.show_detail.getVisibility();
		click(entry, R.id.llyt_show);
		assertTrue(entry.show_detail.getVisibility() != shown);
		click(entry, R.id.llyt_show);
		assertEquals(shown, entry.show_detail.getVisibility());
	}
}
