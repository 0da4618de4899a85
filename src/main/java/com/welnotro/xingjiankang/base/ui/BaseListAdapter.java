/*
 * Subclasses give a row layout and fill each row through its holder. The platform getView inflates
 * a row only when no recycled row is offered, and stores the new row's holder in the view's tag
 * for later reuse.
 */
package com.welnotro.xingjiankang.base.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over mDataList: each row is inflated from getItemLayoutId() and handed to
 * getView(position, convertView, holder), whose holder finds (and keeps) the row's views by id.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context mContext;
	protected List<T> mDataList;

	public BaseListAdapter(Context context, List<T> dataList) {
		this.mContext = context;
		this.mDataList = dataList;
	}

	public abstract int getItemLayoutId();

	public abstract View getView(int position, View convertView, ViewHolder holder);

	@Override
	public int getCount() {
		// A null list counts as empty, though getItem still needs a real list.
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public T getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row carries the holder set when it was inflated, so no views are looked
			// up again here.
			holder = (ViewHolder) convertView.getTag();
		}
		return getView(position, convertView, holder);
	}

	public class ViewHolder {
		private final View itemView;
		private final SparseArray<View> views = new SparseArray<View>();

		ViewHolder(View itemView) {
			this.itemView = itemView;
		}

		public View findView(int id) {
			View view = views.get(id);
			// A stored null reads as missing, so an id absent from the row is searched again on
			// every call.
			if (view == null) {
				view = itemView.findViewById(id);
				views.put(id, view);
			}
			return view;
		}
	}
}
