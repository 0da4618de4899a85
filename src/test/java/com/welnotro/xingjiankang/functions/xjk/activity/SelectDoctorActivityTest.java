/*
 * Drives the doctor-finding screen end to end. One test follows the default nearby list, then a
 * city change through the popup grid, then the map tab. The other starts the screen with the isVIP
 * extra and checks that a pick on the detail page comes back as this screen's result. Both tests
 * first advance the clock so the pending location fix is delivered before the screen starts. Both
 * read rows through doctorList, which unwraps the pull-to-refresh wrapper.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Find doctors near me (Xiamen by default) or in a picked city, as a list or on the map; VIP mode hands a doctor back. */
public class SelectDoctorActivityTest extends AppTestBase {

	@Test
	public void nearbyDoctorsThenCityPickThenMap() {
		advance(10); // the location fix asked for at app start arrives
		SelectDoctorActivity select = start(SelectDoctorActivity.class);
		ListView list = doctorList(select);
		waitFor(() -> listText(list).contains("黄丽萍"));
		// The toast says everything is already loaded, so the first page held every result and no
		// further paging is expected.
		assertEquals("已加载全部", latestToast());

		click(select, R.id.seleceAddress);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		clickRow((GridView) popup.getContentView().findViewById(R.id.cityGrid), "福州");
		// Picking a city must close the popup and relabel the seleceAddress button with that city
		// before the list reloads.
		assertFalse(popup.isShowing());
		assertEquals("福州", ((TextView) select.findViewById(R.id.seleceAddress)).getText().toString());
		// Both conditions are needed: the new city's doctor could appear while stale rows from the
		// default city still remain.
		waitFor(() -> listText(list).contains("吴敏") && !listText(list).contains("黄丽萍"));

		click(select, R.id.share);
		BaiduMap map = map(select.findViewById(R.id.frag_content));
		waitFor(() -> !map.getMarkers().isEmpty());
		// Clicking the first marker must put that doctor's name on screen, which ties the map
		// markers to the city just picked.
		map.performMarkerClick(map.getMarkers().get(0));
		assertTrue(screenText(select).contains("吴敏"));
	}

	@Test
	public void vipModeReturnsTheDoctorPickedOnItsDetailPage() {
		advance(10);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDoctorActivity.class).putExtra("isVIP", true);
		SelectDoctorActivity select = start(SelectDoctorActivity.class, intent);
		ListView list = doctorList(select);
		waitFor(() -> listText(list).contains("黄丽萍"));
		clickRow(list, "黄丽萍");
		DoctorDetailActivity detail = next(select, DoctorDetailActivity.class);
		waitFor(() -> screenText(detail).contains("黄丽萍"));
		// In VIP mode the detail page hides both consult options, so select_he is the only action
		// left.
		assertFalse(screenText(detail).contains("VIP咨询") || screenText(detail).contains("电话咨询"));
		click(detail, R.id.select_he);
		assertTrue(detail.isFinishing());

		// The detail page's result is handed to the list screen explicitly. The list screen then
		// finishes with result code 10010 and carries the chosen Doctor as the serializable doctor
		// extra.
		returnResult(detail, select);
		assertTrue(select.isFinishing());
		assertEquals(10010, shadowOf(select).getResultCode());
		Doctor picked = (Doctor) shadowOf(select).getResultIntent().getSerializableExtra("doctor");
		assertEquals("黄丽萍", picked.getName());
		assertEquals("402890084f73150b014f734524250015", picked.getDoctorId());
	}

	private static ListView doctorList(SelectDoctorActivity select) {
		// The id points at a PullToRefreshListView, and the rows live in its inner ListView, so
		// the cast goes through getRefreshableView.
		return (ListView) ((PullToRefreshListView) select.findViewById(R.id.myListview)).getRefreshableView();
	}
}
