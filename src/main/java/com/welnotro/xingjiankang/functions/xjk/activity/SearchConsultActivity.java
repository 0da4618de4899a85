/*
 * Shows paged consult search results for the keyword passed in the "search" extra. initData stores
 * the activity and keyword and sets the title; initView enables pulling from both ends, attaches
 * refresh and item listeners, then asks for page 1. loadPage sends each request with
 * requestCallback, which is built from this activity and handles the reply. The page, firstLoad,
 * diseases and adapter fields are package-visible and are not assigned past their initial values
 * here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DatasourceAdapter;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Lanjiao;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.List;

public class SearchConsultActivity extends BaseActivity {
	@Bind(R.id.back) TextView back;
	@Bind(R.id.title) TextView title;
	@Bind(R.id.share) ImageView share;
	@Bind(R.id.listview) PullToRefreshListView listview;

	private String searchKeyword;

	int page=1;
	boolean firstLoad=true;

	Activity activity;
	ResultListener requestCallback = new SearchConsultCallback(this);

	List<Lanjiao.DatasourceEntity> diseases;
	DatasourceAdapter adapter;

	@Override protected void initData() {
		activity = this;
		title.setText("案例详情");


		// Null if the caller left out the extra; it is still sent as the keyword.
		searchKeyword=getIntent().getStringExtra("search");

	}

	/**
	 * index is the page number, starting at 1 from initView; the page size is fixed at 10.
	 */
	public void loadPage(int index) {
		AppComponents.getInstance().getNetwork().searchDisease(
				activity, requestCallback, searchKeyword, index, 10);
	}

	@Override protected void initView() {

		listview.setMode(PullToRefreshBase.Mode.BOTH);
		listview.setOnRefreshListener(new SearchConsultRefreshListener(SearchConsultActivity.this));
		listview.setOnItemClickListener(new SearchConsultItemClickListener(SearchConsultActivity.this));
		// Called after the listeners are attached.
		loadPage(1);
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_search_consult;
	}
}
