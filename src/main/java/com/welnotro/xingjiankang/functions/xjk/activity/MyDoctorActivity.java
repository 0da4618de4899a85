/*
 * Shows a "my doctor" screen with two pages, a doctor page and a service-history page, inside a
 * pager that cannot be swiped. initView uses the list and fragments that initData creates, so
 * initData must run first. The boolean intent extra "isHistory" chooses the starting page. After
 * that, the doctor and service-history views switch pages. Each switch also toggles analysis2
 * (shown with page 0) against analysis3 (shown with page 1), so exactly one of the two is visible.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.functions.xjk.fragment.HistoryFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.MyDoctorFragment;
import com.welnotro.xingjiankang.functions.xjk.widget.NoSrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的医师
 */

public class MyDoctorActivity extends BaseFragActivity {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.analysis)
    View analysis;
    @Bind(R.id.analysis2)
    View analysis2;
    @Bind(R.id.doctor)
    TextView doctor;
    @Bind(R.id.service_history)
    TextView serviceHistory;
    @Bind(R.id.suggess)
    View suggess;
    @Bind(R.id.analysis3)
    View analysis3;
    @Bind(R.id.frame_content)
    NoSrollViewPager frameContent;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;

    private MyDoctorFragment doctorFragment;
    private HistoryFragment historyFragment;
    private MyPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Read once from the launching intent: true starts on page 1 (history), while false or a
     * missing extra starts on page 0 (doctor).
     */
    private boolean isHistory;
    /**
     * The pager adapter uses this reference to resolve its title strings.
     */
    private Activity activity;

    @Override
    protected void initData() {
        activity = this;
        title.setText("我的医师");
        // The default of false means any launch without the extra opens the doctor page.
        isHistory = getIntent().getBooleanExtra("isHistory",false);
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        doctorFragment = new MyDoctorFragment();
        historyFragment = new HistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_doctor;
    }

    // 适配器
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * getPageTitle indexes this array directly by position; all four entries point to the same
         * string resource.
         */
        private final int[] pageTitles = new int[]{R.string.home, R.string.home,
                R.string.home, R.string.home};
        /**
         * This is the list shared with the activity and is read live: its size is the page count
         * and its order is the page order.
         */
        private List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return activity.getString(pageTitles[position]);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void initView() {
        // Order matters: doctorFragment must be index 0 and historyFragment index 1, because both
        // the isHistory branch and onClick choose pages by those numbers.
        fragments.add(doctorFragment);
        fragments.add(historyFragment);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        frameContent.setAdapter(pagerAdapter);
        // 禁止滑动
        frameContent.setNoScroll(true);
        /**
         * 判断当前fragment
         */
        if (isHistory) {
            // Example: launched with isHistory=true, analysis2 is hidden, analysis3 is shown, and
            // the pager opens on page 1.
            analysis2.setVisibility(View.GONE);
            analysis3.setVisibility(View.VISIBLE);
            frameContent.setCurrentItem(1);
        } else {
            analysis2.setVisibility(View.VISIBLE);
            analysis3.setVisibility(View.GONE);
            frameContent.setCurrentItem(0);
        }
    }

    @OnClick({ R.id.back, R.id.service_history, R.id.doctor })
    public void onClick(View view) {
        // The service_history and doctor branches repeat initView's two selections, so the visible
        // marker and the page always change together.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.service_history:
                // 服务记录
                analysis2.setVisibility(View.GONE);
                analysis3.setVisibility(View.VISIBLE);
                frameContent.setCurrentItem(1);
                break;
            case R.id.doctor:
                // 我的医师
                analysis2.setVisibility(View.VISIBLE);
                analysis3.setVisibility(View.GONE);
                frameContent.setCurrentItem(0);
                break;
        }
    }
}
