/*
 * Colour constants: one resource id and two ARGB defaults for the press and ripple effects.
 */
package com.prirara.cube;

/**
 * Compile-time constant, so users inline it and must be recompiled when it changes.
 */
public final class ColorRes {
    /**
     * Must be resolved through Resources before it can be drawn as a colour.
     */
    public static final int colorId = 2131427333;
    /**
     * Plain ARGB values, not resource ids: the press overlay of UIButton/UIImageView (black, shown
     * at the pressed alpha as a shadow) and the ripple of UIRippleButton (white).
     */
    public static final int defaultPressedColor = 0xFF000000;
    public static final int defaultRippleColor = 0xFFFFFFFF;
}
