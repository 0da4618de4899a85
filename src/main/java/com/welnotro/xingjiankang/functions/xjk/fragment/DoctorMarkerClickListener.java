/*
 * Handles taps on doctor markers in MapFragment's map. It centres the map on the marker, fills and
 * shows the marker info panel, and opens a name bubble just above the marker. The panel's route
 * and doctor buttons get the marker position and the Doctor as view tags. MarkerRouteClickListener
 * and MarkerDoctorDetailClickListener read those tags back when the buttons are clicked.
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
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;

import java.text.DecimalFormat;

class DoctorMarkerClickListener implements BaiduMap.OnMarkerClickListener{
    final MapFragment mapFragment;

     DoctorMarkerClickListener(MapFragment fragment) {
         mapFragment=fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each marker must carry an extra-info Bundle holding a Serializable Doctor under
        // "doctor"; without it this line fails before anything is shown.
        Doctor doctor= (Doctor) marker.getExtraInfo().getSerializable("doctor");
        LatLng latLng=marker.getPosition();
        mapFragment.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        mapFragment.markerLayout.setVisibility(View.VISIBLE);
        TextView title= (TextView) mapFragment.markerLayout.findViewById(R.id.title);
        TextView distance= (TextView) mapFragment.markerLayout.findViewById(R.id.distance);
        TextView address= (TextView) mapFragment.markerLayout.findViewById(R.id.address);
        ImageView route= (ImageView) mapFragment.markerLayout.findViewById(R.id.img_route);
        ImageView doctorInfo= (ImageView) mapFragment.markerLayout.findViewById(R.id.img_doctor);
        // Fresh listeners and tags are set on every marker tap, so the buttons always act on the
        // marker tapped last.
        route.setTag(latLng);
        route.setOnClickListener(new MarkerRouteClickListener(this));
        doctorInfo.setTag(doctor);
        doctorInfo.setOnClickListener(new MarkerDoctorDetailClickListener(this));
        title.setText(doctor.getName());
        // A distance string from the server is parsed and reformatted with the default-locale
        // DecimalFormat. Otherwise the distance is measured from currentLatLng, the last position
        // stored by MyLocationListener.
        if(doctor.getDistance()!=null){
            DecimalFormat df = new DecimalFormat();
            distance.setText(df.format(Double.valueOf(doctor.getDistance())) + "km");
        }else{
            double dis=DistanceUtil.getDistance(mapFragment.currentLatLng,latLng);
            distance.setText(mapFragment.formatDistance(dis)+"km");
        }
        address.setText(doctor.getArea());
        TextView location = new TextView(mapFragment.activity);
        location.setBackgroundResource(R.drawable.popup);
        location.setPadding(30, 20, 30, 50);
        location.setText(doctor.getName());
        location.setTextColor(Color.parseColor("#ffffff"));
        final LatLng ll = marker.getPosition();
        // The offset is applied in screen pixels, so the bubble sits the same visual distance
        // above the marker at every zoom level. Screen y grows downward, hence the subtraction.
        Point screenPoint = mapFragment.baiduMap.getProjection().toScreenLocation(ll);
        // lift the info window above the marker icon
        screenPoint.y -= 47;
        LatLng llInfo = mapFragment.baiduMap.getProjection().fromScreenLocation(screenPoint);
        InfoWindow mInfoWindow = new InfoWindow(location, llInfo, 0);
        mapFragment.baiduMap.showInfoWindow(mInfoWindow);
        mapFragment.markerLayout.setVisibility(View.VISIBLE);
        // Returning true marks the tap as handled by this listener.
        return  true;
    }
}
