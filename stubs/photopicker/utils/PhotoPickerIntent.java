// Stand-in for the PhotoPicker library's PhotoPickerIntent (not served by any registry; setPhotoCount(int)
// and setShowCamera(boolean) are the library's own names): starts PhotoPickerActivity, which answers with the
// extra "SELECTED_PHOTOS" (ArrayList<String> of file paths).
package photopicker.utils;

import android.content.Context;
import android.content.Intent;

import photopicker.PhotoPickerActivity;

public class PhotoPickerIntent extends Intent {

	public PhotoPickerIntent(Context context) {
		super(context, PhotoPickerActivity.class);
	}

	/**
	 * How many photos may be picked.
	 */
	public void setPhotoCount(int photoCount) {
		putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
	}

	/**
	 * Whether the picker offers the camera.
	 */
	public void setShowCamera(boolean showCamera) {
		// This stub's PhotoPickerActivity never reads this extra, so the value has no effect on
		// the picker.
		putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
	}
}
