/*
 * Shows the science-knowledge screen: a title bar with a search button, a loading panel, an error
 * panel, and a tab strip over a pager with one child page per category. onCreateView binds the
 * views, reads hideTitle from the arguments and calls initView, which sets up the bar and calls
 * loadData to request the category list. The result returns as a message to handler, which runs on
 * the looper of the thread that created the fragment. An error swaps the loading panel for the
 * error panel, and tapping that panel retries. A success fills titles and fragments, which
 * ScientificPagerAdapter then reads by the same index.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.activity.SearchActivity;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.bean.ScienceCategory;
import com.welnotro.xingjiankang.xjk.net.ConstApi;
import com.welnotro.xingjiankang.xjk.request.Request1Scientific;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentScientific extends Fragment implements View.OnClickListener {
    Activity activity;

    @Bind(R.id.back)
    TextView back;//返回
    @Bind(R.id.title)
    TextView title;//标题
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;

    @Bind(R.id.rlyt_title)
    RelativeLayout rlyt_title;

    @Bind(R.id.my_pager)
    ViewPager my_pager;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    String []titles ;
    ArrayList<Fragment> fragments = new ArrayList<>();

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ConstApi.HTTP_ERROR_RESULT:
                    llyt_loading.setVisibility(View.GONE);
                    llyt_network_error.setVisibility(View.VISIBLE);
                    break;
                case ConstApi.HTTP_SUCCESS_RESULT:
                    llyt_loading.setVisibility(View.GONE);
                    // The category list is read in two steps: the value stored under key "0" is
                    // itself used as the key of the entry that holds the list.
                    Map map = (Map) msg.obj;
                    // 根据分类生成子页面和标题
                    List<ScienceCategory> categories = (List<ScienceCategory>) map.get(map.get("0"));

                        // titles and fragments are filled in the same loop, so index i of each
                        // matches. With three categories, titles gets three names and three child
                        // pages are added, each carrying its own categoryId argument.
                        titles = new String[categories.size()];
                        for(int i = 0;i<categories.size();i++){
                            titles[i] = categories.get(i).getScienceCategory_Name();
                            FragmentScientifitChild fragmentScientifit = new FragmentScientifitChild();
                            Bundle arguments = new Bundle();
                            arguments.putString("categoryId", categories.get(i).getScienceCategory_Id());
                            fragmentScientifit.setArguments(arguments);
                            fragments.add(fragmentScientifit);

                        }
                    // The adapter uses getChildFragmentManager because the pages are nested in
                    // this fragment. setViewPager comes after setAdapter, since the tab strip
                    // builds its tabs from the adapter's count and page titles.
                    my_pager.setAdapter(new ScientificPagerAdapter(getChildFragmentManager(),fragments));
                    tabLayout.setViewPager(my_pager);
                    break;
            }
        }
    };
    private boolean hideTitle;

    /**
     * Stores hideTitle both in the field and in the arguments bundle, so an instance the system
     * recreates through the no-argument constructor gets the same value back in onCreateView.
     */
    public FragmentScientific(boolean hideTitle){
        this.hideTitle = hideTitle;
        Bundle arguments = new Bundle();
        arguments.putBoolean("hideTitle", hideTitle);
        setArguments(arguments);
    }
    /**
     * The system recreates fragments through this constructor; hideTitle then comes from the
     * arguments.
     */
    public FragmentScientific(){}
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xjk_fragment_scientific, container, false);
        ButterKnife.bind(this, view);

        activity = getActivity();
        // Overwrites the field from the arguments each time the view is created; with no
        // arguments, the title bar stays visible.
        hideTitle = getArguments() != null && getArguments().getBoolean("hideTitle");
        initView();
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(activity);
    }

    /**
     * Needs the bound views, so it must run after ButterKnife.bind. The share icon is reused as
     * the search button, and both it and the error panel route their clicks to onClick.
     */
    protected void initView() {
        if(hideTitle) {
            rlyt_title.setVisibility(View.GONE);
        }
        back.setVisibility(View.GONE);
        share.setOnClickListener(this);
        llyt_network_error.setOnClickListener(this);

        title.setText("科普知识");//设置标题
        share.setImageResource(R.drawable.xjk_search_icon);
        share.setVisibility(View.VISIBLE);

        loadData();
    }

    private void loadData() {
        // 发送分类请求
        ApiManager.getApiManagerInstance().getRequestManager().requestScienceCategories(new Request1Scientific(handler));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                startActivity(new Intent(activity, SearchActivity.class));
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
            
            case R.id.llyt_network_error: // 加载网络失败
                // Swaps the panels back to loading before the retry; the handler hides the loading
                // panel again on either result.
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);

                loadData();
                break;
        }
    }

    class ScientificPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public ScientificPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Left empty, so pages that scroll out of range are not detached by the fragment manager
         * and keep their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The page count comes from titles, which is null until the first successful load. The
         * handler sets this adapter on the pager only after filling titles.
         */
        @Override
        public int getCount() {
            return titles.length;
        }


    }
}
