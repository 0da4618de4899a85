/*
 * A Parcelable creator that rebuilds LockPatternView.SavedState objects from a parcel and makes
 * arrays of them. The untyped createFromParcel and newArray delegate to the typed helpers.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    SavedStateCreator() {
    }

    public LockPatternView.SavedState createSavedState(Parcel source) {
        return new LockPatternView.SavedState(source);
    }

    public LockPatternView.SavedState[] newSavedStateArray(int size) {
        return new LockPatternView.SavedState[size];
    }

    public Object createFromParcel(Parcel source) {
        return this.createSavedState(source);
    }

    public Object[] newArray(int size) {
        return this.newSavedStateArray(size);
    }
}
