/*
 * Builds one Universal Image Loader display configuration: the same goods placeholder while
 * loading, for an empty URI and on failure, a disk cache but no memory cache, and subsampled
 * bitmaps scaled exactly to the target.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;

public class ImageOptions {

	public static DisplayImageOptions buildDisplayOptions() {
		
		//使图片能够根据手机屏幕自行处理
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false; // Decode the bitmap itself, not only its bounds
		options.inSampleSize = 6; // Get the sampled-down version instead
		options.inPurgeable = true; // Create a purgeable bitmap
		
		// RGB_565 stores two bytes per pixel, so a 1000 by 1000 image takes about 2 MB instead of
		// the 4 MB it would take in ARGB_8888.
		return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_goods_bg).showImageForEmptyUri(R.drawable.image_goods_bg).showImageOnFail(R.drawable.image_goods_bg).cacheInMemory(false).decodingOptions(options)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
	}
	
	
}
