/*
 * Builds a doctor-facing home screen from an advertisement pager, fixed shortcut tiles and two
 * horizontal lists of recommended doctors and hospitals. initData collects shared helpers, reads
 * the screen size and inflates the two list holders. initListeners then sizes the layout from
 * screen height, sets up the pager and pull-to-refresh, draws any JSON cached under adList,
 * hospitalList and doctorList, starts a background fetch and shows a notice dialog. initListeners
 * uses the screen size, cache and containers, so it only works after initData has run. The pager's
 * dot indicator depends on the indicatorImages array that showAds builds.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager.TransitionEffect;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.AdPagerAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.Base2Activity;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.DiskCache;
import com.welnotro.xingjiankang.functions.xjk.utils.DisplayUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.utils.LocationHelper;

import java.lang.reflect.Type;
import java.util.List;

public class DoctorMainActivity extends Base2Activity implements
		OnPageChangeListener
{

	/**
	 * These fields are package-private rather than private because the generated binder in this
	 * package assigns them directly.
	 */
	@Bind(R.id.platform_title_iv_back)
	TextView title_back;
	@Bind(R.id.doctor_main_pull_scrollview)
	PullToRefreshScrollView pullScrollview;
	@Bind(R.id.platform_title_iv_right)
	ImageView titleIcon;
	@Bind(R.id.platform_title)
	RelativeLayout relaTitle;

	@Bind(R.id.auto_scroll_view_pager)
	AutoScrollViewPager myPager;
	@Bind(R.id.indicator)
	LinearLayout indicator;
	@Bind(R.id.consult_rela_jkzx)
	RoundedImageView relaJkzx;
	@Bind(R.id.consult_my_consult)
	RoundedImageView myConsult;
	@Bind(R.id.consult_iv_know)
	RoundedImageView ivKnow;
	@Bind(R.id.consult_vip_iv)
	RoundedImageView vipIv;

	@Bind(R.id.consult_vip_line)
	LinearLayout vipLine;
	@Bind(R.id.consult_tv_bj)
	TextView tvBj;
	@Bind(R.id.consult_xinli)
	RelativeLayout xinli;

	@Bind(R.id.consult_iv_recommend)
	ImageView ivRecommend;
	@Bind(R.id.consult_nearby_doctory)
	LinearLayout nearbyDoctory;
	@Bind(R.id.consult_recom_rela)
	RelativeLayout recomRela;
	@Bind(R.id.consult_iv_recommend_hospital)
	ImageView ivRecommendHospital;
	@Bind(R.id.consult_nearby_hospital)
	LinearLayout nearbyHospital;
	@Bind(R.id.consult_recom_hospital)
	RelativeLayout recomHospital;

	@Bind(R.id.consult_scrollview_doctor)
	LinearLayout scrollview;
	@Bind(R.id.consult_scrollview_doctor2)
	LinearLayout scrollview2;

	/**
	 * Holds pixel sizes that initData reads once. Every height set in initListeners is a fraction
	 * of screenHeight.
	 */
	private int screenWidth, screenHeight, doctorListHeight;

	@Bind(R.id.content)
	LinearLayout content;

	/**
	 * Has one dot per advertisement, in list order. showAds rebuilds it and onPageSelected indexes
	 * it.
	 */
	private ImageView[] indicatorImages;
	/**
	 * Each holder view is inflated with no parent. Its inner LinearLayout receives the list rows,
	 * and the holder itself is then placed inside scrollview or scrollview2.
	 */
	View doctorView, hospitalView;
	LinearLayout doctorContainer, hospitalContainer;
	ImageLoader imageLoader;
	/**
	 * Built once, when the activity object is created, and shared by every image load below.
	 */
	DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();

	private List<Advertisiment> advertisements;

	DiskCache dataCache;

	LocationHelper helper;

	Activity activity;

	@Override
	protected void initData()
	{
		// The activity keeps a reference to itself so that inflaters and helpers below receive it
		// as their context.
		activity = this;
		imageLoader = ImageLoader.getInstance();
		dataCache = AppComponents.getInstance().getDiskCache();
		helper = new LocationHelper(activity);

		screenHeight = DisplayUtils.getScreenHeight(this);
		screenWidth = DisplayUtils.getScreenWidth(this);

		titleIcon.setImageResource(R.drawable.consult_configure_icon);
		titleIcon.setVisibility(View.GONE);

		doctorView = LayoutInflater.from(activity).inflate(
				R.layout.doctor_main_doctor_container, null);
		doctorContainer = (LinearLayout) doctorView
				.findViewById(R.id.main_doctor_container);

		hospitalView = LayoutInflater.from(activity).inflate(
				R.layout.doctor_main_doctor_container2, null);
		hospitalContainer = (LinearLayout) hospitalView
				.findViewById(R.id.main_doctor_container2);

	}

	/**
	 * Each call starts a new plain thread for the sync task. Nothing here stops two fetches from
	 * running at the same time.
	 */
	final void fetchData()
	{
		new Thread(new DoctorMainSyncTask(this)).start();

	}

	/**
	 * Replaces the stored ad list, then rebuilds the dots from scratch so their count matches the
	 * new list. Only the first dot starts focused, matching page 0. Auto scroll begins only after
	 * the adapter is attached.
	 */
	final void showAds(Wrapper<Advertisiment> result)
	{
		advertisements = result.getDatasource();

		indicatorImages = new ImageView[advertisements.size()];
		indicator.removeAllViews();
		for (int i = 0; i < advertisements.size(); i++)
		{
			indicatorImages[i] = new ImageView(this);
			indicatorImages[i].setBackgroundResource(R.drawable.dot_normal);
			if (i == 0)
			{
				indicatorImages[i].setBackgroundResource(R.drawable.dot_focus);
			}
			indicator.addView(indicatorImages[i]);
		}
		myPager.setAdapter(new AdPagerAdapter(activity, advertisements,
				myPager));
		myPager.startAutoScroll();
	}

	/**
	 * These callbacks are created with the activity object and keep a reference to it for as long
	 * as they live.
	 */
	ResultListener adCallback = new AdvertisementLoadCallback(this);
	ResultListener hospitalCallback = new DoctorMainHospitalListCallback(this);
	ResultListener doctorCallback = new DoctorMainDoctorListCallback(this);

	@Override
	protected void initListeners()
	{
		// Heights scale with screen height. For a 1920-pixel screen, the pager gets 390, xinli
		// 204, each recommendation header 96, and doctorListHeight 378.
		LinearLayout.LayoutParams params_vipLine = new LinearLayout.LayoutParams(screenWidth,
				(int) (screenHeight * 0.27395833f));
		vipLine.setLayoutParams(params_vipLine);

		RelativeLayout.LayoutParams params_myPager = new RelativeLayout.LayoutParams(screenWidth,
				(int) (screenHeight * 0.203125f));
		myPager.setLayoutParams(params_myPager);
		LinearLayout.LayoutParams params_xinli = new LinearLayout.LayoutParams(screenWidth,
				(int) (screenHeight * 0.10625f));
		xinli.setLayoutParams(params_xinli);

		LinearLayout.LayoutParams paramsRecomRela = new LinearLayout.LayoutParams(screenWidth,
				(int) (screenHeight * 0.05f));
		recomRela.setLayoutParams(paramsRecomRela);
		// The same params object is shared by both headers, so changing it affects both.
		recomHospital.setLayoutParams(paramsRecomRela);

		doctorListHeight = (int) (screenHeight * 0.196875f);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(AndroidUtils.dipToPx(10), 0,
				AndroidUtils.dipToPx(10), 0);
		params.height = doctorListHeight;
		scrollview.setLayoutParams(params);

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		int scrollviewHeight = (int) (screenHeight * 0.16666667f);
		params2.setMargins(AndroidUtils.dipToPx(10), 0,
				AndroidUtils.dipToPx(10), 0);
		params2.height = scrollviewHeight;

		myPager.setTransitionEffect(TransitionEffect.Tablet);
		myPager.setPageMargin(30);

		myPager.setOnPageChangeListener(this);
		myPager.setInterval(3000);
		myPager.setAutoScrollDurationFactor(5);

		// Only a downward pull from the top triggers the refresh listener.
		pullScrollview.setMode(Mode.PULL_FROM_START);
		pullScrollview
				.setOnRefreshListener(new DoctorMainRefreshListener(this));

		// Cached data is drawn before the network fetch starts, so the screen fills at once and is
		// then overwritten by whatever the fetch delivers.
		loadCachedData();
		fetchData();

		showTipDialog();
	}

	private void loadCachedData()
	{

		// A missing key returns null and skips that section, which leaves it empty until fresh
		// data arrives.
		String adJson = dataCache.getAsString("adList");
		if (adJson != null)
		{
			Type type = new AdvertisementTypeToken(this).getType();
			Wrapper<Advertisiment> result = new Gson().fromJson(adJson,
					type);
			showAds(result);
		}

		String hospitalJson = dataCache
				.getAsString("hospitalList");
		if (hospitalJson != null)
		{
			Type type = new RecommendHospitalTypeToken(this).getType();
			Wrapper<RecommendHosipatal> result = new Gson().fromJson(
					hospitalJson, type);
			if (result != null)
			{
				// Both the rows and the holder's current parent are cleared first. Re-adding
				// hospitalView to scrollview2 would fail if it were still attached there, and old
				// rows would otherwise pile up on a second load.
				hospitalContainer.removeAllViews();
				scrollview2.removeAllViews();
				for (int i = 0; i < result.getDatasource().size(); i++)
				{
					View view = LayoutInflater.from(activity).inflate(
							R.layout.hospital_items, null);
					RoundedImageView doctor = (RoundedImageView) view
							.findViewById(R.id.item_doctor_iv_header);
					TextView name = (TextView) view
							.findViewById(R.id.item_doctor_tv_name);
					name.setText(result.getDatasource().get(i).getName());
					imageLoader.displayImage(result.getDatasource().get(i)
							.getHeadimgurl(), doctor, displayOptions);

					// Each row keeps its bean as the view tag alongside its click listener, so the
					// clicked item can be recovered from the view alone.
					view.setTag(result.getDatasource().get(i));
					view.setOnClickListener(new DoctorMainClickListener(this));
					hospitalContainer.addView(view);
				}
				scrollview2.addView(hospitalView);
			}
		}

		String doctorJson = dataCache
				.getAsString("doctorList");
		if (doctorJson != null)
		{
			Type type = new RecommendDoctorTypeToken(this).getType();
			Wrapper<RecommendDoctor> result = new Gson().fromJson(
					doctorJson, type);
			if (result != null)
			{
				// This mirrors the hospital branch above. Clearing scrollview detaches doctorView
				// so that it can be added again without the parent-already-set error.
				doctorContainer.removeAllViews();
				scrollview.removeAllViews();
				for (int i = 0; i < result.getDatasource().size(); i++)
				{
					View view = LayoutInflater.from(activity).inflate(
							R.layout.doctor_items_layout, null);
					RoundedImageView doctor = (RoundedImageView) view
							.findViewById(R.id.item_doctor_iv_header);
					TextView name = (TextView) view
							.findViewById(R.id.item_doctor_tv_name);
					name.setText(result.getDatasource().get(i).getName());
					imageLoader.displayImage(result.getDatasource().get(i)
							.getHeadimgurl(), doctor, displayOptions);

					view.setTag(result.getDatasource().get(i));
					view.setOnClickListener(new DoctorMainClickListener(this));
					doctorContainer.addView(view);
				}
				scrollview.addView(doctorView);
			}
		}

	}

	/**
	 * Supplies the layout resource for this screen.
	 */
	@Override
	protected int getLayoutId()
	{
		return R.layout.doctor_main_layout;
	}

	@Override
	protected void initView()
	{
		// The back control is shown explicitly and wired to a listener that takes the activity.
		title_back.setVisibility(View.VISIBLE);
		title_back.setOnClickListener(new DoctorMainCloseListener(this));
	}

	/**
	 * The dialog is cancelable, so the back key dismisses it as well as the positive button.
	 */
	private void showTipDialog()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage("此页面为医生登录页面，一般用户请返回");
		dialog.setTitle("温馨提示");
		dialog.setPositiveButton("确定",
				new DoctorMainDialogDismissListener(this));
		dialog.setCancelable(true);
		dialog.create().show();
	}

	/**
	 * Each listed id opens its own activity with an empty intent. Any other id matches no case and
	 * does nothing.
	 */
	public void onClick(View v)
	{
		Intent intent = null;
		switch (v.getId())
		{
		case R.id.consult_rela_jkzx:
			intent = new Intent(this, PatientConsultActivity.class);
			startActivity(intent);
			break;
		case R.id.consult_my_consult:
			intent = new Intent(this, AtonceDiagnosisActivity.class);
			startActivity(intent);
			break;
		case R.id.consult_iv_know:
			intent = new Intent(this, MyPatientActivity.class);
			startActivity(intent);
			break;
		case R.id.consult_vip_iv:
			intent = new Intent(this, GrabAnswerActivity.class);
			startActivity(intent);
			break;
		case R.id.consult_xinli:
			intent = new Intent(this, ThesisActivity.class);
			startActivity(intent);
			break;
		case R.id.consult_nearby_doctory:
			intent = new Intent(this, SelectDoctorActivity.class);
			startActivity(intent);
			break;
		case R.id.consult_nearby_hospital:
			intent = new Intent(this, NearbyHospitalActivity.class);
			startActivity(intent);
			break;
		case R.id.platform_title_iv_right:
			intent = new Intent(this, MyWalletActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels)
	{

	}

	/**
	 * The position is reduced modulo the ad count, so a pager index past the end of the list still
	 * maps to a dot. For example, position 7 with 3 ads focuses dot 1. Every dot is reset first,
	 * so exactly one stays focused. This relies on showAds having filled advertisements and
	 * indicatorImages.
	 */
	@Override
	public void onPageSelected(int position)
	{
		int index = position % advertisements.size();
		for (int i = 0; i < advertisements.size(); i++)
		{
			indicatorImages[i].setBackgroundResource(R.drawable.dot_normal);
			if (i == index)
			{
				indicatorImages[i].setBackgroundResource(R.drawable.dot_focus);
			}
		}
	}

	/**
	 * The pager's scroll-state changes need no handling here.
	 */
	@Override
	public void onPageScrollStateChanged(int state)
	{

	}
}
