/*
 * Feeds an auto-scrolling pager with advertisement images from a list and cycles through them
 * endlessly. Each page inflates a layout and loads the ad's image asynchronously with shared
 * display options. It then tags the image with its Advertisiment and attaches an AdClickListener,
 * which reads this adapter's context. Each page is also registered with the AutoScrollViewPager
 * under its position.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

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
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;

import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
    /**
     * Holds the last position passed to instantiateItem and is overwritten on each call.
     */
    private int position;

    public ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions displayOptions;

    private List<Advertisiment> advertisements;
    private AutoScrollViewPager viewPager;
    /**
     * Package-visible so AdClickListener can start activities from it.
     */
    Context context;

    public AdPagerAdapter(Activity context,
                          List<Advertisiment> advertisements,
                          AutoScrollViewPager viewPager) {
        super();
        this.advertisements = advertisements;
        this.context = context;
        this.viewPager = viewPager;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // One placeholder drawable shows while loading, for an empty URL and on failure. Images
        // are cached in memory and on disc and decoded as RGB_565.
        builder.showImageOnLoading(R.drawable.onloading)
                .showImageForEmptyUri(R.drawable.onloading)
                .showImageOnFail(R.drawable.onloading)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY);
        this.displayOptions = builder.build();
    }

    @Override
    public int getCount() {
        // A near-unbounded count lets the user keep swiping forward. instantiateItem maps each
        // position back onto the list with a modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.position = position;
        // For example, with 3 ads, position 7 maps to index 1. An empty list makes this modulo
        // throw ArithmeticException.
        final int index = position % advertisements.size();
        View view = null;
        ImageView imgView = null;
        view = View.inflate(context, R.layout.item_ad_image, null);
        imgView = (ImageView) view.findViewById(R.id.iv_ad);
        container.addView(view);
        Advertisiment m = advertisements.get(index);

        imageLoader.displayImage(m.getImgUrl(), imgView, displayOptions);
        imgView.setTag(m);
        imgView.setOnClickListener(new AdClickListener(this));
        // register the page view with the pager for this position
        viewPager.setObjectForPosition(view, this.position);
        return view;
    }

}
