/*
 * Holds two int constants, where secondViewId is exactly one above firstViewId.
 */
package com.prirara.cube;

public final class ViewIds {
    public static final int firstViewId = 2131361799;
    public static final int secondViewId = 2131361800;
}
