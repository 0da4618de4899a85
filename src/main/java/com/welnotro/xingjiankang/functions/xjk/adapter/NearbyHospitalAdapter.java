/*
 * Lists nearby hospitals with an avatar, name, distance, address and introduction, and lets the
 * user place a call from any row. The distance comes from the record when present; otherwise it is
 * computed from the hospital's coordinates and the app's current position, and rows with neither
 * show nothing. Every row's call card uses the adapter itself as its click listener, which builds
 * a confirmation dialog wired to CallDialogListener and DismissDialogListener.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;

import java.text.DecimalFormat;
import java.util.List;

public class NearbyHospitalAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Package-private so that CallDialogListener can start the call activity from it.
     */
    Context context;
    private List<NearbyHospital> hospitals;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions = ImageOptions.buildDisplayOptions();
    private AlertDialog dialog;

    /**
     * Takes an Activity, so both the alert dialog and the call intent have a window-bound context.
     */
    public NearbyHospitalAdapter(Activity activity, List<NearbyHospital> hospitals) {
        this.context = activity;
        this.hospitals = hospitals;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return hospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return hospitals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hospital, null);
        }

        NearbyHospital hospital = hospitals.get(position);

        ImageView avatar = ViewHolderUtil.get(convertView, R.id.icon);
        CardView callCard = ViewHolderUtil.get(convertView, R.id.call_card);
        TextView name = ViewHolderUtil.get(convertView, R.id.tv_name);
        TextView distance = ViewHolderUtil.get(convertView, R.id.distance);
        TextView address = ViewHolderUtil.get(convertView, R.id.address);
        TextView introduce = ViewHolderUtil.get(convertView, R.id.introduce);

        // The same listener instance serves every row, so the dialog does not depend on which
        // hospital was tapped.
        callCard.setOnClickListener(this);
        imageLoader.displayImage(hospital.getHeadimgurl(), avatar, imageOptions);
        name.setText(hospital.getName());
        // A supplied distance wins over computing one; when it is absent, a latitude must exist
        // for any text to show, and the longitude is then assumed to be present too.
        if (hospital.getDistance() == null) {
            if (hospital.getLat() != null) {
                StringBuilder builder = new StringBuilder();
                // DistanceUtil returns the metres between the hospital and the current location;
                // formatKm turns, say, 1534.6 into 1.53 before km is appended.
                builder.append(formatKm(DistanceUtil.getDistance(new LatLng(Double.valueOf(hospital.getLat()), Double
                        .valueOf(hospital.getLng())), AppComponents.getInstance().getLocationHelper().getLatLng())));
                builder.append("km");
                distance.setText(builder.toString());
            } else {
                distance.setText("");
            }
        } else {
            StringBuilder builder = new StringBuilder();
            // A supplied distance is taken as already in kilometres and is only rounded, so 3.456
            // displays as 3.46km.
            builder.append(new DecimalFormat("0.00").format(Double.valueOf(hospital.getDistance())));
            builder.append("km");
            distance.setText(builder.toString());
        }
        address.setText(hospital.getAddress());
        introduce.setText(hospital.getIntroduce());


        return convertView;
    }

    /**
     * Divides metres by 1000 and formats the result with two fixed decimals, so 800 becomes 0.80
     * and 0 becomes 0.00.
     */
    private String formatKm(double distance) {
        DecimalFormat df = new DecimalFormat("0.00");
        distance = distance / 1000.0;
        return df.format(distance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_card:
                // Only the call card is handled; the dialog's buttons either call the number or
                // close the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("你确定拨打13000000000嘛");
                builder.setPositiveButton("确定", new CallDialogListener(this));
                builder.setNegativeButton("取消", new DismissDialogListener(this));
                dialog = builder.show();
                break;
        }
    }

    public void setHospitals(List<NearbyHospital> hospitals) {
        this.hospitals = hospitals;
        notifyDataSetChanged();
    }
}
