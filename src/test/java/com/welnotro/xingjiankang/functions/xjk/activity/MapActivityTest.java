/*
 * Reaches MapActivity from a doctor's detail address and checks the name, the distance text and
 * the single marker. go_there must draw a route and leave the button enabled. The call button must
 * open PhoneConsultActivity for that doctor. A second test builds the activity with create() only
 * and asks for a route at once; it expects the not-found toast, no route and an enabled button.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import com.welnotro.xingjiankang.functions.xjk.base.MapBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Map of a doctor's hospital, reached from the doctor detail address: the route there, and the call button. */
public class MapActivityTest extends AppTestBase {

	@Test
	public void showsTheHospitalAndDrawsTheRouteThere() {
		login(PATIENT, PASSWORD);
		DoctorDetailActivity detail = DoctorDetailActivityTest.open(DoctorDetailActivityTest.CHEN);
		click(detail, R.id.llyt_address);
		MapActivity map = next(detail, MapActivity.class);
		assertTrue(screenText(map).contains("陈建华"));
		// The distance is shown with two decimals and a km unit.
		assertTrue(screenText(map).contains("2.70km"));
		BaiduMap baiduMap = map(map.getWindow().getDecorView());
		assertEquals(1, baiduMap.getMarkers().size());

		click(map, R.id.go_there);
		waitFor(() -> hasRoute(baiduMap));
		// After a route is drawn the button is enabled again, so the route can be asked for a
		// second time.
		assertTrue(map.findViewById(R.id.go_there).isEnabled());

		// on a doctor's map the call button books a phone consult with that doctor
		click(map, R.id.call_phone);
		assertEquals(DoctorDetailActivityTest.CHEN, next(map, PhoneConsultActivity.class).getIntent().getStringExtra("doctorID"));
		assertFalse(map.isFinishing());
	}

	@Test
	public void routeAskedBeforeThePositionIsKnownFindsNothing() {
		MapBean hospital = new MapBean("24.4556", "118.0879", "陈建华", null, "厦门");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("hospital", hospital)
				.putExtra("isDoctor", true);
		// Only create() runs, not start or resume, so the screen asks for a route without the
		// position this test calls not yet known.
		MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).create().get();
		click(map, R.id.go_there);
		assertEquals("抱歉，未找到结果", latestToast());
		assertFalse(hasRoute(map(map.getWindow().getDecorView())));
		assertTrue(map.findViewById(R.id.go_there).isEnabled());
	}

	/**
	 * Any Polyline overlay counts as a drawn route; an empty overlay list gives false.
	 */
	private static boolean hasRoute(BaiduMap map) {
		for (Overlay overlay : map.getOverlays()) {
			if (overlay instanceof Polyline) {
				return true;
			}
		}
		return false;
	}
}
