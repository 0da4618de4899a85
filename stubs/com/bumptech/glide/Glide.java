// Stand-in for the names the app calls on an obfuscated build of Glide: Glide.with(context).load(uri)
// .a(thumbnail size) .into(imageView), handed on to Universal Image Loader (which the app
// initialises). UIL shows no reduced preview first, so the thumbnail size is not used.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class Glide {

	private static final RequestManager MANAGER = new RequestManager();

	public static RequestManager with(Context context) {
		return MANAGER;
	}

	public static class RequestManager {
		public Request load(Uri uri) {
			return new Request(uri);
		}
	}

	public static class Request {
		private final Uri uri;

		Request(Uri uri) {
			this.uri = uri;
		}

		public Request a(float thumbnailSize) {
			return this;
		}

		public void into(ImageView target) {
			ImageLoader.getInstance().displayImage(uri.toString(), target);
		}
	}
}
