/*
 * A callback interface that receives a selected value as a string.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

public interface OnValueSelectedListener {
    void onValueSelected(String value);
}
