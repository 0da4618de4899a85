/*
 * Page listener for WelcomeActivity's guide pager that shows the enter button and hides the page
 * indicator on the last page, and does the reverse on every other page.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Only the last guide page shows the enter button instead of the page indicator.
 */
class WelcomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // With three guide images this branch runs for position 2.
        if (position == activity.guideImages.length - 1) {
            activity.enterButton.setVisibility(View.VISIBLE);
            activity.pageIndicator.setVisibility(View.GONE);
        } else {
            // Swiping back from the last page restores the indicator and hides the enter button
            // again.
            activity.enterButton.setVisibility(View.GONE);
            activity.pageIndicator.setVisibility(View.VISIBLE);
        }
    }
}
