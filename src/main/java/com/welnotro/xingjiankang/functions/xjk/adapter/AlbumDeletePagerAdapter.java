/*
 * Pages through a list of ImageEntity paths as zoomable PhotoView pages. instantiateItem delegates
 * to createItemView. That method inflates an album item, loads the entity's path through the image
 * loader and adds the page at the front of the container, which must be a MyViewPager. Each page
 * gets its own AlbumDeleteTapListener built with this adapter. getItemPosition decides whether a
 * page survives a data change.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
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
import com.welnotro.xingjiankang.functions.xjk.widget.MyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class AlbumDeletePagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private ArrayList<ImageEntity> entities;
	Activity activity;

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createItemView(container,position);
	}
	public AlbumDeletePagerAdapter(Context context, Activity activity, ArrayList<ImageEntity> entities) {
		super();
		this.activity = activity;
		imageLoader = ImageLoader.getInstance();
		inflater = LayoutInflater.from(context);
		// A stub drawable covers loading, empty paths and failures. Images are disc cached,
		// decoded as RGB_565 and oriented according to their EXIF data.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.xjk_friends_sends_pictures_no)
				.showImageForEmptyUri(R.drawable.xjk_friends_sends_pictures_no)
				.showImageOnFail(R.drawable.xjk_friends_sends_pictures_no)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY)
				.considerExifParams(true)
				.cacheOnDisc()
				.build();
		this.entities = entities;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages rather than an exception.
		return entities == null ? 0 : entities.size();
	}



	public View createItemView(ViewGroup container, int position) {
		final ImageEntity entity = entities.get(position);
		// Inflated with attachToRoot false so the view can be added explicitly at index 0 below.
		// The cast there throws ClassCastException unless the container is a MyViewPager.
		View itemView = this.inflater.inflate(R.layout.xjk_albums_item, container, false);
		PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photoview);
		photoView
				.setOnPhotoTapListener(new AlbumDeleteTapListener(this));
		loadImage(entity.getPath(), photoView);

		((MyViewPager) container).addView(itemView, 0);
		return itemView;

	}


	private void loadImage(String path, ImageView imageView) {
		if (imageLoader != null) {
			imageLoader.displayImage(path, imageView,displayOptions);
		}
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((MyViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// Returns the object's index in the list, or POSITION_NONE when it is absent.
		// POSITION_NONE tells the pager to remove and recreate that page after
		// notifyDataSetChanged.
		int index = entities.indexOf(object);
		if(index == -1){
			index = POSITION_NONE ;
		}
		return index;
	}


}
