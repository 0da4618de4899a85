/*
 * Crops a picture for the avatar. photo writes a blank 400x300 JPEG into the cache directory, and
 * its file URI is passed to ClipPictureAcitivty in the imagesPath extra. The test checks that the
 * image view shows it at full size. Pressing tv must finish with RESULT_OK and a JPEG byte array
 * in the bitmap extra, whose decoded size is the square inside the frame.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Crop a picture for the avatar (the crop screen, given the picture the camera or album chose). */
public class ClipPictureAcitivtyTest extends AppTestBase {

	/** A 400x300 JPEG on disk, as the camera or the album leaves it. */
	static File photo() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		// The image is written with the JVM's ImageIO, so the file on disk is a real JPEG that the
		// screen can decode.
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file;
	}

	@Test
	public void cropShowsThePictureAndReturnsTheSquareInsideTheFrame() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipPictureAcitivty.class);
		intent.putExtra("imagesPath", Uri.fromFile(photo()).toString());
		ClipPictureAcitivty clip = start(ClipPictureAcitivty.class, intent);
		ViewGroup frame = (ViewGroup) clip.findViewById(R.id.id_clipImageLayout);
		Drawable shown = ((ImageView) frame.getChildAt(0)).getDrawable();
		assertEquals(400, shown.getIntrinsicWidth());
		assertEquals(300, shown.getIntrinsicHeight());

		click(clip, R.id.tv);
		assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
		byte[] jpeg = shadowOf(clip).getResultIntent().getByteArrayExtra("bitmap");
		assertNotNull(jpeg);
		Bitmap cropped = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		// The crop side is the frame width less a 20 dp margin on each side, in pixels; with
		// density 1 and a 320 px frame it is 320 - 40 = 280.
		int side = frame.getWidth() - 2 * Math.round(20 * clip.getResources().getDisplayMetrics().density);
		assertEquals(side, cropped.getWidth());
		assertEquals(side, cropped.getHeight());
	}
}
