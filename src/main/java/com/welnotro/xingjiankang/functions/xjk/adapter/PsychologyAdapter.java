/*
 * Binds Psychology records to doctor-style list rows with avatar, name, position, city,
 * popularity, introduction and a distance in kilometres. getView reuses recycled rows and rewrites
 * each field. The distance is measured from the record's latitude and longitude to the current
 * location supplied by AppComponents, then formatted by formatDistance. setData replaces the list
 * without notifying the view.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Context;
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
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.image.DisplayOptionsFactory;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;

import java.text.DecimalFormat;
import java.util.List;

public class PsychologyAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<Psychology> psychologies;
    private ImageLoader imageLoader;
    /**
     * Options are created once per adapter by DisplayOptionsFactory and used for every avatar.
     */
    private DisplayImageOptions displayOptions = DisplayOptionsFactory.createDefaultOptions();

    public PsychologyAdapter(Context context, List<Psychology> psychologies) {
        super();
        this.context = context;
        this.psychologies = psychologies;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // Requires a non-null list, as do getItem and getView.
        return psychologies.size();
    }

    @Override
    public Object getItem(int position) {
        return psychologies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows keep their layout, and every field below is overwritten, so no text
            // from a previous record remains.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xjk_psychology_item, null);
        }
        Psychology p = psychologies.get(position);

        ImageView doctorImage = ViewHolderUtil.get(convertView, R.id.doctor_icon);
        TextView distance = ViewHolderUtil.get(convertView, R.id.doctor_distance_text);
        TextView doctorName = ViewHolderUtil.get(convertView, R.id.name);
        TextView doctorPosition = ViewHolderUtil.get(convertView, R.id.doctor_post);
        TextView doctorCity = ViewHolderUtil.get(convertView, R.id.address);
        TextView popularity = ViewHolderUtil.get(convertView, R.id.doctor_popularity);
        TextView introduce = ViewHolderUtil.get(convertView, R.id.doctor_introduce);

        imageLoader.displayImage(p.getAvatar(), doctorImage, displayOptions);

        // A longitude of 0 is treated as "no coordinates", and the distance text is cleared.
        if (p.getLng() != 0) {
            // LatLng takes latitude first, then longitude. Example: 2500 metres becomes 2.5 km and
            // prints as 2.50km.
            String strDistance = formatDistance(DistanceUtil.getDistance(new LatLng(p.getLat(), p.getLng()),
                    AppComponents.getInstance().getLocationHelper().getLatLng()));
            distance.setText(strDistance + "km");
        } else {
            distance.setText("");
        }
        doctorName.setText(p.getDoctorName());
        doctorPosition.setText(p.getPositionName());
        doctorCity.setText(p.getCityName());
        // Concatenating with "" turns the value into text instead of choosing the setText overload
        // that takes a resource id.
        popularity.setText(p.getPopularity() + "");
        introduce.setText(p.getIntroduce());
        return convertView;
    }

    // metres to kilometres, two decimals
    private String formatDistance(double meters) {
        // Always prints two decimals, even for whole numbers: 3000 metres prints as 3.00.
        return new DecimalFormat("0.00").format(meters / 1000.0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Only swaps the list reference. Rows redraw once notifyDataSetChanged is called on this
     * adapter.
     */
    public void setData(List<Psychology> psychologies) {
        this.psychologies = psychologies;
    }

}
