/*
 * Caches child lookups of an adapter row in the row's tag.
 */
package com.prirara.cube.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Adapter row helper: the views found in a row are kept in a SparseArray set as the row's tag, so
 * each id is looked up only once per recycled row.
 */
public class ViewHolderUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The row's tag must hold nothing else; any other tag object fails this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            // A missing id is stored as null, which the next call treats as absent, so the id is
            // searched again.
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
