/*
 * Binds favourite entries to rows. A recycled row is reused when one is given; otherwise a row is
 * inflated against parent. Each row shows the disease name for type 2 entries and the title for
 * every other type, plus the description.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.CollectScientific;

import java.util.List;

/**
 * Rows of the user's favourites: the article title or disease name, and its description. list is
 * the screen's own list (the screen reads the tapped item from it).
 */
public class CollectAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The field holds the caller's list itself, so edits the screen makes show once the adapter is
	 * told to refresh. It must not be null, because getCount reads its size without a check.
	 */
	public List<CollectScientific> list;

	public CollectAdapter(Context context, List<CollectScientific> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.xjk_item_collect, parent, false);
		}
		// Any type other than 2 falls back to the title, including 1 and an unset 0; a type 2
		// entry with diseaseName Flu shows Flu.
		CollectScientific collect = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_title)).setText(collect.getType() == 2 ? collect.getDiseaseName() : collect.getTitle());
		((TextView) convertView.findViewById(R.id.tv_description)).setText(collect.getDescription());
		return convertView;
	}
}
