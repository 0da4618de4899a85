/*
 * Supplies pages for an auto-scrolling ad banner. getCount reports Integer.MAX_VALUE and
 * instantiateItem maps each pager position onto the ad list by remainder, so the same few ads
 * repeat as the user scrolls. Each page inflates an image view, loads the ad image with the shared
 * display options, stores the ad as the view's tag and attaches a click listener built with this
 * adapter. The raw position and page view are also handed to the AutoScrollViewPager.
 */
package com.welnotro.xingjiankang.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.bean.Advertisiment;

import java.util.List;

/**
 * 广告轮播适配器，支持无限循环
 */
public class AdPagerAdapter extends PagerAdapter {
	private List<Advertisiment> ads;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions options;
	Context context;
	private AutoScrollViewPager viewPager;
	/**
	 * Holds the last position passed to instantiateItem; overwritten on each call.
	 */
	private int position;
	public AdPagerAdapter(Activity activity,List<Advertisiment> ads,AutoScrollViewPager viewPager) {
		super();
		this.ads = ads;
		this.context = activity;
		this.viewPager=viewPager;
		// One placeholder covers loading, an empty URI and a failed load; images are cached in
		// memory and on disc and decoded as RGB_565, two bytes per pixel instead of four.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.onloading3)
				.showImageForEmptyUri(R.drawable.onloading3).showImageOnFail(R.drawable.onloading3)
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY)
				.build();
	}

	@Override
	public int getCount() {
		//无穷大，这样广告就可以无限滚动
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Pages are the inflated views themselves, so identity is the match.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		this.position = position;
		//对于无线循环滚动的分页器指示器，要将position对ads.size()取余
		int index = position % ads.size();
		View contentView = View.inflate(context, R.layout.item_ad_image,
				null);
		ImageView iv_ad = (ImageView) contentView.findViewById(R.id.iv_ad);
		container.addView(contentView);
		Advertisiment ad = ads.get(index);
    imageLoader.displayImage(ad.getImgUrl(),iv_ad, options);
    // The tag holds this page's Advertisiment, so the clicked view carries its ad.
    iv_ad.setTag(ad);
    iv_ad.setOnClickListener(new AdClickListener(this));
    //注意，这边对动画无线循环滚动的分页指示器特殊处理
    viewPager.setObjectForPosition(contentView, this.position);
		return contentView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
