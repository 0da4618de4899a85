/*
 * Lists VIP consultations with the doctor's avatar, doctor name, content and a formatted creation
 * date. Avatars load through the shared ImageLoader using display options built once per adapter.
 * setVipLists replaces the backing list and notifies the view, so getCount and getView read the
 * new data.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.VipList;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class VipListAdapter extends BaseAdapter {
    private Context context;
    private List<VipList> vipLists;
    /**
     * Initialised with the field, before the constructor body runs, and shared by every row's
     * avatar load.
     */
    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
    private ImageLoader imageLoader;

    public VipListAdapter(Activity context, List<VipList> vipLists) {
        this.vipLists = vipLists;
        this.context = context;
        imageLoader = ImageLoader.getInstance();
    }
    /**
     * Replaces the list reference instead of copying it; an empty list leaves no rows, and null
     * makes the next getCount throw.
     */
    public void setVipLists(List<VipList> vipLists){
        this.vipLists = vipLists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return vipLists.size();
    }

    @Override
    public Object getItem(int position) {
        return vipLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipList vipList = vipLists.get(position);
        if (convertView == null) {
            // Rows are inflated once per recycled view with the parent's context and no root.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xp_vip_list_item, null);
        }
        CircleImageView imageView = ViewHolderUtil.get(convertView, R.id.l_avatar_iv);
        TextView desc = ViewHolderUtil.get(convertView, R.id.l_desc_tv);
        TextView doctorName = ViewHolderUtil.get(convertView, R.id.doctor_name_tv);
        TextView date = ViewHolderUtil.get(convertView, R.id.l_date_tv);
        // The load is keyed by this row's URL, so a recycled avatar view is reassigned to the new
        // doctor's image.
        imageLoader.displayImage(vipList.getDoctorHead(),imageView,displayOptions);
        desc.setText(vipList.getContent());
        // The raw create date goes through DateUtils.formatDateTime before display.
        date.setText(DateUtils.formatDateTime(vipList.getCreateDate()));

        doctorName.setText(vipList.getDoctorName());


        return convertView;
    }
}
