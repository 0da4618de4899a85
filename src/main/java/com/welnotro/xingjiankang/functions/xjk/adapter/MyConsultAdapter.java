/*
 * Drives a menu of MyConsult entries, each row showing a name and an icon. The row at
 * selectedPosition gets a white background and its focused icon; the others get the
 * c_custom_consult_bg background and their normal icon. setSelectedPosition moves the highlight
 * and redraws the whole list.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;

import java.util.List;

public class MyConsultAdapter extends BaseAdapter {

    private Context context;
    private List<MyConsult> items;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    /**
     * Row i takes pair i by position alone: index 0 of each pair is the normal icon and index 1
     * the focused one. The seven pairs cover rows 0 to 6.
     */
    private int[][] iconResIds = {
            {R.mipmap.ic_nav_my_consult_normal, R.mipmap.ic_nav_my_consult_focus},
            {R.mipmap.ic_nav_properties_normal, R.mipmap.ic_nav_properties_focus},
            {R.mipmap.ic_nav_trust_normal, R.mipmap.ic_nav_trust_focus},
            {R.mipmap.ic_nav_coupon_normal, R.mipmap.ic_nav_coupon_focus},
            {R.mipmap.ic_nav_follow_normal, R.mipmap.ic_nav_follow_focus},
            {R.mipmap.ic_nav_address_normal, R.mipmap.ic_nav_address_focus},
            {R.mipmap.ic_nav_history_normal, R.mipmap.ic_nav_history_focus}
    };

    public MyConsultAdapter(Context context, List<MyConsult> items) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_consult_adapter, null);
        }

        ImageView iconImg = ViewHolderUtil.get(convertView, R.id.img_icon);
        TextView nameText = ViewHolderUtil.get(convertView, R.id.tv_name);
        nameText.setText(items.get(position).getName());
        // Positions covered by iconResIds take their icon pair from it. Later positions use this
        // zero-filled array.
        int[] iconRss = new int[6];
        if (position < iconResIds.length) {
            iconRss = iconResIds[position];
        }
        // Each branch sets both background and icon, because a recycled row may have been the
        // highlighted one.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.c_white));
            iconImg.setImageResource(iconRss[1]);
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.c_custom_consult_bg));
            iconImg.setImageResource(iconRss[0]);
        }

        return convertView;
    }

    /**
     * Any int is accepted; a value outside 0 to getCount() - 1 leaves no row highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
