/*
 * Binds a list of Doctor records to list rows, one row per doctor. getView reuses a row layout,
 * fills in name, post, area, popularity and introduction, loads the head image and writes a
 * distance in kilometres. The distance comes from the doctor's own distance string when there is
 * one. Otherwise it is measured from the doctor's latitude and longitude to the current location
 * supplied by AppComponents. setData replaces the list and triggers a redraw.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.prirara.cube.utils.ViewHolderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;

import java.text.DecimalFormat;
import java.util.List;

public class DoctorAdapter extends BaseAdapter {

    private ImageLoader imageLoader;
    private Context context;
    private List<Doctor> doctors;
    private DisplayImageOptions displayOptions;
    private boolean showDistance;

    public DoctorAdapter(Activity context, List<Doctor> doctors, boolean showDistance) {
        super();
        this.context = context;
        this.doctors = doctors;
        this.showDistance = showDistance;

        imageLoader = ImageLoader.getInstance();
        // 图片解码参数Options 节约内存
        BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        // Decode settings handed to the image loader: a full decode rather than bounds only, a
        // sample size that shrinks the bitmap, and purgeable memory.
        decodingOptions.inJustDecodeBounds = false;
        decodingOptions.inSampleSize = 6;
        decodingOptions.inPurgeable = true;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Memory caching is off, so a row scrolled back into view gets its head image from the
        // disc cache again instead of from memory.
        builder.showImageOnLoading(R.drawable.onloading)
                .showImageForEmptyUri(R.drawable.onloading)
                .showImageOnFail(R.drawable.onloading)
                .decodingOptions(decodingOptions)
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565);
        this.displayOptions = builder.build();
    }

    @Override
    public int getCount() {
        // The list must be non-null, since getCount, getItem and getView all read it directly.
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
        // A recycled row is reused as is, and every field below is rewritten so nothing from the
        // row's previous doctor stays visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xjk_my_doctor_item, null);
        }
        Doctor d = doctors.get(position);

        TextView mDistance = ViewHolderUtil.get(convertView, R.id.doctor_distance_text);
        TextView mPopularity = ViewHolderUtil.get(convertView, R.id.doctor_popularity);
        TextView mName = ViewHolderUtil.get(convertView, R.id.name);
        TextView mPost = ViewHolderUtil.get(convertView, R.id.doctor_post);
        TextView mArea = ViewHolderUtil.get(convertView, R.id.address);
        TextView mIntroduce = ViewHolderUtil.get(convertView, R.id.doctor_introduce);
        ImageView mImg = ViewHolderUtil.get(convertView, R.id.doctor_icon);

        mPopularity.setText(d.getPopularity() + "");
        mName.setText(d.getName());
        mPost.setText(d.getDoctorPost());
        mArea.setText(d.getArea());
        mIntroduce.setText("简介：" + d.getIntroduce());
        imageLoader.displayImage(d.getHeadimgurl(), mImg, displayOptions);

        // Reset on every bind so a recycled row looks the same whatever it showed before.
        mDistance.setBackgroundResource(R.drawable.xjk_mian_color_null_bg);
        mDistance.setTextColor(context.getResources().getColor(R.color.color_white));

        if (d.getDistance() == null) {
            // Only latitude is null-checked, and both coordinates are parsed from strings. If both
            // the distance and latitude are null, the distance text is cleared.
            if (d.getLat() != null) {
                // Example: a measured distance of 12345.6 metres becomes 12.3456 km and is shown
                // as 12.35km. Double.valueOf throws NumberFormatException for a coordinate string
                // that is not a number.
                String distance = formatDistance(DistanceUtil.getDistance(new LatLng(
                        Double.valueOf(d.getLat()).doubleValue(),//纬
                        Double.valueOf(d.getLng()).doubleValue()),//经
                        AppComponents.getInstance().getLocationHelper().getLatLng()));
                mDistance.setText(distance + "km");
            } else {
                mDistance.setText("");
            }
        } else {
            // A stored distance is treated as already in kilometres and is only reformatted. For
            // example, "3.1" is shown as 3.10km.
            mDistance.setText(new DecimalFormat("0.00").format(Double.valueOf(d.getDistance())) + "km");
        }

        return convertView;
    }

    // metres to kilometres, two decimals
    private String formatDistance(double meters) {
        // A new formatter is built per call, and zero metres prints as 0.00.
        return new DecimalFormat("0.00").format(meters / 1000.0);
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged so the list view rebinds its
     * visible rows.
     */
    public void setData(List<Doctor> doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }

}
