/*
 * Pages through a prebuilt list of GridViews, where each page is the GridView itself. A GridView
 * is added to the pager when its page is shown and removed when the page is destroyed, so the same
 * instances are reused.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

public class MainMyPagerAdapter extends PagerAdapter {
    /**
     * Kept without being read anywhere in this adapter.
     */
    private Context context;
    private List<GridView> pages;

    public MainMyPagerAdapter(Context context, List<GridView> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Overrides the View-typed overload, which PagerAdapter's ViewGroup form calls. The cast
     * requires the container to be a ViewPager.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        return pages.get(position);

    }

}
