package com.prirara.cube;

/**
 * The first two ids are consecutive, while thirdDimenId lies six above secondDimenId.
 */
public final class DimenIds {
    public static final int firstDimenId = 2130968668;
    public static final int secondDimenId = 2130968669;
    public static final int thirdDimenId = 2130968675;
}
