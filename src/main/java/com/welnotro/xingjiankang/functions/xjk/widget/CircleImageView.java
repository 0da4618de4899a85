/*
 * Replaces ImageView's drawing. The drawable is turned into a bitmap and wrapped in a clamped
 * BitmapShader, whose matrix scales and centres it. It is then painted as one filled circle, so
 * the scale type and image matrix are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its image center-cropped into the largest circle that fits the view.
 */
public class CircleImageView extends ImageView {

	/**
	 * Reused on every draw; only the shader and its matrix change each time.
	 */
	private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix shaderMatrix = new Matrix();

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// super.onDraw is never called, so the square image is not drawn under the circle;
		// View.draw still draws the background. With no usable bitmap, nothing but the background
		// appears.
		Bitmap bitmap = getBitmap(getDrawable());
		if (bitmap == null) {
			return;
		}
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		float radius = Math.min(width, height) / 2f;
		float cx = getPaddingLeft() + width / 2f;
		float cy = getPaddingTop() + height / 2f;

		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		// The larger of the two scales makes the bitmap cover the circle's square. Example:
		// 200x200 content and a 400x100 bitmap give radius 100 and scale max(0.5, 2) = 2. The
		// bitmap then spans 800x200 and is shifted in x by 100 - 400 = -300, so its middle shows.
		float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
		shaderMatrix.setScale(scale, scale);
		shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
		shader.setLocalMatrix(shaderMatrix);
		bitmapPaint.setShader(shader);
		canvas.drawCircle(cx, cy, radius, bitmapPaint);
	}

	private Bitmap getBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// ColorDrawable reports no intrinsic size, so it is drawn into a 2x2 bitmap, which the
		// shader scales up. Other drawables without a size give null and draw nothing.
		int w = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
		int h = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
		if (w <= 0 || h <= 0) {
			return null;
		}
		// For drawables that are not BitmapDrawable, a new bitmap is rendered on every draw.
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}
}
