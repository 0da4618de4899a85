/*
 * Checks the two map screens by starting them straight from an Intent and reading the BaiduMap
 * found in each screen's view tree. DoctorMapActivity gets a Hospital parsed from JSON as its
 * "hospital" extra. Its latitude must come back on the first marker, go_there must end in a drawn
 * route, and the phone button must lead through a dialog to a call Intent. RoutePlanActivity gets
 * no extras and must still draw a route on its own. hasRoute is the shared check for a route.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.Gson;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Hospital;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The unreached map screens, started directly: the hospital map ("地图搜索") and the route map ("地图导航"). */
public class DoctorMapActivityTest extends AppTestBase {

	@Test
	public void hospitalMapShowsTheHospitalWalksThereAndDialsAfterConfirming() {
		// Lat and lng are strings inside datasource; the marker assertion below expects the same
		// 24.4556, with a tolerance of 1e-6.
		Hospital hospital = new Gson().fromJson("{\"datasource\":{\"name\":\"厦门大学附属第一医院\",\"lat\":\"24.4556\",\"lng\":\"118.0879\"}}", Hospital.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorMapActivity.class).putExtra("hospital", hospital);
		DoctorMapActivity screen = start(DoctorMapActivity.class, intent);
		assertTrue(screenText(screen).contains("地图搜索"));
		BaiduMap map = map(screen.getWindow().getDecorView());
		assertEquals(24.4556, map.getMarkers().get(0).getPosition().latitude, 1e-6);

		click(screen, R.id.go_there);
		// The route is found some time after the click, so the test waits on hasRoute instead of
		// checking the overlays once.
		waitFor(() -> hasRoute(map));

		click(screen, R.id.call_phone);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(screenText(dialog.getWindow().getDecorView()).contains("您确定拨打13000000000吗？"));
		click(dialog.findViewById(R.id.negative_button));
		// The call Intent is read from the activity's shadow, so the dialog button must have
		// started it before this line.
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:12345678900", call.getDataString());
	}

	@Test
	public void routeMapDrawsItsDrivingRoute() {
		RoutePlanActivity route = start(RoutePlanActivity.class);
		assertTrue(screenText(route).contains("地图导航"));
		BaiduMap map = map(route.getWindow().getDecorView());
		waitFor(() -> hasRoute(map));
	}

	/**
	 * Returns true at the first Polyline overlay, so a route counts as drawn whatever else is on
	 * the map; with no overlays at all it returns false.
	 */
	static boolean hasRoute(BaiduMap map) {
		for (Overlay overlay : map.getOverlays()) {
			if (overlay instanceof Polyline) {
				return true;
			}
		}
		return false;
	}
}
