/*
 * Opens the hospital ranking after the location fix and checks the order of three hospitals by
 * their positions in the joined row text. It then switches to the map and waits until markers are
 * drawn.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** Hospital ranking, most popular first, as a list or on the map (the screen is started directly). */
public class RankHospitalActivityTest extends AppTestBase {

	@Test
	public void ranksHospitalsByPopularityAndShowsThemOnTheMap() {
		advance(10);
		RankHospitalActivity rank = start(RankHospitalActivity.class);
		ListView list = (ListView) ((com.prirara.cube.widget.pulltorefresh.PullToRefreshListView) rank.findViewById(R.id.my_listview)).getRefreshableView();
		waitFor(() -> listText(list).contains("厦门大学附属第一医院"));
		String text = listText(list);
		// The ranking puts the most popular first, so the positions of the names must increase
		// down the list.
		assertTrue(text.indexOf("福建医科大学附属协和医院") < text.indexOf("厦门大学附属第一医院"));
		assertTrue(text.indexOf("厦门大学附属第一医院") < text.indexOf("厦门市中医院"));

		click(rank, R.id.share);
		BaiduMap map = map(rank.findViewById(R.id.frag_content));
		// The test ends once markers appear, which shows the map received the ranking.
		waitFor(() -> !map.getMarkers().isEmpty());
	}
}
