/*
 * Marker tap handler for the doctor map. It centres the map on the tapped marker and fills the
 * shared info panel from the Hospital stored in the marker's extras. It arms the panel's route
 * button with the marker position for RouteButtonClickListener, and the detail button with the
 * Hospital for InfoWindowDetailClickListener. It also floats a white-text name bubble above the
 * marker as a map InfoWindow.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Hospital;

class DoctorMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final DoctorMapActivity mapActivity;

    DoctorMarkerClickListener(DoctorMapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle extraInfo = marker.getExtraInfo();
        LatLng position = marker.getPosition();
        mapActivity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(position));
        // The marker must have been added with a Hospital under the key "doctor". A marker without
        // extras, or with a value of another type, throws here.
        Hospital hospital = (Hospital) extraInfo.getSerializable("doctor");
        mapActivity.infoWindowLayout.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) mapActivity.infoWindowLayout.findViewById(R.id.doctor_name);
        TextView distance = (TextView) mapActivity.infoWindowLayout.findViewById(R.id.doctor_location);
        TextView doctorAddress = (TextView) mapActivity.infoWindowLayout.findViewById(R.id.doctor_address);
        ImageView routeButton = (ImageView) mapActivity.infoWindowLayout.findViewById(R.id.route_search_map);
        ImageView detailButton = (ImageView) mapActivity.infoWindowLayout.findViewById(R.id.doctor_detail_map);
        routeButton.setTag(position);
        // New listeners replace those set by the previous marker tap, so the buttons act on the
        // latest marker.
        routeButton.setOnClickListener(new RouteButtonClickListener(this));
        detailButton.setTag(hospital);
        detailButton.setOnClickListener(new InfoWindowDetailClickListener(this));
        tvTitle.setText(hospital.getDatasource().getName());
        // Distance goes through the activity's formatDecimal and gets a "km" suffix.
        distance.setText(mapActivity.formatDecimal(hospital.getDatasource().getDistance()) + "km");
        doctorAddress.setText(hospital.getDatasource().getAddress());
        TextView textView = new TextView(mapActivity.context);
        // popup background
        textView.setBackgroundResource(R.drawable.xjk_location_tips);
        // Padding is in pixels: 30 left and right, 20 top, 50 bottom.
        textView.setPadding(30, 20, 30, 50);
        textView.setText(hospital.getDatasource().getName());
        textView.setTextColor(Color.parseColor("#ffffff"));
        //将marker所在的经纬度的信息转化成屏幕上的坐标  
        LatLng ll = marker.getPosition();
        Point p = mapActivity.baiduMap.getProjection().toScreenLocation(ll);
        // Moving the point up by 47 screen pixels before converting back to LatLng places the
        // bubble above the marker icon rather than on it. The offset is fixed in pixels, not map
        // units.
        p.y -= 47;
        //再将屏幕上的坐标转化成经纬度
        LatLng llInfo = mapActivity.baiduMap.getProjection().fromScreenLocation(p);
        //显示信息窗口
        InfoWindow mInfoWindow = new InfoWindow(textView, llInfo, 0);
        mapActivity.baiduMap.showInfoWindow(mInfoWindow);
        mapActivity.infoWindowLayout.setVisibility(View.VISIBLE);
        // Returning true marks the tap as consumed.
        return true;
    }

}
