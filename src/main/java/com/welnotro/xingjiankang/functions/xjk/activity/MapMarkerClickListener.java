/*
 * Handles a tap on a map marker. It centres the map on the marker and fills the activity's info
 * panel from the MapBean stored under "doctor" in the marker's extra info. It wires the panel's
 * route and phone buttons and shows a small popup above the marker. The route button's tag holds
 * the marker position, and the phone button's tag holds the MapBean.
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
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.MapBean;

class MapMarkerClickListener implements BaiduMap.OnMarkerClickListener {

	MapMarkerClickListener(MapActivity activity) {
		this.activity = activity;
	}

    final MapActivity activity;

	@Override
	public boolean onMarkerClick(Marker marker) {
		Bundle bundle = marker.getExtraInfo();
		LatLng ll = marker.getPosition();
		activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));// 设置中心点
		// Markers must carry a Bundle with a MapBean under "doctor", since name and address are
		// read from it below.
		MapBean hospital = (MapBean) bundle
				.getSerializable("doctor");
		LatLng latLng = marker.getPosition();
		activity.infoWindowLayout.setVisibility(View.VISIBLE);
		double distance = DistanceUtil.getDistance(activity.currentLocation, ll);
		TextView name = (TextView) activity.infoWindowLayout
				.findViewById(R.id.info_window_name);
		TextView distanceTextView = (TextView) activity.infoWindowLayout
				.findViewById(R.id.info_window_distance);
		TextView address = (TextView) activity.infoWindowLayout
				.findViewById(R.id.info_window_address);

		ImageView route = (ImageView) activity.infoWindowLayout.findViewById(R.id.route);
		ImageView phone = (ImageView) activity.infoWindowLayout.findViewById(R.id.phone);
		// 为标注点绑定监听事件
		route.setTag(ll);
		route.setOnClickListener(new MarkerRouteClickListener(this));
		phone.setTag(hospital);
		phone.setOnClickListener(new MarkerPhoneClickListener(this));

		name.setText(hospital.getName());
		// A distance of exactly zero, as for a marker at the current location, hides the label
		// instead of formatting it.
		if (distance != 0) {
			distanceTextView
					.setText(activity.formatDistance(distance) + "km");
		} else {
			distanceTextView.setVisibility(View.GONE);
		}
		address.setText(hospital.getAddress());
		TextView btn = new TextView(activity.context);
		btn.setBackgroundResource(R.drawable.popup);
		btn.setPadding(30, 20, 30, 50);
		btn.setText(hospital.getName());
		btn.setTextColor(Color.parseColor("#ffffff"));
		Point screenPoint = activity.baiduMap.getProjection().toScreenLocation(latLng);
		// Raising the screen point by 47 pixels and mapping it back to coordinates puts the popup
		// above the marker icon rather than over it. The InfoWindow itself gets a zero y offset.
		screenPoint.y -= 47;
		LatLng ll1 = activity.baiduMap.getProjection().fromScreenLocation(screenPoint);
		// 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
		InfoWindow mInfoWindow = new InfoWindow(btn, ll1, 0);
		// 显示InfoWindow
		activity.baiduMap.showInfoWindow(mInfoWindow);
		activity.infoWindowLayout.setVisibility(View.VISIBLE);
		// Returning true tells the map the click was handled here.
		return true;
	}
}
