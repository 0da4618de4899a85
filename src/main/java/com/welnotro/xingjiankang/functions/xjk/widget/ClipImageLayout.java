/*
 * Stacks an ImageView drawn through a Matrix under a FrameView overlay that dims everything
 * outside the square frame. setImageDrable decodes a down-sampled bitmap, and fitImage scales it
 * to just cover the frame. Touch moves add translations to the matrix while keeping the frame
 * covered. clip renders the ImageView alone and cuts out the frame's pixels. The frame is worked
 * out again from the current size on each use, so every step agrees on where it is.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Picture cropper: the image is shown behind a square frame (the view's width less 20dp on each
 * side, centred) and can be dragged; clip() returns the part inside the frame.
 */
public class ClipImageLayout extends RelativeLayout {

	private final ImageView imageView;
	/**
	 * Scale and offset of the picture, in view pixels. fitImage resets it, and drags add
	 * translations to it.
	 */
	private final Matrix matrix = new Matrix();
	private final int horizontalPadding;
	private Bitmap bitmap;
	private float lastX;
	private float lastY;

	public ClipImageLayout(Context context) {
		this(context, null);
	}

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
				getResources().getDisplayMetrics());
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(new FrameView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Shows the picture at this file path or file:// URI (the camera's and the album's callers pass URIs). */
	public void setImageDrable(String path) {
		String file = path != null && path.startsWith("file://") ? Uri.parse(path).getPath() : path;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inSampleSize = 1;
		BitmapFactory.decodeFile(file, options);
		int screen = Math.max(getResources().getDisplayMetrics().widthPixels,
				getResources().getDisplayMetrics().heightPixels);
		// Doubles the sample size while the shorter side would stay at least as long as the
		// screen's longer side. Example: 8000x6000 on a 1920 screen. 6000/2 = 3000 ≥ 1920, so the
		// size becomes 2; 6000/4 = 1500 < 1920 stops the loop. The bitmap is decoded at 4000x3000.
		while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= screen) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		// If decoding fails, bitmap is null: fitImage returns early and onTouchEvent lets touches
		// pass.
		bitmap = BitmapFactory.decodeFile(file, options);
		imageView.setImageBitmap(bitmap);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Before layout the width is 0 and setImageDrable's fit is skipped, so the fit happens
		// here once the size is known. A size change also re-centres the picture, undoing any
		// drag.
		fitImage();
	}

	private RectF frameRect() {
		// Example: width 1080 with 60 px padding (20dp at density 3) and height 1920 give side
		// 960, top 480 and frame (60, 480, 1020, 1440).
		float side = getWidth() - 2 * horizontalPadding;
		float top = (getHeight() - side) / 2f;
		return new RectF(horizontalPadding, top, horizontalPadding + side, top + side);
	}

	/** Scales the picture so it just covers the frame, centred on it. */
	private void fitImage() {
		if (bitmap == null || getWidth() == 0) {
			return;
		}
		RectF frame = frameRect();
		// max makes the picture cover the frame both ways. Example: a 4000x3000 bitmap and the 960
		// frame above give scale max(0.24, 0.32) = 0.32, so the picture is 1280x960. It is placed
		// with left 540 - 640 = -100 and top 960 - 480 = 480.
		float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
		matrix.setScale(scale, scale);
		matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f,
				frame.centerY() - bitmap.getHeight() * scale / 2f);
		imageView.setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastX = event.getX();
				lastY = event.getY();
				// Consuming the down event is what makes the later move events arrive here.
				return true;
			case MotionEvent.ACTION_MOVE:
				float dx = event.getX() - lastX;
				float dy = event.getY() - lastY;
				// The picture may move only as far as it still covers the frame.
				RectF frame = frameRect();
				RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
				matrix.mapRect(image);
				// dx is kept between frame.right - image.right (at most 0) and frame.left -
				// image.left (at least 0). In the example, left -100 and right 1180 give the range
				// -160 to 160. A drag of +200 moves only 160, which lines the picture's left edge
				// up with the frame.
				dx = Math.max(frame.right - image.right, Math.min(frame.left - image.left, dx));
				dy = Math.max(frame.bottom - image.bottom, Math.min(frame.top - image.top, dy));
				matrix.postTranslate(dx, dy);
				imageView.setImageMatrix(matrix);
				// The last position comes from the raw event, not the clamped move, so dragging
				// back reverses at once.
				lastX = event.getX();
				lastY = event.getY();
				return true;
			default:
				return true;
		}
	}

	/** The part of the picture inside the frame, at screen resolution. */
	public Bitmap clip() {
		// Only imageView is drawn, so the dim overlay and border are not in the result. The view
		// must be laid out first, since a zero width makes createBitmap throw.
		Bitmap full = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(full);
		imageView.draw(canvas);
		RectF frame = frameRect();
		// Frame coordinates apply to imageView's drawing because it fills this layout from its
		// top-left corner.
		return Bitmap.createBitmap(full, (int) frame.left, (int) frame.top, (int) frame.width(),
				(int) frame.height());
	}

	/** Dims the area outside the frame and draws the frame's white border. */
	private class FrameView extends View {
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		FrameView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// frameRect uses the layout's size, while getWidth here is this view's own; they match
			// because the overlay fills its parent.
			RectF frame = frameRect();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.parseColor("#AA000000"));
			canvas.drawRect(0, 0, getWidth(), frame.top, paint);
			canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
			canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
			canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.WHITE);
			// The 2 px border straddles the frame edge and is not part of what clip returns.
			paint.setStrokeWidth(2);
			canvas.drawRect(frame, paint);
		}
	}
}
