/*
 * Shows recommended doctors as compact rows with only an avatar and a name. The list is set once
 * in the constructor, so any change to it must be followed by notifyDataSetChanged from the
 * caller.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;

import java.util.List;

public class RecommendDoctorAdapter extends BaseAdapter {

    private List<RecommendDoctor> doctors;
    private Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    public RecommendDoctorAdapter(Context context, List<RecommendDoctor> doctors) {
        this.context = context;
        this.doctors = doctors;
        this.imageLoader = ImageLoader.getInstance();
        // The options are built once here, so getView does not rebuild them for each row.
        this.imageOptions = ImageOptions.buildDisplayOptions();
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
        RecommendDoctor doctor = doctors.get(position);

        if (convertView == null) {
            // Rows are inflated with the adapter's stored context rather than the parent's.
            convertView = View.inflate(context, R.layout.item_recommend_doctor, null);
        }

        RoundedImageView avatar = ViewHolderUtil.get(convertView, R.id.icon);
        TextView name = ViewHolderUtil.get(convertView, R.id.tv_name);

        // The image loader fetches the avatar asynchronously and sets it into the rounded view
        // when it is ready, so the name may appear first.
        imageLoader.displayImage(doctor.getHeadimgurl(), avatar, imageOptions);
        name.setText(doctor.getName());

        return convertView;
    }
}
