/*
 * Lists patient consultations with avatar, age, a sex badge, content and a formatted creation
 * date. Avatars load through the shared ImageLoader with display options built once per adapter
 * when it is created. setEntities swaps in a new list and refreshes the view. Every row field is
 * rewritten on each bind, so recycled rows show no stale data.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.PatientConsult;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class PatientConsultAdapter extends BaseAdapter {
    private Context context;
    private List<PatientConsult.DatasourceEntity> entities;
    /**
     * Built once per adapter instance and reused for every avatar load.
     */
    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
    private ImageLoader imageLoader;

    public PatientConsultAdapter(Activity context, List<PatientConsult.DatasourceEntity> entities) {
        this.entities = entities;
        this.context = context;
        imageLoader = ImageLoader.getInstance();
    }
    /**
     * Replaces the backing list reference; callers that mutate the old list afterwards no longer
     * affect this adapter.
     */
    public void setEntities(List<PatientConsult.DatasourceEntity> entities){
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor or to setEntities throws here on the first layout
        // pass.
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatientConsult.DatasourceEntity entity = entities.get(position);
        if (convertView == null) {
            // Rows are inflated with the parent's context, not the stored one, and attached to no
            // root.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_consult_item, null);
        }
        CircleImageView imageView = ViewHolderUtil.get(convertView, R.id.l_avatar_iv);
        TextView age = ViewHolderUtil.get(convertView, R.id.age_tv);
        ImageView sex = ViewHolderUtil.get(convertView, R.id.l_sex_iv);
        LinearLayout linearLayout = ViewHolderUtil.get(convertView, R.id.sex_container_ll);
        TextView desc = ViewHolderUtil.get(convertView, R.id.l_desc_tv);
        TextView date = ViewHolderUtil.get(convertView, R.id.l_date_tv);
        // The "" turns the int into text, so setText does not read the number as a resource id.
        age.setText(entity.getAge() + "");
        imageLoader.displayImage(entity.getAvatar(), imageView,displayOptions);
        // Only the exact string "男" selects the black badge and male icon; anything else,
        // including an empty string, selects the red badge and female icon, and null throws.
        if (entity.getSex().equals("男")) {
            linearLayout.setBackgroundResource(R.drawable.black_ellipse_bg);
            sex.setImageResource(R.drawable.patient_sex_man_icon);
        } else {
            linearLayout.setBackgroundResource(R.drawable.red_ellipse_bg);
            sex.setImageResource(R.drawable.patient_sex_girl_icon);
        }
        desc.setText(entity.getContent());
        // The raw create date is formatted by DateUtils.formatDateTime.
        date.setText(DateUtils.formatDateTime(entity.getCreateDate()));
        return convertView;
    }
}
