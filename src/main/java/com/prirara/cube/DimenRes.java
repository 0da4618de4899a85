/*
 * Dimension constants: three resource ids and one default corner radius.
 */
package com.prirara.cube;

/**
 * The first two ids are consecutive, while thirdDimenId lies six above secondDimenId.
 */
public final class DimenRes {
    /**
     * These are ids, not sizes: each must be resolved through Resources to give pixels.
     */
    public static final int firstDimenId = 2130968668;
    public static final int secondDimenId = 2130968669;
    public static final int thirdDimenId = 2130968675;
    /**
     * A plain value in dp, not a resource id; callers scale it by the display density.
     */
    public static final int defaultCornerRadius = 4;
}
