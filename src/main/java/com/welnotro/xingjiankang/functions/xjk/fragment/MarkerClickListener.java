/*
 * Handles a tap on a doctor marker: it centres the map on the marker and fills and shows the
 * bottom panel with the doctor's name, city and distance. It also shows a name bubble above the
 * marker. The panel's buttons are wired to NavigateClickListener2 and DoctorSelectListener, which
 * read their data back from the view tags set here.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final PsychologyMapFragment fragment;

    MarkerClickListener(PsychologyMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each marker must carry extra info with a Psychology under "doctor"; the code uses it
        // without a null check.
        final Psychology doctor = (Psychology) marker.getExtraInfo().getSerializable("doctor");
        LatLng latLng = marker.getPosition();
        fragment.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        fragment.markerLayout.setVisibility(View.VISIBLE);
        TextView name = (TextView) fragment.markerLayout.findViewById(R.id.doctorName);
        TextView distance = (TextView) fragment.markerLayout.findViewById(R.id.distance);
        TextView city = (TextView) fragment.markerLayout.findViewById(R.id.province);
        ImageView navigate = (ImageView) fragment.markerLayout.findViewById(R.id.navigate);
        ImageView callDoctor = (ImageView) fragment.markerLayout.findViewById(R.id.callDoctor);
        // NavigateClickListener2 reads this position as the route's destination.
        navigate.setTag(latLng);
        navigate.setOnClickListener(new NavigateClickListener2(this));
        callDoctor.setTag(doctor);
        callDoctor.setOnClickListener(new DoctorSelectListener(this));
        name.setText(doctor.getDoctorName());
        if (latLng != null) {
            // Distance runs from the user's last stored fix (fragment.lastLatLng, set by
            // MyLocationListener2) to the marker.
            double dis = DistanceUtil.getDistance(latLng, fragment.lastLatLng);
            distance.setText(fragment.formatDistance(dis) + "km");
        }
        city.setText(doctor.getCityName());
        TextView textView = new TextView(fragment.activity);
        textView.setBackgroundResource(R.drawable.popup);
        /*将背景图片按照normal状态应用到textview上*/
        textView.setPadding(30, 20, 30, 50);
        textView.setText(doctor.getDoctorName());
        textView.setTextColor(Color.parseColor("#ffffff"));

        //将marker所在的经纬度的信息转化成screen上的坐标
        LatLng ll = marker.getPosition();
        Point pointInScreen = fragment.baiduMap.getProjection().toScreenLocation(ll);
        // Lifting the screen point by 47 pixels and converting back to map coordinates places the
        // bubble above the marker icon instead of over it.
        pointInScreen.y -= 47;
        LatLng pointInMap = fragment.baiduMap.getProjection().fromScreenLocation(pointInScreen);
        //显示InfoWindow
        InfoWindow mInfoWindow = new InfoWindow(textView, pointInMap, 0);
        fragment.baiduMap.showInfoWindow(mInfoWindow);
        fragment.markerLayout.setVisibility(View.VISIBLE);
        // Returning true consumes the tap.
        return true;
    }
}
