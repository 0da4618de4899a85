/*
 * Two static helpers that keep no state. One picks the slide animation pair for a transition mode.
 * The other builds a timestamped file URI under the shared Pictures folder, for a camera intent to
 * write to.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import com.welnotro.xingjiankang.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Activity transitions, dip conversion and the camera output file.
 */
public class ActivityAnimUtils {

	/** Media type for getOutputMediaUri: a JPEG image. */
	public static final int MEDIA_TYPE_IMAGE = 1;

	/**
	 * Sets the transition of the activity being started or finished. Call it right after
	 * startActivity or finish. Modes without an animation here keep the default transition.
	 */
	public static void applyTransition(Activity activity, AnimDisplayMode mode) {
		// Only PUSH_LEFT and PUSH_RIGHT have animation pairs; every other mode falls to default
		// and leaves the transition as it is. A null mode throws NullPointerException from the
		// switch.
		switch (mode) {
			case PUSH_LEFT:
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case PUSH_RIGHT:
				activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				break;
			default:
				break;
		}
	}

	/**
	 * A new file under the public Pictures folder, "xingjiankang/IMG_yyyyMMdd_HHmmss.jpg", for
	 * the camera to write to. Returns null for any type other than MEDIA_TYPE_IMAGE or when the
	 * folder cannot be made.
	 */
	public static Uri getOutputMediaUri(int type) {
		if (type != MEDIA_TYPE_IMAGE) {
			return null;
		}
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"xingjiankang");
		// mkdirs is tried only when the folder is missing. If it fails, the method returns null
		// instead of a URI the camera could not write to.
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		// Names are precise only to the second, so two calls in the same second return the same
		// file URI. The fixed locale keeps the name's digits the same whatever the device locale.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
		return Uri.fromFile(new File(dir, "IMG_" + timeStamp + ".jpg"));
	}
}
