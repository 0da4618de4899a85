/*
 * Caches a row's child views by index in a SparseArray kept as the row's tag. Call findViews on a
 * newly inflated row or setView on a recycled one, then use the getters. views is shared state, so
 * the getters always read the row most recently passed to findViews or setView.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds a row's child views once and keeps them in the row's tag; setView switches to the row
 * being bound, and the getters read from it.
 */
public class ViewFinder {

	private SparseArray<View> views;

	/**
	 * Looks up the children with these ids, stores them in the row's tag and selects the row. The getters take
	 * the position of an id in ids (0 for the first).
	 */
	public View findViews(View view, int[] ids) {
		SparseArray<View> found = new SparseArray<View>(ids.length);
		for (int i = 0; i < ids.length; i++) {
			// Keyed by the index i, not by the resource id; a child that isn't found is stored as
			// null.
			found.put(i, view.findViewById(ids[i]));
		}
		view.setTag(found);
		views = found;
		return view;
	}

	@SuppressWarnings("unchecked")
	public void setView(View view) {
		// The row must have been through findViews; otherwise its tag isn't this SparseArray and
		// the cast or the later gets fail.
		views = (SparseArray<View>) view.getTag();
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V getView(int id) {
		// The cast to V is unchecked, so a wrong type shows up as ClassCastException where the
		// caller assigns the result.
		return (V) views.get(id);
	}

	public TextView getTextView(int id) {
		return getView(id);
	}

	public ImageView getImageView(int id) {
		return getView(id);
	}

	public TextView setText(int id, CharSequence text) {
		TextView textView = getTextView(id);
		textView.setText(text);
		return textView;
	}
}
