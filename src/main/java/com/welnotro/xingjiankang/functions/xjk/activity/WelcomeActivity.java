/*
 * First-run guide: a pager of four images with a circle indicator and an enter button. initViews
 * builds everything through setupViews, and the other lifecycle hooks are empty. Tapping enter
 * records under "first_start" that the guide has been seen, opens MainActivity and finishes, so
 * back does not return to the guide.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.Button;

import com.prirara.cube.utils.SharedPrefUtils;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.BasePagerAdapter;

/**
 * 功能介绍:引导页
 */
public class WelcomeActivity extends BaseABActivity implements View.OnClickListener {

    /**
     * Page order follows this array; the adapter also gets the pager.
     */
    int[] guideImages = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4};
    private PagerAdapter pagerAdapter;
    private JazzyViewPager guidePager;
    Button enterButton;
    CirclePageIndicator pageIndicator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadData() {
    }

    private void setupViews() {
        enterButton = (Button) findViewById(R.id.enter_btn);
        guidePager = (JazzyViewPager) findViewById(R.id.guide_view_pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        pagerAdapter = new BasePagerAdapter(guideImages, this, guidePager);
        guidePager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(guidePager);
        enterButton.setOnClickListener(this);
        // Page changes are observed through the indicator, which is attached to the pager on the
        // line before.
        pageIndicator.setOnPageChangeListener(new WelcomePageChangeListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enter_btn:
                // Written before leaving, so the flag is stored even though this activity finishes
                // right after.
                SharedPrefUtils.putBoolean(this, "first_start", false);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
