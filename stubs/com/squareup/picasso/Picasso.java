// Stand-in for the names the app calls on an obfuscated build of Picasso (only one-letter methods):
// Picasso.a(context).a(url or drawable id) -> RequestCreator; a(int) placeholder; a(ImageView) shows
// the image, handed on to Universal Image Loader (which the app initialises).
package com.squareup.picasso;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Picasso {

	private static final Picasso INSTANCE = new Picasso();

	public static Picasso a(Context context) {
		return INSTANCE;
	}

	public RequestCreator a(String url) {
		return new RequestCreator(url);
	}

	public RequestCreator a(int drawableId) {
		return new RequestCreator("drawable://" + drawableId);
	}

	public static class RequestCreator {
		private final String uri;
		private int placeholder;

		RequestCreator(String uri) {
			this.uri = uri;
		}

		public RequestCreator a(int placeholder) {
			this.placeholder = placeholder;
			return this;
		}

		public void a(ImageView target) {
			DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
			if (placeholder != 0) {
				options.showImageOnLoading(placeholder);
			}
			ImageLoader.getInstance().displayImage(uri, target, options.build());
		}
	}
}
