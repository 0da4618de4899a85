/*
 * Shows a doctor ranking screen that swaps a list fragment and a map fragment inside one
 * container. initView fills a fixed city list and calls switchFragment(1). On first use that
 * creates the list fragment and requests page 1 of the ranking, ten entries per page, with the
 * callback field as receiver. The share button flips mapShowing and calls switchFragment with 2 or
 * 1. Each switch hides whichever fragments exist, then adds or shows the chosen one in a single
 * committed transaction.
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
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.fragment.DoctorFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.MapFragment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜-医生
 */
public class RankDoctorActivity extends BaseFragActivity {
	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.share)
	ImageView share;
	@Bind(R.id.frag_content)
	FrameLayout frag_content;
	@Bind(R.id.llyt_loading)
	LinearLayout llyt_loading;

	private List<String> cities;
	private boolean mapShowing;
	private MapFragment mapFragment;
	Handler handler = new RankDoctorHandler(this);
	DoctorFragment doctorFragment;

	boolean hasMore = true;
	List<Doctor> doctors;
	int page = 1;
	ResultListener callback = new RankDoctorResponseCallback(this);
	private boolean isVip;
	Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The Baidu map SDK is initialised with the application context rather than the activity.
		SDKInitializer.initialize(getApplicationContext());
	}

	@Override
	protected void initData() {
		activity = this;
		title.setText("排行榜");
		// The flag defaults to false when the intent lacks the extra. switchFragment(1) passes it
		// on to the list fragment.
		isVip = getIntent().getBooleanExtra("isVIP", false);

		share.setVisibility(View.VISIBLE);
		share.setImageResource(R.drawable.ic_assessment_black_18dp);
	}

	@Override
	protected void initView() {
		// A fixed list of ten city names, rebuilt in this order each time initView runs.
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
	 * The parameter shadows the page field, which this method neither reads nor changes. The page
	 * size is fixed at 10, and results arrive through callback.
	 */
	final void loadDoctors(int page) {
		AppComponents.getInstance().getDatabase()
				.requestDoctorRank(activity, callback, page, 10);
	}

	public void switchFragment(int which) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		hideFragments(ft);
		switch (which) {
		case 1:
			if (doctorFragment == null) {
				// The fragment receives this activity's handler. It also gets the VIP flag in its
				// arguments, so initData must already have set isVip.
				doctorFragment = new DoctorFragment(handler);
				Bundle bundle = new Bundle();
				bundle.putBoolean("isVIP", isVip);
				doctorFragment.setArguments(bundle);
				ft.add(R.id.frag_content, doctorFragment);
				// Only the first creation requests page 1. Later switches back to the list just
				// show the existing fragment without reloading.
				loadDoctors(1);
			} else {
				ft.show(doctorFragment);
			}
			break;
		case 2:
			if (mapFragment == null) {
				// Takes the doctors field as it is at this moment. Later map switches reuse this
				// same instance rather than rebuilding it.
				mapFragment = new MapFragment(doctors);
				Bundle bundle = new Bundle();
				bundle.putBoolean("isDocRank", true);
				mapFragment.setArguments(bundle);
				ft.add(R.id.frag_content, mapFragment);
			} else {
				ft.show(mapFragment);
			}
			break;
		}
		// Each switch is pushed onto the back stack. A back press therefore pops the latest switch
		// before it can leave the activity.
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * Fragments still null are skipped, so on the very first switch nothing is hidden.
	 */
	public void hideFragments(FragmentTransaction ft) {
		if (doctorFragment != null) {
			ft.hide(doctorFragment);
		}
		if (mapFragment != null) {
			ft.hide(mapFragment);
		}
	}

	@Override
	protected int getLayoutId() {
		// This is the same layout resource that RankHospitalActivity uses.
		return R.layout.xjk_activity_rank_hospital;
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
				// For example, the first press sets mapShowing true and shows the map, and the
				// second sets it false and shows the list again.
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
