/*
 * Walks a logged-in doctor through a thesis consult. From the thesis screen the doctor opens the
 * picker and chooses one Chinese journal and some services from the English tab. The commit screen
 * then lists the picks, and one is deleted through a confirm dialog before the consult is
 * submitted. Each service row's btnClear toggles that row's checkbox, as the polish row shows by
 * ending unchecked after two clicks.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The doctor picks thesis services and journals, drops one again and sends the consult. */
public class ThesisActivityTest extends AppTestBase {

	@Test
	public void pickedItemsCanBeDeletedThenTheConsultIsSent() {
		login(DOCTOR, PASSWORD);
		ThesisActivity thesis = start(ThesisActivity.class);
		click(thesis, R.id.commet);
		ThesisConsultActivity consult = next(thesis, ThesisConsultActivity.class);

		click(row(consult.findViewById(R.id.llyt_chinese_magazine), "中华男科学杂志"));
		click(consult, R.id.tv_english);
		ListView services = (ListView) consult.findViewById(R.id.list);
		// The clock is moved before the rows are looked up so the list has laid them out.
		advance(100);
		View translation = row(services, "论文翻译");
		click(translation.findViewById(R.id.btnClear));
		assertTrue(((CheckBox) translation.findViewById(R.id.checkBox)).isChecked());
		click(row(services, "投稿指导").findViewById(R.id.btnClear));
		View polish = row(services, "论文润色");
		click(polish.findViewById(R.id.btnClear));
		// The second click undoes the first, so polishing is left out of the picks.
		click(polish.findViewById(R.id.btnClear));
		assertFalse(((CheckBox) polish.findViewById(R.id.checkBox)).isChecked());
		click(consult, R.id.tv_next);

		CommitServiceConsultActivity commit = next(consult, CommitServiceConsultActivity.class);
		ListView picked = commit.listView;
		advance(100);
		// The commit list shows the journal first, then the checked services in list order, one
		// per line.
		assertEquals("中华男科学杂志\n论文翻译\n投稿指导\n", screenText(picked));
		click(row(picked, "论文翻译").findViewById(R.id.iv_delete));
		click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
		advance(100);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Only the deleted service is gone, and the remaining picks keep their order.
		assertEquals("中华男科学杂志\n投稿指导\n", screenText(picked));

		commit.etContent.setText("一篇男科综述，想投中文核心期刊");
		click(commit, R.id.commit);
		waitFor(() -> "您已成功提交咨询\n工作人员会尽快联系您".equals(latestToast()));
	}
}
