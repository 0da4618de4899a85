/*
 * Shows MyConsult disease categories as single rows of centred text; setCategories replaces the
 * list and redraws.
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
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;

import java.util.List;

public class DiseaseCategoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount calls size on it, so it must never be null.
     */
    private List<MyConsult.DiseaseCategoryEntity> categories;

    public DiseaseCategoryAdapter(Context context, List<MyConsult.DiseaseCategoryEntity> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the layout's root layout_ parameters are dropped and
            // the list supplies its own.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.center_text_adapter, null);
        }
        MyConsult.DiseaseCategoryEntity category = categories.get(position);
        TextView nameText = ViewHolderUtil.get(convertView, R.id.tx_text);
        if (categories != null && categories.size() != 0) {
            nameText.setText(category.getDiseaseCategoryName());
        }
        return convertView;
    }

    /**
     * Takes the new list as is, with no copy, and redraws at once; it must not be null.
     */
    public void setCategories(List<MyConsult.DiseaseCategoryEntity> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }
}
