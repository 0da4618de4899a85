/*
 * From the Me tab, My Doctors first forces a login. After login it lists only the doctors this
 * patient consulted, and a row starts DoctorDetailActivity with that doctor's id. MyDoctorActivity
 * is opened too, and its service_history tab moves the pager to page 1.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;

/** My doctors: behind the login from the Me tab, lists the doctors the user consulted; a row opens the doctor. */
public class MyDoctoryActivityTest extends AppTestBase {

	@Test
	public void meTabAsksToLogInThenListsMyDoctors() {
		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab4);
		click(main, R.id.llyt_my_doctor);
		next(main, UserLoginActivity.class);

		login(PATIENT, PASSWORD);
		// The same row is clicked again after login; this time it opens the list instead of the
		// login screen.
		click(main, R.id.llyt_my_doctor);
		MyDoctoryActivity mine = next(main, MyDoctoryActivity.class);
		ListView list = (ListView) ((PullToRefreshListView) mine.findViewById(R.id.my_listview)).getRefreshableView();
		waitFor(() -> listText(list).contains("陈建华"));
		assertTrue(listText(list).contains("黄丽萍"));
		// A doctor the patient never consulted must be absent.
		assertFalse(listText(list).contains("吴敏"));
		clickRow(list, "黄丽萍");
		assertEquals("402890084f73150b014f734524250015", next(mine, DoctorDetailActivity.class).getIntent().getStringExtra("doctorID"));
	}

	@Test
	public void theOtherMyDoctorScreenOpensWithItsTwoTabs() {
		MyDoctorActivity other = start(MyDoctorActivity.class);
		assertTrue(screenText(other).contains("我的医师"));
		click(other, R.id.service_history);
		// service_history selects pager page 1, the second of the two pages.
		assertEquals(1, ((android.support.v4.view.ViewPager) other.findViewById(R.id.frame_content)).getCurrentItem());
	}
}
