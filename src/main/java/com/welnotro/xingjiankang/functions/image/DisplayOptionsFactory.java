/*
 * Builds a new Universal Image Loader option set on each call. It uses one onloading drawable for
 * the loading, empty-URI and failure cases, disk caching without memory caching, RGB_565 bitmaps
 * scaled exactly, and subsampled decoding.
 */
package com.welnotro.xingjiankang.functions.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;

public class DisplayOptionsFactory {

    public static DisplayImageOptions createDefaultOptions() {

        BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        decodingOptions.inJustDecodeBounds = false;
        // 6 is not a power of two, and BitmapFactory rounds such values down. If it reaches the
        // decoder unchanged, a 1200x800 image decodes at 300x200 (factor 4).
        decodingOptions.inSampleSize = 6;
        decodingOptions.inPurgeable = true;

        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.onloading)
                .showImageForEmptyUri(R.drawable.onloading)
                .showImageOnFail(R.drawable.onloading)
                .cacheInMemory(false)
                .decodingOptions(decodingOptions)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }
}
