/*
 * Holds a single int constant, menuId, shared as a compile-time value.
 */
package com.prirara.cube;

public final class MenuIds {
    public static final int menuId = 2131296515;
}
