// Stand-in for the obfuscated name j of PhotoView's photo-tap listener that the app implements: a tap
// on the photo (PhotoViewAttacher.OnPhotoTapListener.onPhotoTap) is handed to a(view, x, y).
package uk.co.senab.photoview;

import android.view.View;

public interface j extends PhotoViewAttacher.OnPhotoTapListener {

	void a(View view, float x, float y);

	@Override
	default void onPhotoTap(View view, float x, float y) {
		a(view, x, y);
	}
}
