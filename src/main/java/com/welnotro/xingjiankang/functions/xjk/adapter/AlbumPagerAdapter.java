/*
 * Shows a list of ImageEntity paths as zoomable PhotoView pages inside a MyViewPager.
 * createItemView, reached through instantiateItem, inflates an album item, starts an asynchronous
 * load of the entity's path and inserts the page at index 0. Every page shares one
 * AlbumPagerTapListener created with this adapter. The Refreshable given to the constructor is
 * kept in a package-visible field beside it.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.functions.xjk.callback2.Refreshable;
import com.welnotro.xingjiankang.functions.xjk.widget.MyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class AlbumPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private ArrayList<ImageEntity> entities;
    /**
     * Field initializers run before the constructor body, so the adapter's entities and callback
     * are still null when this listener is built. All pages reuse this single instance.
     */
    PhotoViewAttacher.OnViewTapListener tapListener = new AlbumPagerTapListener(this);
    Refreshable callback;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    public AlbumPagerAdapter(Context context, ArrayList<ImageEntity> entities, Refreshable callback) {
        super();
        inflater = LayoutInflater.from(context);
        // Uses the same stub drawable for loading, empty paths and failures, with disc caching and
        // RGB_565 decoding. Unlike the delete adapter, it does not apply EXIF orientation.
        displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.xjk_friends_sends_pictures_no)
                .showImageForEmptyUri(R.drawable.xjk_friends_sends_pictures_no)
                .showImageOnFail(R.drawable.xjk_friends_sends_pictures_no)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheOnDisc()
                .build();
        this.entities = entities;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // Returns zero when no list was given, so the pager shows nothing instead of failing.
        return entities == null ? 0 : entities.size();
    }


    public View createItemView(ViewGroup container, int position) {
        // Indexes the list directly, so position must lie within getCount.
        final ImageEntity entity = entities.get(position);
        View itemView = this.inflater.inflate(R.layout.xjk_albums_item, container, false);
        PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photoview);
        loadImage(entity.getPath(), photoView);
        photoView.setOnViewTapListener(tapListener);
        ((MyViewPager) container).addView(itemView, 0);
        return itemView;

    }


    private void loadImage(String path, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(path, imageView, displayOptions);
        }
    }


    /**
     * The cast requires the container to be a MyViewPager. Any other ViewGroup raises
     * ClassCastException.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((MyViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
