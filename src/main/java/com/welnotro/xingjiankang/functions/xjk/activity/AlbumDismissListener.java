/*
 * Dialog button listener that closes the album gallery activity's dialog whichever button is
 * pressed.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.DialogInterface;

class AlbumDismissListener implements DialogInterface.OnClickListener {
	final AlbumSelectedGalleryActivity activity;

	AlbumDismissListener(AlbumSelectedGalleryActivity albumSelectedGalleryActivity) {
		this.activity = albumSelectedGalleryActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Closes the dialog stored in the activity's dialog field; the dialog and which arguments
		// are not used.
		activity.dialog.dismiss();

	}
}
