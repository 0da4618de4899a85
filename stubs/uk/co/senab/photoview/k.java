// Stand-in for the obfuscated name k of PhotoView's view-tap listener that the app implements: a tap
// on the view (PhotoViewAttacher.OnViewTapListener.onViewTap) is handed to a(view, x, y).
package uk.co.senab.photoview;

import android.view.View;

public interface k extends PhotoViewAttacher.OnViewTapListener {

	void a(View view, float x, float y);

	@Override
	default void onViewTap(View view, float x, float y) {
		a(view, x, y);
	}
}
