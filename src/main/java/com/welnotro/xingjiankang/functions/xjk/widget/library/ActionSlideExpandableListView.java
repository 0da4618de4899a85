/*
 * Expands and collapses a row's R.id.subtitle on tap and remembers open rows by adapter position
 * in openPositions. Because row views are recycled, the wrapping ExpandableAdapter reapplies that
 * state in every getView, while toggle changes the tapped row's view directly. The item-click
 * listener is set in the constructor, and every adapter is wrapped as it is set.
 */
package com.welnotro.xingjiankang.functions.xjk.widget.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;
import android.database.DataSetObserver;

import com.welnotro.xingjiankang.R;

import java.util.HashSet;
import java.util.Set;

/**
 * ListView whose rows open and close a hidden part, the row's R.id.subtitle view, when the row
 * is tapped. Rows start closed; a row whose adapter hides the subtitle or leaves it empty has
 * nothing to open. Open rows stay open while the list scrolls.
 */
public class ActionSlideExpandableListView extends ListView {

	/**
	 * Adapter positions with headers excluded; nothing shifts them when the data changes, so an
	 * open mark stays with a position, not with an item.
	 */
	private final Set<Integer> openPositions = new HashSet<Integer>();

	public ActionSlideExpandableListView(Context context) {
		this(context, null);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Subtracting the header count makes 0 the adapter's first row; header rows come
				// out negative and toggle ignores them.
				toggle(view, position - getHeaderViewsCount());
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Every adapter goes through ExpandableAdapter; null is passed on as null so the list can
		// be emptied.
		super.setAdapter(adapter == null ? null : new ExpandableAdapter(adapter));
	}

	private void toggle(View row, int position) {
		if (position < 0) {
			return;
		}
		View expandable = row.findViewById(R.id.subtitle);
		if (!canOpen(expandable)) {
			return;
		}
		// remove returns true only if the position was open, so one call both tests and closes it.
		if (openPositions.remove(position)) {
			expandable.setVisibility(View.GONE);
		} else {
			openPositions.add(position);
			expandable.setVisibility(View.VISIBLE);
		}
	}

	private static boolean canOpen(View expandable) {
		if (expandable == null) {
			return false;
		}
		// A view that isn't a TextView always counts as openable; a TextView counts only when it
		// has text.
		return !(expandable instanceof TextView) || !TextUtils.isEmpty(((TextView) expandable).getText());
	}

	/** Hands rows on from the given adapter with their hidden part opened or closed. */
	private class ExpandableAdapter implements WrapperListAdapter {
		private final ListAdapter wrapped;

		ExpandableAdapter(ListAdapter wrapped) {
			this.wrapped = wrapped;
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return wrapped;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView != null) {
				// A recycled row may still be closed; the adapter decides again whether it has a
				// hidden part.
				View old = convertView.findViewById(R.id.subtitle);
				if (old != null) {
					old.setVisibility(View.VISIBLE);
				}
			}
			View row = wrapped.getView(position, convertView, parent);
			View expandable = row.findViewById(R.id.subtitle);
			// A subtitle the adapter set to GONE or INVISIBLE is left alone; one it left visible
			// is closed unless its position is open and it has content.
			if (expandable != null && expandable.getVisibility() == View.VISIBLE) {
				boolean open = openPositions.contains(position) && canOpen(expandable);
				expandable.setVisibility(open ? View.VISIBLE : View.GONE);
			}
			return row;
		}

		/**
		 * This and the remaining methods hand each call unchanged to the wrapped adapter.
		 */
		@Override
		public boolean areAllItemsEnabled() {
			return wrapped.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return wrapped.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			wrapped.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			wrapped.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return wrapped.getCount();
		}

		@Override
		public Object getItem(int position) {
			return wrapped.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return wrapped.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return wrapped.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return wrapped.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return wrapped.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return wrapped.isEmpty();
		}
	}
}
