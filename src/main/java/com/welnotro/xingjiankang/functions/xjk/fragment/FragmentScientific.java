/*
 * Shows the science-knowledge screen: a title bar with a search icon, a sliding tab strip and a
 * ViewPager of pages. onCreateView inflates the layout, binds the views, reads hideTitle from the
 * arguments and calls initViews. initViews sets up the title bar and starts loadCategories, whose
 * request reports back through handler, a ScientificHandler given this fragment. Tapping the
 * network-error panel swaps it for the loading panel and requests the categories again. Tapping
 * the search icon opens SearchActivity. The inner adapter takes its page count and tab labels from
 * titles and its pages from the list it is given.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.welnotro.xingjiankang.functions.xjk.activity.SearchActivity;
import com.welnotro.xingjiankang.functions.xjk.api.ApiManager;
import com.welnotro.xingjiankang.functions.xjk.callback.ScienceCategoryCallback;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class FragmentScientific extends Fragment implements View.OnClickListener {
    /**
     * Whatever a constructor stores here is overwritten in onCreateView from the arguments, so the
     * argument value is the one that counts.
     */
    private boolean hideTitle;
    /**
     * When hideTitle is true, initViews hides the whole title bar row. The flag is also kept in the
     * arguments, which a fragment the system recreates gets back.
     */
    public FragmentScientific(boolean hideTitle){
        this.hideTitle = hideTitle;
        Bundle arguments = new Bundle();
        arguments.putBoolean("hideTitle", hideTitle);
        setArguments(arguments);
    }
    /**
     * The no-argument constructor leaves hideTitle false, so the title bar is shown. A fragment
     * the system recreates goes through this constructor and reads the flag from its arguments.
     */
    public FragmentScientific(){

    }
    @Bind(R.id.my_pager)
    ViewPager my_pager;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    @Bind(R.id.rlyt_title)
    RelativeLayout rlyt_title;
    /**
     * Captured in onCreateView and used by the analytics calls and by onClick, so it stays null
     * until the view is created.
     */
    Activity activity;
    String[] titles;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xjk_fragment_scientific, container, false);
        // Must run before initViews, which dereferences every bound field.
        ButterKnife.bind(this, view);
        activity = getActivity();
        // A fragment built with the no-argument constructor has no arguments, so this yields false
        // and the title bar stays visible.
        hideTitle = getArguments() != null && getArguments().getBoolean("hideTitle");
        initViews();

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so Umeng analytics can track the time this
        // screen spends in the foreground.
        MobclickAgent.onResume(activity);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(activity);
    }
    protected void initViews() {
        // Hiding the whole row hides the back, title and share views with it. The steps below
        // still configure those views either way.
        if(hideTitle==true){
            rlyt_title.setVisibility(View.GONE);
        }
        // The back control is hidden in both cases, because this screen is a top-level page.
        back.setVisibility(View.GONE);
        share.setOnClickListener(this);
        llyt_network_error.setOnClickListener(this);
        title.setText("科普知识");
        // The share ImageView is reused as a search button. Its clicks reach the R.id.share case
        // in onClick.
        share.setImageResource(R.drawable.xjk_search_icon);
        share.setVisibility(View.VISIBLE);
        loadCategories();
    }

    private void loadCategories() {
        // Returns at once. The category result arrives later through handler.
        ApiManager.getInstance().getScienceApi().getCategories(new ScienceCategoryCallback(handler));
    }




    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.share:
                intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
                // Runs after startActivity, so the push-left animation applies to the launch just
                // started.
                ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
            case R.id.llyt_network_error:
                // Swaps the error panel for the loading panel before the retry, so the user sees
                // progress while the request is pending.
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadCategories();
                break;
        }
    }
    /**
     * Set as a field initializer, so it already exists when onCreateView reaches loadCategories.
     */
    Handler handler = new ScientificHandler(this);

    class ScientificPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public ScientificPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        /**
         * The empty body replaces FragmentPagerAdapter's default detaching, so pages that leave
         * the retained range keep their fragment views.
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

        @Override
        public int getCount() {
            // The count comes from titles rather than the fragment list. For every index below
            // titles.length, getItem must find an entry in the list.
            return titles.length;
        }
    }
}
