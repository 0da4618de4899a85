/*
 * Supplies the guide pages from an array of drawable ids, one page per id. Each page inflates an
 * image item, sets the drawable as the image view's background and adds it to the container. Only
 * the last page gets a click listener built with this adapter. The JazzyViewPager passed in is
 * stored on the adapter.
 */
package com.welnotro.xingjiankang.xjk.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingjiankang.R;

/***
 * 加载首页引导加载页和欢迎页
 */
public class BasePagerAdapter extends PagerAdapter {
	private int[] guideImages;
	Activity activity;
	private JazzyViewPager viewPager;
	
	public BasePagerAdapter(int[] guideImages,Activity activity,JazzyViewPager viewPager) {
		super();
		this.guideImages = guideImages;
		this.activity=activity;
		this.viewPager=viewPager;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public int getCount() {
		// A null array throws here; an empty one gives no pages.
		return guideImages.length;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view that instantiateItem returned for this position.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		View contentView = View.inflate(activity, R.layout.item_ad_img, null);
		ImageView iv_ad = (ImageView) contentView.findViewById(R.id.iv_ad);
		// Set as the background, so the drawable stretches to the view's bounds instead of
		// following the ImageView scale type.
		iv_ad.setBackgroundResource(guideImages[position]);
		container.addView(contentView);
		//只有最后一页响应点击
		if(position==guideImages.length-1){	
			iv_ad.setOnClickListener(new GuideClickListener(this));
		}
		return contentView;
	}
}
