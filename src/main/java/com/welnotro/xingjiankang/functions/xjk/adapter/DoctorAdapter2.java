/*
 * Lists a hospital data source's doctors. Each row shows a head image loaded from the doctor's
 * image URL, and the doctor's name. Rows are inflated from doctor_adapter2 with the stored context
 * and reused through convertView.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Hospital;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;

import java.util.List;

public class DoctorAdapter2 extends BaseAdapter {

    private List<Hospital.DatasourceEntity.Doctor> doctors;
    private Context context;
    /**
     * Shared options from ImageOptions, built once for each adapter.
     */
    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
    private ImageLoader imageLoader;

    public DoctorAdapter2(Context context, List<Hospital.DatasourceEntity.Doctor> doctors) {
        this.context = context;
        this.doctors = doctors;
        // Universal Image Loader singleton; it must be initialised before any row is bound.
        this.imageLoader = ImageLoader.getInstance();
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
        if (convertView == null) {
            // Inflates with the adapter's own context rather than the parent's, so the row takes
            // that context's theme.
            convertView = LayoutInflater.from(context).inflate(R.layout.doctor_adapter2, null);
        }
        Hospital.DatasourceEntity.Doctor doctor = doctors.get(position);
        ImageView iconImg = ViewHolderUtil.get(convertView, R.id.img_icon);
        TextView nameText = ViewHolderUtil.get(convertView, R.id.tx_name);
        // The loader ties each load to its ImageView, so a recycled row does not show an earlier
        // doctor's image.
        imageLoader.displayImage(doctor.getHeadimgurl(), iconImg, displayOptions);
        nameText.setText(doctor.getName());
        return convertView;
    }
}
