/*
 * Builds backgrounds in code: a filled rectangle with a one-pixel border and rounded corners, and
 * a selector that switches between a pressed and a normal drawable.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtils {

	public static GradientDrawable createRoundedRect(int bgColor, int strokeColor, int cornerRal) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setGradientType(GradientDrawable.RECTANGLE);
		drawable.setColor(bgColor);
		drawable.setStroke(1, strokeColor);
		drawable.setCornerRadius(cornerRal);
		return drawable;
	}

	public static StateListDrawable createStateDrawable(Drawable normal, Drawable pressed) {
		StateListDrawable drawable = new StateListDrawable();
		// A StateListDrawable uses the first entry whose states all match, so the pressed set must
		// come first; the empty set at the end catches every other state, such as disabled.
		drawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressed);
		drawable.addState(new int[] { android.R.attr.state_enabled }, normal);
		drawable.addState(new int[] {}, normal);
		return drawable;
	}
}
