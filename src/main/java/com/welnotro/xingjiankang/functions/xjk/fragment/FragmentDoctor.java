/*
 * Builds a home screen with an auto-scrolling advertisement pager, shortcut images that open other
 * activities, and horizontal strips of recommended doctors and hospitals. initViews gathers the
 * activity, image loader, disk cache, screen size and two detached container layouts.
 * initLayoutParams then sizes each section from the screen height, configures the pager and
 * pull-to-refresh, draws whatever JSON the disk cache holds and starts a background load.
 * showAdvertisements rebuilds the pager and its indicator dots, and onPageSelected keeps the dots
 * in step with the current page. Shortcut taps reach onClick through the generated binder.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABFragment;
import com.welnotro.xingjiankang.functions.xjk.activity.AtonceDiagnosisActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.GrabAnswerActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyPatientActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyWalletActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.PatientConsultActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.RankDoctorActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.RankHospitalActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.ThesisActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.AdPagerAdapter;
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
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

/**
 * Implements the page-change listener so it can be handed to myPager in initLayoutParams; only
 * onPageSelected does any work.
 */
public class FragmentDoctor extends BaseABFragment implements ViewPager.OnPageChangeListener {
    @Bind(R.id.relaTitle)
    RelativeLayout relaTitle;
    @Bind(R.id.myPager)
    AutoScrollViewPager myPager;
    @Bind(R.id.indicator)
    LinearLayout indicator;
    @Bind(R.id.rela_jkzx)
    RoundedImageView relaJkzx;
    @Bind(R.id.myConsult)
    RoundedImageView myConsult;
    @Bind(R.id.ivKnow)
    RoundedImageView ivKnow;
    @Bind(R.id.vipIv)
    RoundedImageView vipIv;
    @Bind(R.id.vip_line)
    LinearLayout vipLine;
    @Bind(R.id.tvBj)
    TextView tvBj;
    @Bind(R.id.xinli)
    RelativeLayout xinli;
    @Bind(R.id.ivRecommend)
    ImageView ivRecommend;
    @Bind(R.id.nearby_doctory)
    LinearLayout nearbyDoctory;
    @Bind(R.id.recomRela)
    RelativeLayout recomRela;
    @Bind(R.id.ivRecommendHospital)
    ImageView ivRecommendHospital;
    @Bind(R.id.nearby_hospital)
    LinearLayout nearbyHospital;
    @Bind(R.id.recomHospital)
    RelativeLayout recomHospital;

    /**
     * Assigned only by showAdvertisements. onPageSelected reads its size together with tips, so
     * both must come from the same call.
     */
    private List<Advertisiment> advertisements;
    Activity activity;
    LinearLayout doctorContainer;
    LinearLayout hospitalContainer;
    /**
     * Both item views are inflated once in initViews and are then placed into scrollview or
     * scrollview2 on each cache render. Only their inner containers are refilled.
     */
    View doctorItemView;
    View hospitalItemView;

    @Bind(R.id.scrollview)
    LinearLayout scrollview;

    @Bind(R.id.scrollview2)
    LinearLayout scrollview2;
    @Bind(R.id.titleIcon)
    ImageView titleIcon;
    @Bind(R.id.content)
    LinearLayout content;

    ImageLoader imageLoader;

    @Bind(R.id.pullScrollview)
    PullToRefreshScrollView pullScrollview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Holds one indicator dot per advertisement, in the same index order as advertisements.
     */
    private ImageView[] tips;
    /**
     * Built when the fragment is constructed and shared by every avatar image load.
     */
    DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();

    private int screenHeight, screenWidth;
    private int scrollviewHeight;
    DiskCache cache;
    private LocationHelper loadingHelper;

    @Override
    protected void initViews() {
        super.initViews();
        activity = getActivity();
        imageLoader = ImageLoader.getInstance();
        cache = AppComponents.getInstance().getDiskCache();
        loadingHelper = new LocationHelper(activity);
        screenHeight = DisplayUtils.getScreenHeight(activity);
        screenWidth = DisplayUtils.getScreenWidth(activity);
        titleIcon.setImageResource(R.drawable.android_mcnav_home_selected);
        titleIcon.setVisibility(View.GONE);
        // A null parent with attachToRoot false gives a detached tree. That is what lets
        // showCachedData later add it as a child of a scroll layout.
        doctorItemView = LayoutInflater.from(activity).inflate(R.layout.fragment_doctor_layout, null, false);
        doctorContainer = (LinearLayout) doctorItemView.findViewById(R.id.llDoctor);

        hospitalItemView = LayoutInflater.from(activity).inflate(R.layout.fragment_hospital_layout, null, false);
        hospitalContainer = (LinearLayout) hospitalItemView.findViewById(R.id.llHospital);
    }

    /**
     * Starts FragmentDoctorReportTask on a new thread and returns at once. Each call starts
     * another thread.
     */
    final void loadData() {
        new Thread(new FragmentDoctorReportTask(this)).start();
    }

    /**
     * Replaces the ad list and rebuilds the dots. removeAllViews drops any dots from an earlier
     * call, then one dot per ad is added, with the first gray as the current page and the rest
     * bright; three ads give gray, bright, bright. A fresh adapter is then set and auto-scroll
     * started. The response's data source is read directly, so it must not be null.
     */
    void showAdvertisements(Wrapper<Advertisiment> response) {
        advertisements = response.getDatasource();
        tips = new ImageView[advertisements.size()];
        indicator.removeAllViews();
        for (int i = 0; i < advertisements.size(); i++) {
            tips[i] = new ImageView(activity);
            tips[i].setBackgroundResource(R.drawable.point_bright);
            if (i == 0) tips[i].setBackgroundResource(R.drawable.point_gray);
            indicator.addView(tips[i]);
        }
        myPager.setAdapter(new AdPagerAdapter(activity, advertisements, myPager));
        myPager.startAutoScroll();
    }

    @Override
    protected void initLayoutParams() {
        super.initLayoutParams();

        // Section sizes are fractions of the screen height
        final int vipLineHeight = (int) (screenHeight * 0.27395833F);
        LinearLayout.LayoutParams vipLineParam = new LinearLayout.LayoutParams(screenWidth, vipLineHeight);
        vipLine.setLayoutParams(vipLineParam);

        final int adImageHeight = (int) (screenHeight * 0.203125F);
        RelativeLayout.LayoutParams adsParam = new RelativeLayout.LayoutParams(screenWidth, adImageHeight);
        myPager.setLayoutParams(adsParam);

        final int xinliHeight = (int) (screenHeight * 0.10625F);
        LinearLayout.LayoutParams xinliParam = new LinearLayout.LayoutParams(screenWidth, xinliHeight);
        xinli.setLayoutParams(xinliParam);

        final int tureHeight = (int) (screenHeight * 0.05F);
        LinearLayout.LayoutParams tureParam = new LinearLayout.LayoutParams(screenWidth, tureHeight);
        // One params object serves both title bars, so they always share a height.
        recomRela.setLayoutParams(tureParam);
        recomHospital.setLayoutParams(tureParam);
        scrollviewHeight = (int) (screenHeight * 0.196875F);
        LinearLayout.LayoutParams scrollviewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // dipToPx turns 10 dp into pixels for the left and right margins; the height assigned next
        // replaces MATCH_PARENT.
        scrollviewParam.setMargins(AndroidUtils.dipToPx(10), 0, AndroidUtils.dipToPx(10), 0);
        scrollviewParam.height = scrollviewHeight;
        scrollview.setLayoutParams(scrollviewParam);

        final int scrollviewHeight2 = (int) (screenHeight * 0.16666667F);
        LinearLayout.LayoutParams scrollviewParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        scrollviewParam2.setMargins(AndroidUtils.dipToPx(10), 0, AndroidUtils.dipToPx(10), 0);
        scrollviewParam2.height = scrollviewHeight2;
        // Registering this fragment routes every page change to onPageSelected, which moves the
        // gray dot; 3000 is passed as the auto-scroll interval.
        myPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        myPager.setPageMargin(30);
        myPager.setOnPageChangeListener(this);
        myPager.setInterval(3000);
        myPager.setAutoScrollDurationFactor(5.0);
        // Refresh is triggered only by pulling down from the top; the listener is built around
        // this fragment.
        pullScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullScrollview.setOnRefreshListener(new DoctorScrollRefreshListener(this));
        // Cached content is drawn first, so the screen is filled before the background load
        // started by loadData can report back.
        showCachedData();
        loadData();
    }

    /**
     * Reads JSON stored under adList, hospitalList and doctorList and renders whichever keys are
     * present. An absent key leaves that section unchanged.
     */
    private void showCachedData() {
        final String adCacheJson = cache.getAsString("adList");
        if (adCacheJson != null) {
            // The type token supplies the generic Wrapper type, which Gson cannot recover from a
            // plain class literal.
            Wrapper<Advertisiment> response = new Gson().fromJson(adCacheJson, new DoctorAdListTypeToken(this).getType());
            showAdvertisements(response);
        }

        final String hospitalJsonCache = cache.getAsString("hospitalList");
        if (hospitalJsonCache != null) {
            try {
                Wrapper<RecommendHosipatal> hospitalResponse = new Gson().fromJson(hospitalJsonCache, new HospitalListTypeToken(this).getType());
                if (hospitalResponse != null) {
                    // Both layouts are emptied before rebuilding. The container is cleared so
                    // repeated calls do not duplicate items. scrollview2 is cleared because
                    // hospitalItemView is one reused view, and adding a view that already has a
                    // parent throws.
                    hospitalContainer.removeAllViews();
                    scrollview2.removeAllViews();
                    for (int j = 0; j < hospitalResponse.getDatasource().size(); j++) {
                        View itemView = LayoutInflater.from(activity).inflate(R.layout.column_hospital_item, null, false);
                        RoundedImageView hospitalAvatarView = (RoundedImageView) itemView.findViewById(R.id.imgvel);
                        TextView hospitalNameView = (TextView) itemView.findViewById(R.id.textViews);
                        RecommendHosipatal hospital = hospitalResponse.getDatasource().get(j);
                        hospitalNameView.setText(hospitalResponse.getDatasource().get(j).getName());
                        imageLoader.displayImage(hospitalResponse.getDatasource().get(j).getHeadimgurl(), hospitalAvatarView, displayOptions);
                        // The bean is stored as the item's tag, so one listener class serves every
                        // item while the tapped entry stays reachable from the clicked view.
                        itemView.setTag(hospital);
                        itemView.setOnClickListener(new HospitalItemClickListener(this));
                        hospitalContainer.addView(itemView);
                    }
                    // With an empty data source no items are inflated, but the empty container is
                    // still attached.
                    scrollview2.addView(hospitalItemView);
                }
            } catch (JsonSyntaxException jsonEx) {
                ToastUtils.showToast(activity, getResources().getString(R.string.jsonDeserizlizeFail));
            }
        }

        final String drListJsonCache = cache.getAsString("doctorList");
        if (drListJsonCache != null) {
            try {
                Wrapper<RecommendDoctor> drResponse = new Gson().fromJson(drListJsonCache, new DoctorListTypeToken(this).getType());
                if (drResponse != null) {
                    // Mirrors the hospital rebuild, using column_image_item rows, doctorContainer
                    // and scrollview.
                    doctorContainer.removeAllViews();
                    scrollview.removeAllViews();
                    for (int j = 0; j < drResponse.getDatasource().size(); j++) {
                        View itemView = LayoutInflater.from(activity).inflate(R.layout.column_image_item, null, false);
                        RoundedImageView doctorAvatarView = (RoundedImageView) itemView.findViewById(R.id.imgvel);
                        final RecommendDoctor mDoctor = drResponse.getDatasource().get(j);
                        TextView doctorNameView = (TextView) itemView.findViewById(R.id.textViews);
                        doctorNameView.setText(mDoctor.getName());
                        imageLoader.displayImage(drResponse.getDatasource().get(j).getHeadimgurl(), doctorAvatarView, displayOptions);
                        itemView.setTag(mDoctor);
                        itemView.setOnClickListener(new RecommendDoctorClickListener(this));
                        doctorContainer.addView(itemView);
                    }
                    scrollview.addView(doctorItemView);
                }
            } catch (JsonSyntaxException jsonEx) {
                ToastUtils.showToast(activity, getResources().getString(R.string.jsonDeserizlizeFail));
            }
        }
    }

    @Override
    @OnClick({R.id.titleIcon, R.id.myConsult, R.id.xinli, R.id.vipIv, R.id.rela_jkzx, R.id.ivKnow, R.id.nearby_doctory, R.id.nearby_hospital})
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleIcon:
                startActivity(new Intent(activity, MyWalletActivity.class));
                break;
            case R.id.myConsult:
                startActivity(new Intent(activity, AtonceDiagnosisActivity.class));
                break;
            case R.id.xinli:
                startActivity(new Intent(activity, ThesisActivity.class));
                break;
            case R.id.vipIv:
                startActivity(new Intent(activity, GrabAnswerActivity.class));
                break;
            case R.id.rela_jkzx:
                startActivity(new Intent(activity, PatientConsultActivity.class));
                break;
            case R.id.ivKnow:
                startActivity(new Intent(activity, MyPatientActivity.class));
                break;
            case R.id.nearby_doctory:
                startActivity(new Intent(activity, RankDoctorActivity.class));
                break;
            case R.id.nearby_hospital:
                startActivity(new Intent(activity, RankHospitalActivity.class));
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps the pager position onto the ad list. With three ads, position 7 gives
        // index 1, so dot 1 turns gray and dots 0 and 2 stay bright. Every dot is reset to bright
        // first, so only one is gray at a time.
        int index = position % advertisements.size();
        for (int i = 0; i < advertisements.size(); i++) {
            tips[i].setBackgroundResource(R.drawable.point_bright);
            if (i == index) {
                tips[i].setBackgroundResource(R.drawable.point_gray);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * These are created during construction, before any lifecycle method runs, and each holds a
     * reference to this fragment.
     */
    ResultListener advertisementCallback = new AdListCallback(this);
    ResultListener doctorCallback = new RecommendDoctorsCallback(this);
    ResultListener hospitalCallback = new HospitalListCallback2(this);

}
