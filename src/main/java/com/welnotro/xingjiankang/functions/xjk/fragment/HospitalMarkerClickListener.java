/*
 * Handles a tap on a hospital marker. It reads the NearbyHospital stored in the marker's extra
 * bundle, pans the map to the marker, fills the fragment's detail panel and shows a name bubble
 * above the marker. The panel's navigate and select buttons get their data through view tags (the
 * marker position and the hospital). Their listeners reach the fragment through this listener's
 * fragment field.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;

import java.text.DecimalFormat;

class HospitalMarkerClickListener implements OnMarkerClickListener{

    final NearbybyHoipitalMapFragment fragment;

    HospitalMarkerClickListener(NearbybyHoipitalMapFragment fragment){
      super();
      this.fragment = fragment;
    }

    /**
     * Every marker seen here must carry a NearbyHospital under the "doctor" key in its extra-info
     * bundle, because the cast and the later getters rely on it. Returning true tells the map the
     * tap is consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
      // 获取附近医院
      NearbyHospital hospital = (NearbyHospital) marker.getExtraInfo().getSerializable("doctor");
      LatLng ll = marker.getPosition();
      // 移动到标记位置
      MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
      fragment.baiduMap.animateMapStatus(mapStatusUpdate);
      fragment.markerLayout.setVisibility(View.VISIBLE);
      // The panel's views are looked up again on every tap, so the same views are overwritten with
      // each newly tapped hospital.
      TextView doctorName = (TextView) fragment.markerLayout.findViewById(R.id.tv_name);
      TextView distance = (TextView) fragment.markerLayout.findViewById(R.id.tv_distance);
      TextView address = (TextView) fragment.markerLayout.findViewById(R.id.tv_address);
      ImageView navigate = (ImageView) fragment.markerLayout.findViewById(R.id.navigate);
      ImageView doctor = (ImageView) fragment.markerLayout.findViewById(R.id.select_doctor);

      // New listeners replace the previous ones on each tap, and the tags carry this marker's data
      // to them.
      navigate.setTag(ll);
      navigate.setOnClickListener(new NavigateClickListener(this));
      doctor.setTag(hospital);
      doctor.setOnClickListener(new SelectDoctorClickListener(this));
      doctorName.setText(hospital.getName());
      // A distance string from the hospital data is parsed as a double and shown with two
      // decimals, so "1.2345" becomes "1.23km". A string that is not a number makes Double.valueOf
      // throw NumberFormatException.
      if (hospital.getDistance() != null) {
        DecimalFormat df = new DecimalFormat("0.00");
        double dis = Double.valueOf(hospital.getDistance());
        distance.setText(df.format(dis) + "km");
      } else {
        // 如果距离为空 本地计算
        if (hospital.getLat() != null && hospital.getLng() != null) {
          // With no supplied distance, the distance is measured from the marker to the fragment's
          // currentLatLng and passed through formatDistance before "km" is added. It is only
          // measured when the hospital has both coordinates; otherwise the view keeps the previous
          // tap's text.
          double dis = DistanceUtil.getDistance(ll, fragment.currentLatLng);
          distance.setText(fragment.formatDistance(dis) + "km");
        }
      }
      address.setText(hospital.getAddress());

      // 气泡定制的View
      TextView text = new TextView(fragment.activity);
      // The bubble is a plain TextView with bubble_bg behind white text holding the hospital name.
      text.setBackgroundResource(R.drawable.bubble_bg);
      text.setPadding(30, 20, 30, 50);
      text.setText(hospital.getName());
      text.setTextColor(Color.parseColor("#ffffff"));
      LatLng pt = marker.getPosition();
      // The anchor is moved 47 screen pixels up by projecting the marker to screen coordinates,
      // shifting y and projecting back. This puts the bubble above the marker, and the
      // InfoWindow's own y offset stays 0.
      Point screenPoint = fragment.baiduMap.getProjection().toScreenLocation(pt);
      screenPoint.y -= 47;
      LatLng llInfo = fragment.baiduMap.getProjection().fromScreenLocation(screenPoint);
      InfoWindow infoWindow = new InfoWindow(text, llInfo, 0);
      fragment.baiduMap.showInfoWindow(infoWindow);
      fragment.markerLayout.setVisibility(View.VISIBLE);

      return true;
    }
  }
