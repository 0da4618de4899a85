/*
 * Holds a single int constant, resId, shared as a compile-time value.
 */
package com.prirara.cube;

public final class ResourceIds {
    public static final int resId = 2131492870;
}
