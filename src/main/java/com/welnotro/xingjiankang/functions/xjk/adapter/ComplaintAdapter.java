/*
 * Lists complaints. Each row shows the complaint's content and creation date, plus an appeal
 * button that opens the appeal screen for that complaint through ComplaintClickListener.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Complaint;

import java.util.List;

public class ComplaintAdapter extends BaseAdapter {

    Context context;

    private List<Complaint> complaints;

    public ComplaintAdapter(Context context, List<Complaint> mesData) {
        this.context = context;
        this.complaints = mesData;
    }

    @Override
    public int getCount() {
        return complaints.size();
    }

    @Override
    public Object getItem(int position) {
        return complaints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Complaint complaint = complaints.get(position);
        // Rows are inflated only when there is nothing to recycle. A reused row keeps its old
        // values until they are overwritten, so every field below is set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_adapter, null);
        }

        TextView contentText = ViewHolderUtil.get(convertView, R.id.tv_content);
        TextView dateText = ViewHolderUtil.get(convertView, R.id.tv_data);
        TextView appealButton = ViewHolderUtil.get(convertView, R.id.bt_appeal);


        contentText.setText(complaint.getContent());

        dateText.setText(complaint.getCreateDate());
        // The button carries its complaint as a tag, and the listener reads the tag at click time,
        // so a recycled row opens the complaint it currently shows. A new listener object is
        // attached on every bind.
        appealButton.setTag(complaint);
        appealButton.setOnClickListener(new ComplaintClickListener(this));
        return convertView;
    }

}
