/*
 * List adapter backed by an Object array. setItems swaps in the new array and notifies the list;
 * null or empty input becomes a shared empty array. getView inflates a row and looks up its views
 * only when no recycled row is given. On every call it attaches the row to the helper and passes
 * the typed item to bindItem.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public abstract class BaseItemAdapter<V> extends ViewHolderAdapter {
	/**
	 * Shared zero-length array, so items is never null and getCount returns 0 with no null check.
	 */
	private static final Object[] EMPTY_ARRAY = new Object[0];

	private final LayoutInflater inflater;
	private Object[] items;
	private final int layoutResId;
	private final int[] viewIds;

	public Object[] getItems() {
		return items;
	}

	public BaseItemAdapter(final Activity context, final int layoutResId) {
		this(context.getLayoutInflater(), layoutResId);
	}

	public BaseItemAdapter(final Context context, final int layoutResId) {
		this(LayoutInflater.from(context), layoutResId);
	}

	public BaseItemAdapter(final LayoutInflater inflater, final int layoutResId) {
		this.inflater = inflater;
		this.layoutResId = layoutResId;

		this.items = EMPTY_ARRAY;
		// getViewIds is a subclass method called from this constructor, so it runs before the
		// subclass's own fields are set. A null result becomes an empty id array.
		final int[] vids = getViewIds();
		this.viewIds = vids == null ? new int[0] : vids;
	}

	public void setItems(final Collection<?> data) {
		if (data == null || data.isEmpty()) {
			setItems(EMPTY_ARRAY);
		} else {
			setItems(data.toArray());
		}
	}

	public void setItems(final Object[] items) {
		if (items != null)
			this.items = items;
		else
			this.items = EMPTY_ARRAY;

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@SuppressWarnings("unchecked")
	@Override
	public V getItem(int position) {
		// Unchecked cast: a stored object that is not really a V throws ClassCastException at the
		// caller.
		return (V) items[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is the item's hashCode, so equal items share an id, and a null item throws
		// NullPointerException.
		return items[position].hashCode();
	}

	protected View bindViews(View view) {
		return findViews(view, viewIds);
	}

	protected void bindView(final int position, final View view, final V data) {
		// attachView points the shared helper at this row, so the getter and setText calls in
		// bindItem act on it.
		attachView(view);
		bindItem(position, data);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		if (convertView == null) {
			// Inflation and view lookup happen only for a new row; a recycled convertView goes
			// straight to binding.
			convertView = bindViews(inflater.inflate(layoutResId, null));
		}
		bindView(position, convertView, getItem(position));
		return convertView;
	}

	protected abstract void bindItem(int position, V item);

	protected abstract int[] getViewIds();
}
