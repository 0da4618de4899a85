/*
 * Displays a pager of album photos held as ImageEntity paths. getCount follows the supplied list,
 * and instantiateItem delegates to createPage, which inflates a PhotoView page for the entity at
 * that position, loads its path through Universal Image Loader and adds it to the container. A
 * photo-tap listener built with this adapter goes on each page. getItemPosition reports
 * POSITION_NONE for any object not found in the list, which makes the pager remove and rebuild
 * that page on notifyDataSetChanged.
 */
package com.welnotro.xingjiankang.xjk.adapter;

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
import com.welnotro.xingjiankang.xjk.bean.ImageEntity;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 用于加载用户从相册选中的照片
 ***/
public class AlbumDeletePagerAdapter extends PagerAdapter {
  private ArrayList<ImageEntity> entities;
  private LayoutInflater inflater; 
  Activity activity;
  private ImageLoader imageLoader;
  private DisplayImageOptions options;
 
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
      return createPage(container, position);
  }

  public AlbumDeletePagerAdapter(Context context,Activity activity,ArrayList<ImageEntity> entities) {
  	this.activity=activity;
  	imageLoader = ImageLoader.getInstance(); 
  	inflater=LayoutInflater.from(context);
  	DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
  	// considerExifParams makes the loader apply the photo's EXIF orientation; images are cached on
  	// disc, decoded as RGB_565 and scaled exactly to the view, and one placeholder covers loading,
  	// empty paths and failures.
  	options=builder
  	.showStubImage(R.drawable.xjk_friends_sends_pictures_no)
  	.showImageForEmptyUri(R.drawable.xjk_friends_sends_pictures_no)
  	.showImageOnFail(R.drawable.xjk_friends_sends_pictures_no)
  	.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
  	.considerExifParams(true).cacheOnDisc() .build();
    this.entities = entities;
  }
 

  @Override
  public int getCount() {
    // A null list yields zero pages instead of a NullPointerException.
    return entities == null ? 0 : entities.size();
  }
   public View createPage(ViewGroup container, int position) {
	  ImageEntity entity = entities.get(position);
   // Inflating with the container but false for attach gives the page the container's layout
   // params without adding it; it is added by hand below.
   View layout = inflater.inflate(R.layout.xjk_albums_item, container, false);
    final PhotoView photoView = (PhotoView) layout.findViewById(R.id.photoview);
    // Built with this adapter, so taps on every page reach the same adapter instance.
    photoView.setOnPhotoTapListener(new PhotoTapListener(this));
    displayImage(entity.getPath(), photoView);
    // Inserted at child index 0; the returned layout is the object the pager later matches in
    // isViewFromObject and passes to destroyItem.
    container.addView(layout, 0);
    return layout;
  }
   /***加载照片*/
   private void displayImage(String path,final ImageView imageView){
     // Skips loading when no loader is present, leaving the view empty.
     if(imageLoader != null){
    	 imageLoader.displayImage(path, imageView, options);
     }
   }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
      return view == object;
  }
	
	@Override
	public int getItemPosition(Object object) {
		// Looks the page object up in entities with equals; -1 becomes POSITION_NONE so ViewPager
		// destroys that page and builds it again on the next notifyDataSetChanged, while a found
		// object keeps its list index.
		int index = entities.indexOf(object); 
		if (index == -1)
			return POSITION_NONE; 
		else 
			return index;   
	}
}
