/*
 * Covers the nearby-hospital screen. One test loads the list, opens a hospital's detail, and
 * switches the city in a popup grid; a refresh keeps the picked city. It then shows the hospitals
 * as map markers, and the marker panel's button returns a result. The other test checks both call
 * paths: a list row's call card and the map panel's call button each open a confirmation, and each
 * dials through an ACTION_CALL intent. open must run first in each test so the location fix is
 * delivered before the screen asks for it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Nearby hospitals as a list or on the map, with a city switch; the hotline buttons dial after a confirmation. */
public class NearbyHospitalActivityTest extends AppTestBase {

	private static NearbyHospitalActivity open() {
		advance(10); // the location fix asked for at app start arrives
		return start(NearbyHospitalActivity.class);
	}

	/**
	 * The pull-to-refresh wrapper holds the actual ListView that the rows and clicks go to.
	 */
	private static ListView hospitalList(NearbyHospitalActivity nearby) {
		return (ListView) ((PullToRefreshListView) nearby.findViewById(R.id.my_listview)).getRefreshableView();
	}

	@Test
	public void nearbyListThenCitySwitchThenMap() {
		NearbyHospitalActivity nearby = open();
		ListView list = hospitalList(nearby);
		waitFor(() -> listText(list).contains("厦门大学附属第一医院"));
		// The first page already holds every hospital, so the screen reports that all are loaded.
		assertEquals("已加载全部", latestToast());
		clickRow(list, "厦门市中医院");
		// The detail screen receives the picked row's hospital id under this extra key.
		assertEquals("402880e94f6a01b2014f6a1c00010002", next(nearby, HospitalDetailActivity.class).getIntent().getStringExtra("hosipatalID"));

		pull(nearby.findViewById(R.id.my_listview), true); // page 2: nothing more
		waitFor(() -> !isRefreshing(nearby.findViewById(R.id.my_listview)));
		click(nearby, R.id.select_address);
		// The city switch opens as a PopupWindow, so it is reached through the application
		// shadow's latest popup rather than the activity's views.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		clickRow((GridView) popup.getContentView().findViewById(R.id.gridview), "福州");
		// Picking a city closes the popup and writes the city into the address button.
		assertFalse(popup.isShowing());
		assertEquals("福州", ((TextView) nearby.findViewById(R.id.select_address)).getText().toString());
		// The reload is asynchronous: the test waits until the old city's hospitals are gone
		// before checking the new one.
		waitFor(() -> !listText(list).contains("厦门"));
		assertTrue(listText(list).contains("福建医科大学附属协和医院"));
		// pulling to refresh reloads the picked city, not the hospitals near me
		pull(nearby.findViewById(R.id.my_listview), false);
		waitFor(() -> !isRefreshing(nearby.findViewById(R.id.my_listview)));
		assertFalse(listText(list).contains("厦门"));
		assertTrue(listText(list).contains("福建医科大学附属协和医院"));

		click(nearby, R.id.share);
		BaiduMap map = map(nearby.findViewById(R.id.frame_content));
		assertFalse(map.getMarkers().isEmpty());
		// Clicking the first marker fills the marker panel that the next assertion reads.
		map.performMarkerClick(map.getMarkers().get(0));
		assertTrue(screenText(nearby.findViewById(R.id.marker_ly)).contains("福建医科大学附属协和医院"));
		// the panel's button hands the hospital back and closes the screen
		click(nearby, R.id.select_doctor);
		assertTrue(nearby.isFinishing());
		// The result code is compared as the activity sets it.
		assertEquals(10010, shadowOf(nearby).getResultCode());
	}

	@Test
	public void hotlineButtonsDialAfterConfirming() {
		NearbyHospitalActivity nearby = open();
		ListView list = hospitalList(nearby);
		waitFor(() -> listText(list).contains("厦门大学附属第一医院"));
		android.view.View callCard = null;
		// Scans the visible rows until one contains a call card; the scan relies on the list
		// having loaded at least one such row.
		for (int i = 0; callCard == null; i++) {
			callCard = list.getChildAt(i).findViewById(R.id.call_card);
		}
		click(callCard);
		// The confirmation is the latest AlertDialog; its message carries the number that will be
		// dialed.
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你确定拨打13000000000嘛", shadowOf(confirm).getMessage().toString());
		// The positive button confirms; the next started intent must be ACTION_CALL with a tel:
		// URI.
		click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
		Intent call = shadowOf(nearby).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13000000000", call.getDataString());

		click(nearby, R.id.share);
		BaiduMap map = map(nearby.findViewById(R.id.frame_content));
		map.performMarkerClick(map.getMarkers().get(0));
		// The map panel's call button uses a custom Dialog with its own layout, so its text is
		// read from the decor view and its button found by id.
		click(nearby, R.id.call_phone);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(screenText(dialog.getWindow().getDecorView()).contains("您确定拨打13000000000吗?"));
		// On this dialog, negative_button is the button that starts the call, and the number
		// dialed comes from the marker panel.
		click(dialog.findViewById(R.id.negative_button));
		call = shadowOf(nearby).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:12345678900", call.getDataString());
	}
}
