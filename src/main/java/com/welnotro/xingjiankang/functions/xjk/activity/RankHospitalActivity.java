/*
 * Shows a hospital ranking screen that switches between a list fragment and a map fragment in one
 * container. initView fills a fixed list of ten city names and calls switchFragment(1). On first
 * use that creates the list fragment with the activity's handler and requests page 1 at ten per
 * page. The share button toggles mapShowing and calls switchFragment(2) or switchFragment(1). Each
 * switch hides whichever fragments exist, then adds or shows the chosen one and commits onto the
 * back stack.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.fragment.NearbyHospitaiFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.NearbybyHoipitalMapFragment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜-医院
 */
public class RankHospitalActivity extends BaseFragActivity {
	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.share)
	ImageView share;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.frag_content)
	FrameLayout frameContent;
	@Bind(R.id.llyt_loading)
	LinearLayout llyt_loading;

	private List<String> cities;
	private boolean mapShowing;

	boolean hasMore = true;
	List<NearbyHospital> hospitals;
	int page = 1;
	private NearbybyHoipitalMapFragment mapFragment;
	private boolean loading = false;
	NearbyHospitaiFragment hospitalFragment;
	Handler handler = new RankHospitalHandler(this);
	Activity activity;
	ResultListener callback = new RankHospitalResponseCallback(this);

	@Override
	protected int getLayoutId() {
		return R.layout.xjk_activity_rank_hospital;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Baidu map SDK is initialised with the application context after the base class's
		// onCreate.
		SDKInitializer.initialize(getApplicationContext());
	}

	@Override
	protected void initData() {
		// loadHospitals passes this activity reference to the request, so this assignment must
		// happen before the first switchFragment(1).
		activity = this;
		title.setText("排行榜");
		share.setVisibility(View.VISIBLE);
		share.setImageResource(R.drawable.ic_assessment_black_18dp);
	}

	public void switchFragment(int which) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		hideFragments(ft);
		switch (which) {
		case 1:
			if (hospitalFragment == null) {
				// The list fragment is handed the activity's handler. Unlike the doctor screen, it
				// gets no arguments bundle.
				hospitalFragment = new NearbyHospitaiFragment(handler);
				ft.add(R.id.frag_content, hospitalFragment);
				// Only the first creation requests page 1. Later switches show the existing
				// fragment without reloading.
				loadHospitals(1);
			} else {
				ft.show(hospitalFragment);
			}
			break;
		case 2:
			if (mapFragment == null) {
				// Built from the hospitals field at first display. Later switches reuse this
				// instance, whatever hospitals holds by then.
				mapFragment = new NearbybyHoipitalMapFragment(hospitals);
				ft.add(R.id.frag_content, mapFragment);
			} else {
				ft.show(mapFragment);
			}
			break;
		default:
			break;
		}
		// Each switch becomes a back-stack entry, so a back press undoes the latest switch first.
		ft.addToBackStack(null);
		ft.commit();
	}

	public void hideFragments(FragmentTransaction ft) {
		if (hospitalFragment != null) {
			ft.hide(hospitalFragment);
		}
		if (mapFragment != null) {
			ft.hide(mapFragment);
		}
	}

	@Override
	protected void initView() {
		cities = new ArrayList<String>();
		cities.add("漳州");
		cities.add("厦门");
		cities.add("泉州");
		cities.add("龙岩");
		cities.add("三明");
		cities.add("莆田");
		cities.add("福州");
		cities.add("宁德");
		cities.add("永泰");
		cities.add("连江");
		switchFragment(1);
	}

	/**
	 * The page parameter is used instead of the page field. The page size is always 10, and the
	 * result goes to callback.
	 */
	final void loadHospitals(int page) {
		AppComponents.getInstance().getDatabase()
				.requestHospitalRank(activity, callback, page, 10);
	}

	@OnClick({ R.id.back, R.id.share })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.share:
			// 在列表与地图之间切换
			if (!mapShowing) {
				mapShowing = true;
				switchFragment(2);
				return;
			}
			mapShowing = false;
			switchFragment(1);
			break;
		default:
			break;
		}
	}

}
