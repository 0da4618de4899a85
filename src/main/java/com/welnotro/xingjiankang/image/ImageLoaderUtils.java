/*
 * Static shortcut to Universal Image Loader's singleton; each call asks
 * ImageOptions.buildDisplayOptions for its options, and the loader must be configured before the
 * first call.
 */
package com.welnotro.xingjiankang.image;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

/**
 * Loads an avatar into a round image view with the app's display options.
 */
public class ImageLoaderUtils {

	public static void displayImage(String url, CircleImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView, ImageOptions.buildDisplayOptions());
	}
}
