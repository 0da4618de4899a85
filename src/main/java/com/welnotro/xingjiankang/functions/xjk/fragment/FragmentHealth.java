/*
 * The health home screen fragment. It inflates and binds its layout, sizes the VIP, ad, psychology
 * and recommendation sections as fractions of the screen height, and fills an auto-scrolling ad
 * pager, a recommended-hospital list and a paged doctor grid. It first fills them from the disk
 * cache and then requests fresh data through three network listeners. onCreateView fixes the
 * order: it binds views before initData uses them, then sets cacheStore before setupViews calls
 * loadCache. onClick routes taps to activities, and onPageSelected keeps the ad dots in step with
 * the ad pager.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.DoctorMainActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.FreeConsultActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyConsultActiviy;
import com.welnotro.xingjiankang.functions.xjk.activity.NearbyHospitalActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.PsychologyActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.ScientifitActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SelectDoctorActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.VIPActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.AdPagerAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.MainMyPagerAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.RecommendDoctorAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.DiskCache;
import com.welnotro.xingjiankang.functions.xjk.utils.DisplayUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The page-change callbacks implemented here serve only the ad pager. setupViews registers this
 * fragment on myPager, while the doctor pager gets a separate MyOnPageChangeListener.
 */
public class FragmentHealth extends Fragment implements ViewPager.OnPageChangeListener {
	ImageLoader imageLoader;
	Activity activity;
	@Bind(R.id.foucs_pager)
	AutoScrollViewPager myPager;
	private int screenHeight;
	/**
	 * One dot per ad, in the same order as adList. onPageSelected indexes both arrays with the
	 * same i, so showAds always rebuilds them together.
	 */
	private ImageView[] adIndicators;
	private List<Advertisiment> adList;
    @Bind(R.id.indicator)LinearLayout indicator;
	@Bind(R.id.vip_line)
	LinearLayout vipLine;
	@Bind(R.id.xinli)
	LinearLayout xinli;
	@Bind(R.id.vip_iv)  RoundedImageView vip_iv;
	@Bind(R.id.main_homepage_status)
	View view;
	@Bind(R.id.recom_rela)
	LinearLayout recomRela;
	@Bind(R.id.scrollview_ll)
	LinearLayout scrollviewLl;
	@Bind(R.id.recom_hospital)
	LinearLayout recomHospital;
	@Bind(R.id.scrollview_ll2)
	LinearLayout scrollviewLl2;
	@Bind(R.id.doctor_indicator) LinearLayout doctor_indicator;
	/**
	 * One dot per doctor page, rebuilt by showDoctorPages.
	 */
	ImageView[] doctorIndicators;
	@Bind(R.id.f_heath_ll) LinearLayout content;

	/**
	 * Found inside the supplementary layout inflated in initData rather than bound by ButterKnife.
	 * It holds one row per recommended hospital.
	 */
	LinearLayout hospitalContainer;
	DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
	@Bind(R.id.llyt_camera_location)  LinearLayout llyt;
	/**
	 * Assigned in onCreateView after initData and before setupViews. loadCache reads it, so it
	 * must be set before that runs.
	 */
	DiskCache cacheStore;
	private int itemHeight;
	int pageCount;
	GridView[] gridPages;
	/**
	 * The grid pages handed to MainMyPagerAdapter. loadCache clears the list and refills it each
	 * time it runs.
	 */
	List<GridView> gridViews;
	@Bind(R.id.myVPager) MyViewPager myVPager;
	@Bind(R.id.pull_scrollview)  PullToRefreshScrollView pullScrollview;
	private int screenWidth;
	@Bind(R.id.title_icon) ImageView title_icon;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns the view and the framework attaches
		// it.
		View rootView = inflater.inflate(R.layout.fragment_health, container, false);
		// Must run before initData, which touches title_icon and scrollviewLl2 through the bound
		// fields.
		ButterKnife.bind(this, rootView);
		initData();
		cacheStore =DiskCache.get(getActivity());
		setupViews();
		((ScrollView)pullScrollview.getRefreshableView()).smoothScrollTo(0,0);
		return rootView;
	}
    /**
     * These are field initializers, so the three listeners exist from construction and keep a
     * reference to this fragment.
     */
    ResultListener adListener=new AdListCallback2(this);
    ResultListener hospitalListener=new HospitalListCallback(this);
	ResultListener doctorListener=new DoctorListCallback(this);

	/**
	 * 注册监听器
	 */
	final  void registerListeners(){
		// Relies on activity being set by initData. Each request gets its own listener, so ad,
		// hospital and doctor results are handled separately.
		AppComponents.getInstance().getNetwork().getAdvertising(activity,adListener);
		AppComponents.getInstance().getNetwork().getRecommendedHospitals(activity, hospitalListener);
		AppComponents.getInstance().getNetwork().getRecommendedDoctors(activity, doctorListener);

	}
private 	void initData(){
	// The title icon stays hidden until setupViews has finished its work, at which point it is
	// made visible again.
	title_icon.setVisibility(View.GONE);
	activity=getActivity();
	gridViews=new ArrayList<GridView>();
	imageLoader=ImageLoader.getInstance();
		screenHeight = DisplayUtils.getScreenHeight(activity);
		screenWidth= DisplayUtils.getScreenWidth(activity);
	// Inflated with no parent, then added as a child of scrollviewLl2.
	View view=LayoutInflater.from(activity).inflate(R.layout.fragment_health_layout_supplement, null);
	hospitalContainer=(LinearLayout)view.findViewById(R.id.hospital_ll);
		scrollviewLl2.addView(view);
}
	void showAds(Wrapper<Advertisiment> ads) {
		// 创建小圆点指示器(indicator)
		LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		indicatorParams.setMargins(5, 5, 5, 5);
		adList = ads.getDatasource();
		adIndicators = new ImageView[adList.size()];
		// Clears the old dots so that a second call replaces them instead of appending.
		indicator.removeAllViews();
		for (int i = 0; i < adList.size(); i++) {
			adIndicators[i] = new ImageView(activity);
			adIndicators[i].setLayoutParams(indicatorParams);
			adIndicators[i].setBackgroundResource(R.drawable.point_normal);
			// The first dot starts focused, which matches the pager's initial page 0.
			if (i == 0) {
				adIndicators[i].setBackgroundResource(R.drawable.point_focus);
			}
			indicator.addView(adIndicators[i]);
		}
		// A new adapter is set on each call, and auto-scrolling then starts at the interval that
		// setupViews configured.
		myPager.setAdapter(new AdPagerAdapter(activity, adList, myPager));
		myPager.startAutoScroll();
	}
	void showDoctorPages(int pages) {
		// 创建小圆点指示器(indicator)
		LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		indicatorParams.setMargins(5, 5, 5, 5);
		// pages should equal gridViews.size(), since the dots are built from pages but the adapter
		// is built from gridViews.
		doctorIndicators = new ImageView[pages];
		doctor_indicator.removeAllViews();
		for (int i = 0; i < pages; i++) {
			doctorIndicators[i] = new ImageView(activity);
			doctorIndicators[i].setLayoutParams(indicatorParams);
			doctorIndicators[i].setBackgroundResource(R.drawable.point_normal);
			if (i == 0) {
				doctorIndicators[i].setBackgroundResource(R.drawable.point_focus);
			}
			doctor_indicator.addView(doctorIndicators[i]);
		}
		myVPager.setAdapter(new MainMyPagerAdapter(activity, gridViews));
	}
	/**
	 * 初始化DoctorPager
	 */
	private void setupViews() {
		/** 监听页面切换，切换对应的indicator **/
		myVPager.setOnPageChangeListener(new MyOnPageChangeListener(this));
		//vip服务-计算出vip显示高度

		int vipHeight = (int)((float)screenHeight * 0.27395833F);
		LinearLayout.LayoutParams vipParam = new LinearLayout.LayoutParams(screenWidth, vipHeight);
		vipLine.setLayoutParams(vipParam);
		//广告Pager-计算出显示的高度
		int adHeight = (int)((float)screenHeight * ((float)1.95/(float)9.6));
		RelativeLayout.LayoutParams adParam = new RelativeLayout.LayoutParams(screenWidth, adHeight);
		myPager.setLayoutParams(adParam);
		//心理-计算出显示高度
		int xinliHeight = (int)((float)screenHeight * 0.10625F);
		LinearLayout.LayoutParams xinliParam = new LinearLayout.LayoutParams(screenWidth, xinliHeight);
		xinli.setLayoutParams(xinliParam);
		//推荐——计算出高度
		int squareHeight = (int)((float)screenHeight * (float)0.05);
		LinearLayout.LayoutParams squareParam = new LinearLayout.LayoutParams(screenWidth, squareHeight);
		recomRela.setLayoutParams(squareParam);
        recomHospital.setLayoutParams(squareParam);

		itemHeight = (int)((float)screenHeight * 0.16666667F);
		LinearLayout.LayoutParams rowNumParam = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		rowNumParam.setMargins(AndroidUtils.dipToPx(8),0,AndroidUtils.dipToPx(8),0);
		rowNumParam.height = itemHeight;
		//refresh pull to listener
		pullScrollview.setOnRefreshListener(new MyRefreshListener(this));
		myPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
		myPager.setPageMargin(30);
		// The fragment itself receives the ad pager's page changes, so onPageSelected can move the
		// focused dot.
		myPager.setOnPageChangeListener(this);
		myPager.setInterval(3000);
		myPager.setAutoScrollDurationFactor(5);
		// Cached data is shown first, then the network requests are sent. Cached content therefore
		// appears before any fresh results arrive.
		loadCache();
		registerListeners();//注册监听器
		title_icon.setVisibility(View.VISIBLE);
	}

	final void loadCache(){
		// A null value means nothing is cached under this key, so the section is left as it is.
		String adJson=cacheStore.getAsString("adList");
		if(adJson!=null){
			// The TypeToken supplies the full generic Wrapper type, because Gson cannot recover
			// the element type from a raw class.
			showAds((Wrapper<Advertisiment>) new Gson().fromJson(adJson,new HealthAdTypeToken(this).getType()));
		}
		String hospitalJson=cacheStore.getAsString("hospitalList");
		if(hospitalJson!=null){
			try{
				Wrapper<RecommendHosipatal> wrapper=new Gson().fromJson(hospitalJson,new HealthHospitalTypeToken(this).getType() );
				if(wrapper!=null) {
					// Clears the existing rows first, so each load replaces the list rather than
					// growing it.
					hospitalContainer.removeAllViews();
					for (int i = 0; i < wrapper.getDatasource().size(); i++) {
						View rela = LayoutInflater.from(activity).inflate(R.layout.fragment_health_recommend_hospital, null);
						RoundedImageView icon = (RoundedImageView) rela.findViewById(R.id.rela_icon);
						TextView title = (TextView) rela.findViewById(R.id.rela_title);
						RecommendHosipatal hospital = wrapper.getDatasource().get(i);
						icon.setScaleType(ImageView.ScaleType.FIT_XY);
						imageLoader.displayImage(hospital.getHeadimgurl(), icon, displayOptions);
						title.setText(hospital.getName());
						// The row's tag holds its hospital object, which the click listener can
						// read from the clicked view.
						rela.setTag(hospital);
						rela.setOnClickListener(new HospitalClick(this));
						hospitalContainer.addView(rela);
					}
				}
			}catch (JsonSyntaxException e){
				ToastUtils.showToast(activity,getResources().getString(R.string.launch_failed2));
			}
		}
		String doctorJson=cacheStore.getAsString("doctorList");
		if(doctorJson!=null){
			try{
				Wrapper wrapper=new Gson().fromJson(doctorJson,new HealthDoctorTypeToken(this).getType() );
				if(wrapper!=null){
					pageCount=(wrapper.getDatasource().size())/8+1;
					List doctorList = new ArrayList();
					gridViews.clear();
					// Splits the doctors into pages of 8 and rounds up. For example, 17 doctors
					// give 3 pages, 16 give 2, and an empty list gives 0.
					if(wrapper.getDatasource().size()%8!=0){
						pageCount=(wrapper.getDatasource().size())/8+1;
					}else{
						pageCount=(wrapper.getDatasource().size())/8;
					}
					gridPages = new GridView[pageCount];
					ArrayList[] lists=new ArrayList[pageCount];
					RecommendDoctorAdapter[] adapters=new RecommendDoctorAdapter[pageCount];
					for(int j=0;j<pageCount;j++){
						//生成每一页
						int num=j*8;
						lists[j]=new ArrayList();
						lists[j].clear();
						for(int  k=0;k<8;k++){
							if(num+k<wrapper.getDatasource().size()&&num+k>=0) {
								lists[j].add(wrapper.getDatasource().get(num + k));
							}
						}
						adapters[j]=new RecommendDoctorAdapter(activity,lists[j]);
						gridPages[j]=new GridView(activity);
						// Four columns mean that a full page of 8 doctors shows as two rows.
						gridPages[j].setNumColumns(4);
						// A transparent selector hides the grid's default highlight when an item
						// is pressed.
						gridPages[j].setSelector(new ColorDrawable(0));
						gridPages[j].setNumColumns(4);
						gridPages[j].setVerticalScrollBarEnabled(false);
						gridPages[j].setVerticalSpacing(AndroidUtils.dipToPx(8));
						gridPages[j].setAdapter(adapters[j]);
						// The tag is the page index j, which lets the item-click listener work out
						// which page was tapped.
						gridPages[j].setTag(j);
						gridPages[j].setOnItemClickListener(new DoctorItemClick(this));
						gridViews.add(gridPages[j]);
					}
					// gridViews is filled before this call because showDoctorPages passes it to
					// the pager adapter.
					showDoctorPages(pageCount);
					// Ends any pull-to-refresh that is still showing its spinner.
					pullScrollview.onRefreshComplete();
				}
			}catch (JsonSyntaxException e){
				ToastUtils.showToast(activity, getResources().getString(R.string.launch_failed2));
			}

		}
	}
	/**
	 * click监听
	 */
		@OnClick({R.id.title_icon, R.id.my_consult, R.id.xinli, R.id.vip_iv,R.id.free_consult,R.id.medical_treatment,R.id.recom_doctor,R.id.recom_hospital_more})
		public void onClick(View v) {
			// Each id opens one activity using the fragment's host activity as the context. An id
			// that is not listed does nothing.
			switch (v.getId()) {
				case R.id.title_icon:
					startActivity(new Intent(activity, DoctorMainActivity.class));
					break;
				case R.id.my_consult:  // 我的问诊
					startActivity(new Intent(activity, MyConsultActiviy.class));
					break;
				case R.id.xinli:    //心理
					startActivity(new Intent(activity, PsychologyActivity.class));
					break;
				case R.id.vip_iv:    //vip服务
					startActivity(new Intent(activity, VIPActivity.class));
					break;
				case R.id.free_consult:   //免费义诊
					startActivity(new Intent(activity, FreeConsultActivity.class));
					break;
				case R.id.medical_treatment: //科学就医
					startActivity(new Intent(activity, ScientifitActivity.class));
					break;
				case R.id.recom_doctor:      //推荐专家
					startActivity(new Intent(activity, SelectDoctorActivity.class));
					break;
				case R.id.recom_hospital_more:   //推荐医院
					startActivity(new Intent(activity, NearbyHospitalActivity.class));
					break;
			}
		}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound fields after the view is destroyed, so the fragment stops referencing
		// views from the old layout.
		ButterKnife.unbind(this);
	}

	/**
	 * viewpager滑动的监听器，方法有三个
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The modulo maps the pager position back into the ad range. For example, with 5 ads,
		// position 7 selects dot 2.
		int newPosition = position % adList.size();
		// Resets every dot to normal, then marks only the one at newPosition as focused.
		for (int i = 0; i < adList.size(); i++) {
			adIndicators[i].setBackgroundResource(R.drawable.point_normal);
			if (i == newPosition) {
				adIndicators[i].setBackgroundResource(R.drawable.point_focus);
			}
		}

	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
