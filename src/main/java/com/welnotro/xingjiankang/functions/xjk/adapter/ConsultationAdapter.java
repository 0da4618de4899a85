/*
 * Renders consultation records as list rows: an avatar loaded asynchronously by the shared
 * ImageLoader singleton, a sex icon and label, the name, the content and a status label mapped
 * from a numeric code. setConsultations swaps in a new list and triggers a redraw. getView binds
 * every field on each call because rows are recycled, so a field not set there would keep the
 * previous row's value.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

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
import com.welnotro.xingjiankang.functions.xjk.bean.Consultation;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class ConsultationAdapter extends BaseAdapter {

    private List<Consultation> consultations;
    private Context context;
    /**
     * Display options are built once in the constructor and reused for every avatar load.
     */
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;

    public ConsultationAdapter(Context context, List<Consultation> consultations) {
        imageOptions = ImageOptions.buildDisplayOptions();
        this.context = context;
        this.consultations = consultations;
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Replaces the list reference rather than copying it; notifyDataSetChanged makes the list view
     * query getCount and getView again.
     */
    public void setConsultations(List<Consultation> consultations) {
        this.consultations = consultations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return consultations.size();
    }

    @Override
    public Object getItem(int position) {
        return consultations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null root, so the layout parameters on the item's root element are
            // not resolved against the parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conmsulation, null);

        }
        Consultation consultation = consultations.get(position);

        CircleImageView avatar = ViewHolderUtil.get(convertView, R.id.icon);
        ImageView sexIcon = ViewHolderUtil.get(convertView, R.id.sex_icon);
        LinearLayout sex = ViewHolderUtil.get(convertView, R.id.ll_sex);
        TextView sexText = ViewHolderUtil.get(convertView, R.id.tv_sex);
        TextView name = ViewHolderUtil.get(convertView, R.id.name);
        TextView content = ViewHolderUtil.get(convertView, R.id.content);
        TextView status = ViewHolderUtil.get(convertView, R.id.status);

        imageLoader.displayImage(consultation.getAvatar(), avatar, imageOptions);
        // Both the icon and the text are set in each branch, so a recycled row never pairs one
        // sex's icon with the other's label.
        if (consultation.isMale()) {
            sexIcon.setImageResource(R.drawable.ic_male_small);
            sexText.setText("男");
        } else {
            sexIcon.setImageResource(R.drawable.ic_female_small);
            sexText.setText("女");
        }
        name.setText(consultation.getName());
        content.setText(consultation.getContent());
        // Codes 0 to 3 map to pending, confirmed, cancelled and returned; any other code sets no
        // text.
        switch (consultation.getStatus()) {
            case 0:
                status.setText("待确定");
                break;
            case 1:
                status.setText("已确定");
                break;
            case 2:
                status.setText("已取消");
                break;
            case 3:
                status.setText("已退回");
                break;
        }
        return convertView;
    }


}
