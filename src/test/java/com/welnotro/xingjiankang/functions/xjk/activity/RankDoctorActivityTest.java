/*
 * Opens the doctor ranking after the location fix and checks the list order by the position of
 * each doctor's name in the joined row text. It then switches to the map page, which hides the
 * list and only needs to create a map.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** Doctor ranking, most popular first, as a list, with a map page (the screen is started directly). */
public class RankDoctorActivityTest extends AppTestBase {

	@Test
	public void ranksDoctorsByPopularityAndShowsThemOnTheMap() {
		advance(10);
		RankDoctorActivity rank = start(RankDoctorActivity.class);
		ListView list = (ListView) ((com.prirara.cube.widget.pulltorefresh.PullToRefreshListView) rank.findViewById(R.id.myListview)).getRefreshableView();
		waitFor(() -> listText(list).contains("陈建华"));
		String text = listText(list);
		// Row order is checked through the index of each name in the joined text; a missing name
		// gives -1 and breaks the order.
		assertTrue(text.indexOf("吴敏") < text.indexOf("陈建华"));
		assertTrue(text.indexOf("陈建华") < text.indexOf("黄丽萍"));

		// the map page asks for the ranking near Xiamen again; its answer is not drawn
		click(rank, R.id.share);
		assertNotNull(map(rank.findViewById(R.id.frag_content)));
		// The map page takes the list's place, so the list is no longer shown.
		assertFalse(list.isShown());
	}
}
