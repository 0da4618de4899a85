/*
 * Lists My items, each row showing the item's text in one of two layouts chosen by its type.
 * addItem appends an item and refreshes the list.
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
import com.welnotro.xingjiankang.functions.xjk.bean.My;

import java.util.List;

public class MyItemAdapter extends BaseAdapter {

    private Context context;


    /**
     * Holds the caller's list reference, so changes made by addItem are visible to the caller as
     * well.
     */
    private List<My> items;

    public MyItemAdapter(Context context, List<My> items) {
        super();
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

    /**
     * Adds to the end of the list and calls notifyDataSetChanged so the new row appears. The list
     * must support add, or this throws UnsupportedOperationException.
     */
    public void addItem(My item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        My item = items.get(position);
        // always inflate: the two item types use different layouts and convertView is not reused
        if (item.getType() == 1) {
            // Type 1 uses xjk_recorder_item, and every other type value, including 0, gets the
            // second layout.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xjk_recorder_item, null);
            TextView myTitleTv = ViewHolderUtil.get(convertView, R.id.my_item_title);
            myTitleTv.setText(item.getStr());
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xjk_recorder_item2, null);
            TextView txt = ViewHolderUtil.get(convertView, R.id.my_item_title);
            txt.setText(item.getStr());
        }
        return convertView;
    }


}
