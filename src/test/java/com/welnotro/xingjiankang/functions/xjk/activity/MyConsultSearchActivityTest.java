/*
 * Checks the consult search box. A search starts SearchConsultActivity with the text as its
 * "search" extra, and the search is added to a history. The history is kept across screen
 * instances, emptied by clean and then holds only later searches. Whitespace-only input is refused
 * with a toast, starts nothing and adds no history.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

public class MyConsultSearchActivityTest extends AppTestBase {

	/** A search opens the consult results, is kept in the history (appended), and clean empties it. */
	@Test
	public void searchIsKeptInHistoryAndOpensResults() {
		MyConsultSearchActivity search = start(MyConsultSearchActivity.class);
		type(search, R.id.search_content, "前列腺");
		click(search, R.id.search);
		Intent intent = shadowOf(search).getNextStartedActivity();
		assertEquals(SearchConsultActivity.class.getName(), intent.getComponent().getClassName());
		// The search text is passed unchanged as the "search" extra.
		assertEquals("前列腺", intent.getStringExtra("search"));

		type(search, R.id.search_content, "失眠");
		click(search, R.id.search);
		String history = screenText(search.findViewById(R.id.history_search));
		// Both searches stay in the history, and no "null" text appears in it.
		assertTrue(history, history.contains("前列腺") && history.contains("失眠") && !history.contains("null"));

		// a fresh screen shows the stored history too
		search = start(MyConsultSearchActivity.class);
		assertTrue(screenText(search.findViewById(R.id.history_search)).contains("失眠"));
		click(search, R.id.clean);
		// After clean the history view has no text at all.
		assertEquals("", screenText(search.findViewById(R.id.history_search)));
		type(search, R.id.search_content, "痛风");
		click(search, R.id.search);
		// Only the search made after clean is left; trim drops spacing around the single entry.
		assertEquals("痛风", screenText(search.findViewById(R.id.history_search)).trim());
	}

	/** Empty or blank input is refused with a notice and starts nothing. */
	@Test
	public void blankSearchIsRefused() {
		MyConsultSearchActivity search = start(MyConsultSearchActivity.class);
		// Three spaces count as empty, the same as no input.
		type(search, R.id.search_content, "   ");
		click(search, R.id.search);
		assertEquals("搜索内容不能为空", latestToast());
		assertNull(shadowOf(search).getNextStartedActivity());
		assertEquals("", screenText(search.findViewById(R.id.history_search)));
	}
}
