/*
 * Callbacks for start and stop, plus lists of LockPatternView cells reported when they change and
 * when they are set.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import java.util.List;

public abstract interface PickerCallback {

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onItemsChanged(List<LockPatternView.Cell> items);

    public abstract void onItemsSet(List<LockPatternView.Cell> items);
}
