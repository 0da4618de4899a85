package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Psychological counselling room: nearby counsellors as a list or on the map; the map panel's button hands one back. */
public class PsychologyActivityTest extends AppTestBase {

	@Test
	public void listsNearbyCounsellorsAndShowsThemOnTheMap() {
		advance(10); // the location fix asked for at app start arrives
		ActivityController<PsychologyActivity> controller = Robolectric.buildActivity(PsychologyActivity.class).setup();
		PsychologyActivity room = controller.get();
		ListView list = (ListView) ((PullToRefreshListView) room.findViewById(2131624548)).getRefreshableView();
		waitFor(() -> listText(list).contains("许静"));
		clickRow(list, "许静");
		assertEquals("402890194f77f348014f78c4b0350041", next(room, DoctorDetailActivity.class).getIntent().getStringExtra("doctorID"));

		click(room, R.id.share);
		BaiduMap map = map(room.findViewById(R.id.frag_content));
		waitFor(() -> !map.getMarkers().isEmpty());
		map.performMarkerClick(map.getMarkers().get(0));
		assertTrue(screenText(room.findViewById(R.id.marker_ly)).contains("许静"));
		click(room, R.id.callDoctor);
		assertTrue(room.isFinishing());
		assertEquals(10010, shadowOf(room).getResultCode());
		controller.pause().stop().destroy(); // the map is released with the screen
	}
}
