/*
 * Taps home-tab banners and checks where each leads. The first ad opens the article screen with
 * its id, and the article content loads. The third ad opens the web screen on the registration
 * page. Auto-scroll is stopped so the pager stays on the page the test chose.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.MainActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.ScientifitDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.WebActivity;

import org.junit.Test;

/** A banner on the home tab opens its article; the register banner opens the web page. */
public class AdPagerAdapterTest extends AppTestBase {

	@Test
	public void bannerOpensArticleAndRegisterBannerOpensWebPage() {
		MainActivity main = start(MainActivity.class);
		AutoScrollViewPager pager = (AutoScrollViewPager) main.findViewById(R.id.foucs_pager);
		waitFor(() -> pager.getAdapter() != null);
		pager.stopAutoScroll();

		// Pages repeat the three ads in order, so subtracting the position mod 3 lands on a
		// first-ad page; a current item of 7 gives 7 − 1 = 6, and 6 + 2 = 8 is then the third ad.
		int first = pager.getCurrentItem() - pager.getCurrentItem() % 3; // a page showing the first of the three ads
		showAndTap(pager, first);
		ScientifitDetailActivity article = next(main, ScientifitDetailActivity.class);
		assertEquals("402880ea4f6b0001014f6b0000000001", article.getIntent().getStringExtra("id"));
		waitFor(() -> screenText(article).contains("前列腺炎的日常保养"));

		showAndTap(pager, first + 2);
		WebActivity web = next(main, WebActivity.class);
		WebView page = (WebView) web.findViewById(R.id.webView);
		assertEquals("http://www.health-app.example/shopxx/register.jhtml", shadowOf(page).getLastLoadedUrl());
	}

	private static void showAndTap(AutoScrollViewPager pager, int position) {
		// Jumps without animation, then runs 100 ms of UI work so the page view exists before
		// findViewFromObject looks it up.
		pager.setCurrentItem(position, false);
		advance(100);
		click(pager.findViewFromObject(position).findViewById(R.id.iv_ad));
	}
}
