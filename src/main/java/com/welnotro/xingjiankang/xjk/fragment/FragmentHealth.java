/*
 * Runs the health home tab. It inflates one layout, sizes its sections as fixed fractions of the
 * screen height, and fills an advertisement pager with dot indicators, a row of recommended
 * hospitals, a row of recommended doctors and three randomly picked science articles. onCreateView
 * binds the views and builds the two horizontal row containers. initLayout then shows whatever
 * CacheManager holds under four keys before starting a RemoteDataExecutor, and a pull-to-refresh
 * starts one again. The package-visible show methods rebuild a section from a Wrapper response,
 * while taps on the bound entries go to onClick, which opens a screen, applies a push-left
 * transition and logs a MobclickAgent event.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.utils.ScreenUtil;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.activity.DoctorDetailActivity;
import com.welnotro.xingjiankang.xjk.activity.FreeConsultActivity;
import com.welnotro.xingjiankang.xjk.activity.HospitalDetail;
import com.welnotro.xingjiankang.xjk.activity.MyConsultActiviy;
import com.welnotro.xingjiankang.xjk.activity.NearbyHospitalActivity;
import com.welnotro.xingjiankang.xjk.activity.PsychologyActivity;
import com.welnotro.xingjiankang.xjk.activity.ScientifitActivity;
import com.welnotro.xingjiankang.xjk.activity.ScientifitDetailActivity;
import com.welnotro.xingjiankang.xjk.activity.SearchDoctorActivity;
import com.welnotro.xingjiankang.xjk.activity.SelectDoctorActivity;
import com.welnotro.xingjiankang.xjk.adapter.AdPagerAdapter;
import com.welnotro.xingjiankang.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.xjk.bean.RecommendHosipatal;
import com.welnotro.xingjiankang.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.xjk.bean.Scientifit;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.CacheManager;
import com.welnotro.xingjiankang.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Also listens to the pager's page changes so the dot indicator follows the shown advertisement.
 */
public class FragmentHealth extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Filled by FragmentHealth$$ViewBinder when ButterKnife.bind runs in onCreateView and nulled
     * again by its unbind in onDestroyView, so these fields are valid only between those two
     * calls.
     */
    @Bind(R.id.my_pager)         AutoScrollViewPager myPager;
    @Bind(R.id.indicator)        LinearLayout         indicator;
    @Bind(R.id.rlyt_pager)       RelativeLayout       rlyt_pager;
    @Bind(R.id.rela_jkzx)        LinearLayout         relaJkzx;
    @Bind(R.id.iv)               ImageView            iv;
    @Bind(R.id.iv_know)          RelativeLayout       ivKnow;   //科普
    @Bind(R.id.my_consult)       LinearLayout         myConsult;
    @Bind(R.id.vip_line)         LinearLayout         vipLine;
    @Bind(R.id.xinli)            RelativeLayout       xinli;
    @Bind(R.id.iv_recommend)     ImageView            ivRecommend;
    @Bind(R.id.recom_rela)       RelativeLayout       recomRela;
    @Bind(R.id.scrollview_ll)    LinearLayout         scrollviewLl;
    @Bind(R.id.rlyt_news)        RelativeLayout       rlytNews;
    @Bind(R.id.llyt_news)        LinearLayout         llyt_news;
    @Bind(R.id.recom_hospital)   RelativeLayout       recomHospital;
    @Bind(R.id.view)             View                 view;
    @Bind(R.id.scrollview_ll2)   LinearLayout         scrollviewLl2;
    @Bind(R.id.content)          LinearLayout         content;
    @Bind(R.id.pull_scrollview)  PullToRefreshScrollView pullScrollview;
    @Bind(R.id.llyt)             LinearLayout            llyt;

    /**
     * Last advertisement list shown; onPageSelected reads its size, so it must stay the same
     * length as indicatorViews.
     */
    private List<Advertisiment> advertisements;
    /**
     * One dot per advertisement, rebuilt by showAdvertisements; index i is the dot for list item
     * i.
     */
    private ImageView[]         indicatorViews;           //原点
    private List<GridView>      gridPages;
    private int       currentPage;
    private GridView[]                 gridPageArray;
    private GridView                   gridView;
    /**
     * Holds the hospital items. It lives inside the row added to scrollviewLl2 in initViews, so
     * clearing it leaves the row itself in place.
     */
    private LinearLayout               hospitalContainer;
    /**
     * Holds the doctor items inside doctorView, which initViews does not attach; each doctor
     * refresh re-adds doctorView to scrollviewLl.
     */
    private LinearLayout               doctorContainer;
    private int                        screenHeight;     //屏幕高度
    private int                        screenWidth;      //屏幕宽度
    private CacheManager               cacheManager;
    private int                        scrollHeight;
    /**
     * Kept and reused on every doctor refresh, so it has to be detached from scrollviewLl before
     * it is added again.
     */
    private View                       doctorView;
    /**
     * One options object shared by every image load on this screen.
     */
    DisplayImageOptions displayOptions = ImageOptions.getDefaultOptions();
    ImageLoader         imageLoader;
    /**
     * Set in initViews from getActivity and used as the context for inflating, intents,
     * transitions and analytics.
     */
    Activity activity;


    /**
     * Created with this fragment; anything still queued on it is dropped in onDestroy.
     */
    Handler handler = new HealthHandler(this);
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so none of them runs against a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public void onResume() {
        super.onResume();
        // activity is already set here because initViews runs from onCreateView, which comes
        // before onResume.
        MobclickAgent.onResume(activity);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(activity);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.xjk_activity_main, container, false);
                // Order matters: bind fills the @Bind fields that initViews and initLayout use,
                // and cacheManager must exist before initLayout calls loadCachedData.
                ButterKnife.bind(this, view);
                initViews();
        cacheManager = CacheManager.getInstance(getActivity());
        initLayout();
        ((ScrollView)pullScrollview.getRefreshableView()).smoothScrollTo(0,0);
        return view;
    }

    /**
     * 启动后台线程加载数据
     */
    final void loadRemoteData(){
            // Each call, including every pull-to-refresh, makes a fresh RemoteDataExecutor with
            // this fragment and starts it; the task object is not kept.
            RemoteDataExecutor task = new RemoteDataExecutor(this);
            task.start();
    }


    /**
     * 根据返回的数据 设置界面
     */
    final void showRecommendDoctors(Wrapper<RecommendDoctor> respData){
        // A null response leaves the current doctor row untouched.
        if(respData != null){
            View.OnClickListener clickListener;
            // Clearing scrollviewLl detaches doctorView, which is re-added at the end. Adding a
            // view that still has a parent would throw IllegalStateException.
            scrollviewLl.removeAllViews();
            doctorContainer.removeAllViews();
            // 数据的加载及显示
            for (int i = 0 ; i<respData.getDatasource().size(); i++){
                // Inflated with a null parent, so layout_ attributes on the item's root are not
                // applied and the container supplies its own default params.
                View view =  LayoutInflater.from(activity).inflate(R.layout.xjk_doctor_recom_doctor_item, null);
                CircleImageView icon = (CircleImageView) view.findViewById(R.id.icon);
                TextView name =  (TextView)view.findViewById(R.id.name);
                name.setText(respData.getDatasource().get(i).getName());
                final RecommendDoctor doctor = respData.getDatasource().get(i);
                imageLoader.displayImage(respData.getDatasource().get(i).getHeadimgurl(), icon, displayOptions);
                // The listener reads the doctor back from the tag, so it works from the tapped
                // view alone.
                view.setTag(doctor);
                clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =  new Intent(activity, DoctorDetailActivity.class);
                        RecommendDoctor doctor = (RecommendDoctor) view.getTag();
                        Bundle b = new Bundle();
                        // DoctorDetailActivity receives the doctor as a Serializable under the key
                        // doctor.
                        b.putSerializable("doctor", doctor);
                        intent.putExtras(b);
                        startActivity(intent);
                        // Called right after startActivity so the push-left animation applies to
                        // this transition.
                        ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                    }
                };
                view.setOnClickListener(clickListener);
                doctorContainer.addView(view);
            }
            scrollviewLl.addView(doctorView);
        }
    }

    /**
     * 显示推荐医院
     */
    final void showRecommendHospitals(Wrapper<RecommendHosipatal> respData){
        // A null response leaves the hospital row as it was. Unlike the cached path, the icon
        // keeps its layout scale type here.
        if(respData != null){
            View.OnClickListener clickListener;
            // Only the items are cleared; the row holding hospitalContainer stays in
            // scrollviewLl2.
            hospitalContainer.removeAllViews();
            for (int i = 0; i < respData.getDatasource().size(); i++) {
                View viewHospital = LayoutInflater.from(activity).inflate(R.layout.xjk_recom_hospital_item, null);
                RoundedImageView icon = (RoundedImageView) viewHospital.findViewById(R.id.icon);
                TextView name = (TextView) viewHospital.findViewById(R.id.name);
                RecommendHosipatal hosipatal = respData.getDatasource().get(i);
                imageLoader.displayImage(hosipatal.getHeadimgurl(), icon, displayOptions);
                name.setText(hosipatal.getName());
                viewHospital.setTag(hosipatal);
                clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RecommendHosipatal hosipatal = (RecommendHosipatal) view.getTag();
                        Bundle bundle = new Bundle();
                        // HospitalDetail gets the hospital as a Serializable under the key
                        // hospital.
                        bundle.putSerializable("hospital", hosipatal);
                        Intent intent = new Intent(activity, HospitalDetail.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                    }
                };
                viewHospital.setOnClickListener(clickListener);
                hospitalContainer.addView(viewHospital);
            }
        }
    }




    /**
     * 初始化views
     */
    private void initViews() {
        // Must run after ButterKnife.bind, because scrollviewLl2 is used below. It must also run
        // before initLayout, which needs the screen size, imageLoader and both containers.
        activity = getActivity();
        this.gridPages = new ArrayList<>();
        imageLoader = ImageLoader.getInstance();
        // Pixel sizes are read once here; initLayout derives every section height from
        // screenHeight.
        screenHeight = ScreenUtil.getScreenHeight();
        screenWidth = ScreenUtil.getScreenWidth();
        //推荐医院scrollview
        View view =  LayoutInflater.from(activity).inflate(R.layout.xjk_horizontal_scrool_view2, null);
        hospitalContainer = (LinearLayout) view.findViewById(R.id.hospital_horizontal);
        // The hospital row is attached once and stays; later refreshes only swap its children.
        scrollviewLl2.addView(view);
        //推荐医生scrollview
        doctorView =  LayoutInflater.from(activity).inflate(R.layout.xjk_horizontal_scrool_view, null);
        doctorContainer = (LinearLayout) doctorView.findViewById(R.id.doctor_horizontal);
    }

    /**
     * 广告条数据加载成功后 的动作
     */
    final void showAdvertisements(Wrapper<Advertisiment> respData) {
        // Margins are in pixels, 5 on each side of every dot, and one params object serves all
        // dots.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(5,5,5,5);
        // respData is dereferenced without a check, so callers pass a non-null wrapper.
        advertisements = respData.getDatasource();
        // 初始化显示原点的数组，大小为advertisements的大小
        indicatorViews = new ImageView[advertisements.size()];
        indicator.removeAllViews();
        for (int i = 0; i < advertisements.size(); i++) {
            indicatorViews[i] = new ImageView(activity); // 创建小圆点
            indicatorViews[i].setLayoutParams(layoutParams);
            indicatorViews[i].setBackgroundResource(R.drawable.xjk_indicator_nor); // 给小圆点指定图片
            // Only the first dot starts highlighted, matching the pager's first page.
            if (i == 0) {
                indicatorViews[i].setBackgroundResource(R.drawable.xjk_indicator_now); // 初始值时是第一个数据
            }
            indicator.addView(indicatorViews[i]); // 将小圆点加入指示器

        }
        // An empty list leaves no dots and keeps the pager's previous adapter. Otherwise a new
        // AdPagerAdapter replaces it and auto-scroll starts.
        if (advertisements != null && advertisements.size() != 0) {
            myPager.setAdapter(new AdPagerAdapter(activity, advertisements, myPager));
            myPager.startAutoScroll();
        }
    }

    /**
     * 对布局进行空间宽高计算
     */
    private void initLayout() {
        //vip_line高度
        int vHeight = (int)(screenHeight*0.25487256f);
        // Heights are fractions of screenHeight, cut down by the int cast. On a 1000 px screen,
        // vip_line gets 254, rlyt_pager 278, xinli 142, the three header bars 65 and both scroll
        // rows 175. Width is the full screen width.
        LinearLayout.LayoutParams pams = new LinearLayout.LayoutParams(screenWidth,vHeight);
        vipLine.setLayoutParams(pams);
        //rlyt_pager图（广告图）高度
        int rHeight = (int)(screenHeight*0.27886057f);
        LinearLayout.LayoutParams rpams = new LinearLayout.LayoutParams(screenWidth,rHeight);
        rlyt_pager.setLayoutParams(rpams);
        //xinli高度
        int xHeight = (int)(screenHeight*0.14242879f);
        LinearLayout.LayoutParams xpams = new LinearLayout.LayoutParams(screenWidth, xHeight);
        xinli.setLayoutParams(xpams);

        //跟多等推荐高度
        int recomHeight = (int)(screenHeight*0.065967016f);
        // The same params object goes to all three header bars, so they share one height and any
        // later change to it affects all three.
        LinearLayout.LayoutParams recomPams = new LinearLayout.LayoutParams(screenWidth, recomHeight);
        recomRela.setLayoutParams(recomPams);
        recomHospital.setLayoutParams(recomPams);
        rlytNews.setLayoutParams(recomPams);

        //scrollView高度
        scrollHeight = (int)(screenHeight*0.1754123f);
        // MATCH_PARENT fills the width; the height is then replaced with scrollHeight.
        LinearLayout.LayoutParams scroolParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Side margins of 8 dp each are converted to pixels for the current density.
        scroolParams.setMargins(ActivityTransitionUtils.dp2px(activity, 8.0f), 0, ActivityTransitionUtils.dp2px(activity, 8.0f), 0);
        scroolParams.height = scrollHeight;
        // Both horizontal rows share these params, so they get the same height and margins.
        scrollviewLl2.setLayoutParams(scroolParams);
        scrollviewLl.setLayoutParams(scroolParams);

        pullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull starts a new remote load; the cached views stay until the show methods
                // replace them.
                loadRemoteData();
            }
        });
        myPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        myPager.setPageMargin(30);
        // Registers this fragment so onPageSelected moves the highlighted dot.
        myPager.setOnPageChangeListener(this);
        myPager.setInterval(3000L);
        myPager.setAutoScrollDurationFactor(5.0);
        // Cached data is shown first so the page has content while the remote load runs.
        loadCachedData();
        loadRemoteData();
    }

    /**
     * 加载缓存信息
     */
    final void loadCachedData(){
        // One listener variable is reused across the sections, but each item still gets its own
        // listener object.
        View.OnClickListener onClickListener;

            // Each of the four cache keys is handled on its own. A missing entry skips that
            // section, and a JsonSyntaxException shows the net_error toast and leaves that section
            // as it was, while the later sections still load.
            String newsString = cacheManager.get("scientifit");
            if(newsString != null) {
                try {
                    Wrapper<ScienceDetail> data = (new Gson()).fromJson(newsString, new TypeToken<Wrapper<ScienceDetail>>() {
                    }.getType());
                    if (data != null) {
                        llyt_news.removeAllViews();
                        // Always builds three rows. Each filled row takes a random remaining
                        // article and removes it from the list, so no article repeats. With two
                        // articles, rows one and two are filled and the third stays blank and
                        // unclickable.
                        for (int i = 0; i < 3; i++) {
                            View viewNews = LayoutInflater.from(activity).inflate(R.layout.xjk_news_item, null);
                            final TextView title = (TextView) viewNews.findViewById(R.id.title);
                            // This local shadows the bound content field inside the loop.
                            TextView content = (TextView) viewNews.findViewById(R.id.content);
                            RoundedImageView icon = (RoundedImageView) viewNews.findViewById(R.id.icon);
                            final View line = (View) viewNews.findViewById(R.id.view_line);
                            // The divider under the last row is hidden.
                            if (i == 2) {
                                line.setVisibility(View.INVISIBLE);
                            }
                            if (data.getDatasource().size() > 0) {
                                // The nextInt bound is the current list size, so the index is
                                // always valid; the list shrinks by one on each filled pass.
                                int ranInt = (new Random()).nextInt(data.getDatasource().size());
                                final ScienceDetail detail = data.getDatasource().get(ranInt);
                                data.getDatasource().remove(ranInt);
                                title.setText(detail.getTitle());
                                content.setText(detail.getDescription());
                                imageLoader.displayImage(detail.getIcon(), icon, displayOptions);
                                viewNews.setTag(detail);
                                onClickListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //詳情
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(activity, ScientifitDetailActivity.class);
                                        ScienceDetail sd = (ScienceDetail) view.getTag();
                                        // The detail screen takes a Scientifit, so the article is
                                        // copied field by field, with its id turned into a string.
                                        Scientifit sd1 = new Scientifit(sd.getId() + "", sd.getDescription(), sd.getDetailsurl(), sd.getIcon(),
                                                sd.getTitle(), sd.getStatus(), sd.getTypeid());
                                        bundle.putSerializable("scientifit", sd1);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                                    }
                                };
                                viewNews.setOnClickListener(onClickListener);
                            }
                            llyt_news.addView(viewNews);
                        }
                    }
                } catch (JsonSyntaxException e) {ToastUtils.show(activity, getResources().getString(R.string.net_error));}
            }

        /**
         * 广告图缓存
         */
        String adString =  cacheManager.get("adList");
        if(adString != null){
            try {
                Wrapper<Advertisiment> data = (new Gson()).fromJson(adString, new TypeToken<Wrapper<Advertisiment>>() {
                }.getType());
                if(data != null){
                    // Reuses the same path as a fresh response, rebuilding the dots and the pager
                    // adapter.
                    showAdvertisements(data);
                }
            } catch (JsonSyntaxException e) { ToastUtils.show(activity,getResources().getString(R.string.net_error)); }
        }


        /**
         * 推荐医院的缓存
         */
        String healthString = cacheManager.get("hospitalList");
        if(healthString != null){
            try {
                Wrapper<RecommendHosipatal> data = (new Gson()).fromJson(healthString, new TypeToken<Wrapper<RecommendHosipatal>>() {}.getType());
                if(data != null){
                    // Same item building as showRecommendHospitals, except that the icon is forced
                    // to FIT_XY here.
                    hospitalContainer.removeAllViews();
                    for(int i =0 ; i < data.getDatasource().size(); i++){
                        View viewHospital =  LayoutInflater.from(activity).inflate(R.layout.xjk_recom_hospital_item, null);
                        RoundedImageView icon = (RoundedImageView) viewHospital.findViewById(R.id.icon);
                        TextView name =  (TextView) viewHospital.findViewById(R.id.name);
                        RecommendHosipatal hosipatal = data.getDatasource().get(i);
                        icon.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageLoader.displayImage(hosipatal.getHeadimgurl(), icon, displayOptions);
                        name.setText(hosipatal.getName());
                        viewHospital.setTag(hosipatal);
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RecommendHosipatal hosipatal = (RecommendHosipatal) view.getTag();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("hospital", hosipatal);
                                Intent intent = new Intent(activity, HospitalDetail.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                            }
                        };
                        viewHospital.setOnClickListener(onClickListener);
                        hospitalContainer.addView(viewHospital);
                    }
                }
            } catch (JsonSyntaxException e) { ToastUtils.show(activity,getResources().getString(R.string.net_error)); }
        }


        /**
         * 推荐医生缓存
         */
        String doctorString = cacheManager.get("doctorList");
        if(doctorString != null){
            try {
                Wrapper<RecommendDoctor> data = (new Gson()).fromJson(doctorString, new TypeToken<Wrapper<RecommendDoctor>>() {}.getType());
                if(data != null){
                    // Same steps as showRecommendDoctors, including clearing scrollviewLl before
                    // doctorView is re-added.
                    scrollviewLl.removeAllViews();
                    doctorContainer.removeAllViews();
                    // 数据的加载及显示
                    for (int i =0; i<data.getDatasource().size(); i++){
                        View view =  LayoutInflater.from(activity).inflate(R.layout.xjk_doctor_recom_doctor_item, null);
                        CircleImageView icon = (CircleImageView) view.findViewById(R.id.icon);
                        TextView name =  (TextView)view.findViewById(R.id.name);
                        name.setText(data.getDatasource().get(i).getName());
                        final RecommendDoctor doctor = data.getDatasource().get(i);
                        imageLoader.displayImage(data.getDatasource().get(i).getHeadimgurl(), icon, displayOptions);
                        view.setTag(doctor);
                        onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent =  new Intent(activity, DoctorDetailActivity.class);
                                RecommendDoctor doctor = (RecommendDoctor) view.getTag();
                                Bundle b = new Bundle();
                                b.putSerializable("doctor", doctor);
                                intent.putExtras(b);
                                startActivity(intent);
                                ActivityTransitionUtils.applyTransition(activity,AnimDisplayMode.PUSH_LEFT);
                            }
                        };
                        view.setOnClickListener(onClickListener);
                        doctorContainer.addView(view);
                    }
                    scrollviewLl.addView(doctorView);
                }
            } catch (JsonSyntaxException e) { ToastUtils.show(activity,getResources().getString(R.string.net_error));}
        }
    }

    /**
     * All eight ids are wired through FragmentHealth$$ViewBinder with debounced listeners. Each
     * case opens one screen, applies the push-left transition after startActivity and logs a
     * MobclickAgent event with a fixed name.
     */
    @OnClick({R.id.rela_jkzx, R.id.my_consult, R.id.iv_know, R.id.xinli
            , R.id.nearby_doctory, R.id.more_news, R.id.nearby_hospital,
              R.id.llyt_search_doctor
            })
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //在线咨询
            case R.id.rela_jkzx:
                intent = new Intent(activity, FreeConsultActivity.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity,"USER_FREE_CONSULT");
                break;
            case R.id.my_consult:
                intent =  new Intent(activity, MyConsultActiviy.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity,AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity, "USER_MyConsult");
                break;
            //健康科普
            case R.id.iv_know:
                intent =  new Intent(activity, ScientifitActivity.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity,AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity,"USER_TECHONELOG");
                break;
            //心理咨询
            case R.id.xinli:
                intent =  new Intent(activity, PsychologyActivity.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity,"USER_Psychology");
                break;
            case R.id.nearby_doctory:
                intent = new Intent(activity, SelectDoctorActivity.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity,"USER_Nearby_Doctor");
                break;
            // Opens the same screen as iv_know but logs a different event name.
            case R.id.more_news:
                intent =  new Intent(activity, ScientifitActivity.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity,AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity,"USER_more_news");
                break;
            case R.id.nearby_hospital:
                intent = new Intent(activity, NearbyHospitalActivity.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity, "USER_NearbyHospital");
                break;
            case R.id.llyt_search_doctor:
                intent  = new Intent(activity, SearchDoctorActivity.class);
                startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity,"USER_Search_Doctor");
                break;

            // Any other id does nothing.
            default:
                break;
        }
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps the pager position onto the list, so positions past the end wrap around;
        // with four ads, position 6 lights dot 2. Every dot is reset first, so exactly one stays
        // highlighted. showAdvertisements must have run first so both sizes match.
        int pos  = position % advertisements.size();
        for (int i = 0; i < advertisements.size(); i++) {
            indicatorViews[i].setBackgroundResource(R.drawable.xjk_indicator_nor);
            if (i == pos) {
                indicatorViews[i].setBackgroundResource(R.drawable.xjk_indicator_now);
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the binder's unbind; the show methods use those fields,
        // so they must not run after this point.
        ButterKnife.unbind(this);
    }
}
