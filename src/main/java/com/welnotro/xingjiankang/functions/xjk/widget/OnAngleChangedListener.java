/*
 * A callback that receives each new angle reading OrientationListener forwards.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

public interface OnAngleChangedListener {
    void onAngleChanged(float angle);
}
