package com.prirara.cube;

/**
 * Compile-time constant, so users inline it and must be recompiled when it changes.
 */
public final class ColorIds {
    public static final int colorId = 2131427333;
}
