/*
 * Holds two int constants, attrStart and attrEnd, with attrStart below attrEnd.
 */
package com.prirara.cube;

public final class AttrIds {
    public static final int attrStart = 2130771968;
    public static final int attrEnd = 2130772695;
}
