/*
 * Lists the user's doctors, one row each with an avatar loaded asynchronously through the
 * ImageLoader singleton, plus name, post, popularity, area and introduction text. setDoctors
 * replaces the backing list and asks the view to redraw. getView reuses recycled rows and rebinds
 * every field on each call.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.MyDoctor;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;

import java.util.List;

public class MyDoctorAdapter extends BaseAdapter {
    private Context context;
    private List<MyDoctor> doctors;
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;

    public MyDoctorAdapter(Context context, List<MyDoctor> doctors) {
        this.context = context;
        this.doctors = doctors;

        imageOptions = ImageOptions.buildDisplayOptions();
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Takes the new list by reference; a later change to it shows up only after another
     * notifyDataSetChanged.
     */
    public void setDoctors(List<MyDoctor> doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Object getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyDoctor doctor = doctors.get(position);

        if (convertView == null) {
            // A fresh row is inflated only when the list view has none to recycle.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor, null);
        }

        RoundedImageView avatar = ViewHolderUtil.get(convertView, R.id.icon);
        TextView name = ViewHolderUtil.get(convertView, R.id.tv_name);
        TextView post = ViewHolderUtil.get(convertView, R.id.doctor_post);
        TextView popularity = ViewHolderUtil.get(convertView, R.id.doctor_popularity);
        TextView area = ViewHolderUtil.get(convertView, R.id.doctor_area);
        TextView introduce = ViewHolderUtil.get(convertView, R.id.introduce);

        // The avatar request is issued on every bind, so a recycled row's image view is pointed at
        // this doctor's picture.
        imageLoader.displayImage(doctor.getHeadimgurl(), avatar, imageOptions);
        name.setText(doctor.getName());
        post.setText(doctor.getDoctorPost());
        // Popularity is concatenated with an empty string so that setText gets a CharSequence; an
        // int passed directly would be read as a string resource id.
        popularity.setText(doctor.getPopularity()+"");
        introduce.setText(doctor.getIntroduce());
        area.setText(doctor.getArea());
        area.setText(doctor.getArea());
        return convertView;
    }
}
