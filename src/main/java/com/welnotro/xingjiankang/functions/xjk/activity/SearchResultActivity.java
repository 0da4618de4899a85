/*
 * Lists knowledge articles matching the keyword passed in the "key" extra, fetched 10 at a time.
 * initView asks for page 1, sets up the list for pulling from both ends with a refresh listener,
 * and turns the share icon into a search button. Replies go to requestCallback, which is built
 * from this activity; page, isFirstLoad, scienceDetails and adapter are package-visible. Tapping
 * share opens a new SearchActivity without the isConsult extra, so the search runs in normal mode.
 * Tapping a row opens the detail screen for that article.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{

	Activity activity;

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.llyt_loading)
	LinearLayout llyt_loading;
	@Bind(R.id.share)
	ImageView share;
	@Bind(R.id.myListview)
	PullToRefreshListView myListview;
	@Bind(R.id.title)
	TextView title;

	int page = 1;

	private String keyword;

	boolean isFirstLoad = true;

	List<ScienceDetail> scienceDetails;
	ScienceDetailAdapter adapter;
	/**
	 * Created with the activity object, before initData runs, and used by every loadPage call.
	 */
	ResultListener requestCallback = new SearchResultCallback(this);

	@Override
	protected void initData() {
		activity = this;

		keyword=getIntent().getStringExtra("key");

	}

	@Override
	protected void initView() {
		// The request goes out before scienceDetails is created on the next line.
		loadPage(page);

		scienceDetails = new ArrayList<ScienceDetail>();

		title.setText("科普知识");

		// The share slot is reused as a search icon; onClick opens SearchActivity for it.
		share.setImageResource(R.drawable.icon_sousuo_normal);
		share.setVisibility(View.VISIBLE);

		myListview.setOnItemClickListener(this);

		myListview.setMode(PullToRefreshBase.Mode.BOTH);

		myListview
				.setOnRefreshListener(new SearchResultRefreshListener(
						SearchResultActivity.this));

		// Universal Image Loader pauses image loading while the list is dragged (true) but not
		// while it flings (false).
		myListview.setOnScrollListener(new PauseOnScrollListener(ImageLoader
				.getInstance(), true, false));
	}

	/**
	 * The parameter shadows the page field, and this method does not change the field.
	 */
	void loadPage(int page) {

		AppComponents.getInstance().getNetwork().searchKnowledge(
				activity, requestCallback, page, 10,keyword);
	}

	/**
	 * Both views are handled by onClick, which switches on the view id.
	 */
	@Override protected void initListeners() {
		share.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_search_result;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				onBackPressed();
				break;

			case R.id.share:
				// No isConsult extra, so the new search defaults to normal mode and the
				// "SEARCH_HISTORY" key.
				Intent intent=new Intent(activity,SearchActivity.class);
				startActivity(intent);
				ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ScientifitDetailActivity.class);
		// The item is read from the list inside the pull-to-refresh wrapper at the position the
		// click reported.
		Object tag = myListview.getRefreshableView()
				.getItemAtPosition(position);
		// If the item is not a ScienceDetail, the detail screen still opens but with no "id"
		// extra.
		if (tag instanceof ScienceDetail) {
			ScienceDetail scienceDetail = (ScienceDetail) tag;
			intent.putExtra("id", scienceDetail.getId());
		}
		startActivity(intent);
		ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
	}

}
