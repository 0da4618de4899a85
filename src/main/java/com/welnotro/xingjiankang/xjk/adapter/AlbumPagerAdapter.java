/*
 * Pages through a list of ImageEntity photos for full-size viewing. instantiateItem delegates to
 * createPage, which inflates a PhotoView page for the entity at that position, loads its path
 * through Universal Image Loader and adds the page to the container. Every page shares one
 * view-tap listener built with this adapter, and the PhotoCallback given to the constructor is
 * kept on the adapter. getItemPosition is not overridden, so the default POSITION_UNCHANGED leaves
 * already-built pages as they are on notifyDataSetChanged.
 */
package com.welnotro.xingjiankang.xjk.adapter;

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
import com.welnotro.xingjiankang.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.xjk.listener.PhotoCallback;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看大图
 ***/
public class AlbumPagerAdapter extends PagerAdapter {
  private ArrayList<ImageEntity> entities;
  private LayoutInflater inflater;
  private ImageLoader imageLoader = ImageLoader.getInstance();
  private DisplayImageOptions options;
  /**
   * Stored from the constructor and package-private.
   */
  PhotoCallback callback;
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
      return createPage(container, position);
  }

  public AlbumPagerAdapter(Context context, ArrayList<ImageEntity> entities,PhotoCallback callback) {
  	inflater=LayoutInflater.from(context);
  	DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
  	// Unlike the album-delete adapter these options leave out considerExifParams, and caching is
  	// on disc only.
  	options=builder
  	.showStubImage(R.drawable.xjk_friends_sends_pictures_no)
  	.showImageForEmptyUri(R.drawable.xjk_friends_sends_pictures_no)
  	.showImageOnFail(R.drawable.xjk_friends_sends_pictures_no)
  	.bitmapConfig(Bitmap.Config.RGB_565)
  	.imageScaleType(ImageScaleType.EXACTLY)
  	.cacheOnDisc().build();
    this.entities = entities;
    this.callback = callback;
  }

  @Override
  public int getCount() {
    // A null list means zero pages.
    return entities == null ? 0 : entities.size();
  }

  public View createPage(ViewGroup container, int position) {
    // The position must lie within 0 to size minus 1; getCount bounds the positions the pager asks
    // for.
    ImageEntity entity = entities.get(position);
    View layout = inflater.inflate(R.layout.xjk_albums_item, container, false);
    final PhotoView photoView = (PhotoView) layout.findViewById(R.id.photoview);
    displayImage(entity.getPath(), photoView);
    // The listener field is set by its initializer before the constructor body runs, so it is
    // non-null here even though it is declared further down.
    photoView.setOnViewTapListener(tapListener);
    container.addView(layout, 0);
    return layout;
  }
  
  
  /***加载照片*/
   private void displayImage(String path,final ImageView imageView){
     if(imageLoader != null){
    	 imageLoader.displayImage(path, imageView, options);
     }
   }
  /**
   * 点击图片监听
   */
   PhotoViewAttacher.OnViewTapListener tapListener = new PhotoViewTapListener(this);
 
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
      // Matches by identity because createPage returns the page view itself.
      return view == object;
  }
	
}
