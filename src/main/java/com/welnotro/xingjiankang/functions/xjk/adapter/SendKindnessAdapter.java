/*
 * Binds the thank-you entries a doctor received to rows built from the layout id passed in, so one
 * adapter can serve different row designs. getView reuses a recycled row or inflates one against
 * parent. It then writes the sender name, flower name and message, and the creation time formatted
 * through DateUtils.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorSendMind;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;

import java.util.List;

/**
 * Rows of the thanks a doctor received, inflated from the given row layout: sender, gift, message
 * and time. A null list shows no rows.
 */
public class SendKindnessAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Any layout passed here must contain TextViews with the ids tv_name, tv_type, tv_content and
	 * tv_time, or the lookups in getView fail.
	 */
	private int layoutId;
	private List<DoctorSendMind> minds;

	public SendKindnessAdapter(Context context, int layoutId, List<DoctorSendMind> minds) {
		this.context = context;
		this.layoutId = layoutId;
		this.minds = minds;
	}

	@Override
	public int getCount() {
		return minds == null ? 0 : minds.size();
	}

	@Override
	public Object getItem(int position) {
		return minds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		// Only the time is converted, through DateUtils.formatDateTime; the other three fields are
		// shown as the entry holds them.
		DoctorSendMind mind = minds.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(mind.getMemberName());
		((TextView) convertView.findViewById(R.id.tv_type)).setText(mind.getFlowerName());
		((TextView) convertView.findViewById(R.id.tv_content)).setText(mind.getContent());
		((TextView) convertView.findViewById(R.id.tv_time)).setText(DateUtils.formatDateTime(mind.getCreateDate()));
		return convertView;
	}
}
