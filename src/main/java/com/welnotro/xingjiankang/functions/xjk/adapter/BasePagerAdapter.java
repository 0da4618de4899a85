/*
 * Shows a fixed array of drawable resources as pager pages, one page per array entry. Each page is
 * inflated from an ad image layout and gets its drawable as the background.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingjiankang.R;

public class BasePagerAdapter extends PagerAdapter {
	private int[] imageResIds;
	private Context context;
	private JazzyViewPager viewPager;
	
	public BasePagerAdapter(int[] imageResIds, Context context,
			JazzyViewPager viewPager) {
		super();
		this.imageResIds = imageResIds;
		this.context = context;
		this.viewPager = viewPager;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public int getCount() {
		// The count equals the array length, and instantiateItem indexes the same array, so every
		// position it receives is in range.
		return imageResIds.length;
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view that instantiateItem added, which keeps the container in step with the
		// pager's cached pages.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null;
		ImageView imgView = null;
		view = View.inflate(context, R.layout.item_ad_img, null);
		imgView = (ImageView) view.findViewById(R.id.iv_ad);// 给上下滑的图片加上图片
		imgView.setBackgroundResource(imageResIds[position]);// 设置图片
		container.addView(view);
		
		return view;
	}

}
