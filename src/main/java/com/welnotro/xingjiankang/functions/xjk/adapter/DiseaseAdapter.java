/*
 * Lists disease case entries. Each row shows the doctor's avatar (loaded asynchronously), the
 * doctor's name, an age, a sex, and content in an expandable text view. setDiseases swaps the
 * whole list and refreshes; getView reuses rows and rebinds every field.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewHolderUtil;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Disease;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;

import java.util.List;

public class DiseaseAdapter extends BaseAdapter {

    private Context context;
    private List<Disease> diseases;
    private ImageLoader imageLoader;
    /**
     * Display options shared from ImageOptions, built once for each adapter instance.
     */
    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();

    public DiseaseAdapter(Activity activity, List<Disease> diseases) {
        this.diseases = diseases;
        this.context = activity;
        // Universal Image Loader's process-wide singleton; it must be initialised with a
        // configuration before displayImage is called.
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Replaces the reference rather than copying it, then notifies so the list redraws.
     */
    public void setDiseases(List<Disease> diseases) {
        this.diseases = diseases;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return diseases.size();
    }

    @Override
    public Object getItem(int position) {
        return diseases.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.disease_adapter, null);
        }

        Disease disease = diseases.get(position);

        TextView ageText = ViewHolderUtil.get(convertView, R.id.tv_age);
        TextView sexText = ViewHolderUtil.get(convertView, R.id.tv_sex);
        TextView doctorNameText = ViewHolderUtil.get(convertView, R.id.tx_name);
        ExpandableTextView contentText = ViewHolderUtil.get(convertView, R.id.expand_text_view);
        ImageView headImage = ViewHolderUtil.get(convertView, R.id.img_icon);
        // Universal Image Loader ties each load to its ImageView, so a recycled row does not end
        // up with an earlier item's avatar.
        imageLoader.displayImage(disease.getDoctorHead(), headImage, displayOptions);
        // Whatever type getAge returns, appending an empty string yields a String, so setText
        // never receives an int that would be read as a resource id.
        ageText.setText(disease.getAge() + "");
        contentText.setText(disease.getContent());
        sexText.setText(disease.getSex());
        doctorNameText.setText(disease.getDoctorName());
        return convertView;
    }
}
