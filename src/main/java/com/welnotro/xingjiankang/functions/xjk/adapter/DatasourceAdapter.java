/*
 * Shows each Lanjiao.DatasourceEntity as one row of centred text holding its name, using the same
 * center_text_adapter layout as DiseaseCategoryAdapter.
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
import com.welnotro.xingjiankang.functions.xjk.bean.Lanjiao;

import java.util.List;

public class DatasourceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied: changes the caller makes to this list appear only after
     * notifyDataSetChanged.
     */
    private List<Lanjiao.DatasourceEntity> items;

    public DatasourceAdapter(Context context, List<Lanjiao.DatasourceEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent drops the layout_ parameters of the layout's root; the list
        // supplies its own.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.center_text_adapter, null);
        }
        Lanjiao.DatasourceEntity department = items.get(position);
        TextView nameText = ViewHolderUtil.get(convertView, R.id.tx_text);
        nameText.setText(department.getName());
        return convertView;
    }
}
