/*
 * Shows a hospital on a Baidu map, tracks the user's location, and draws the results of route, POI
 * and suggestion searches. onCreate initializes the Baidu SDK, binds the views, then builds the
 * map, the location client and the hospital marker, in that order. onStart and onStop switch
 * location tracking and the orientation sensor on and off; onResume, onPause and onDestroy forward
 * to the MapView and release the search objects. Button clicks start a walking route search or pan
 * the map, and each search answers through the onGet... listener methods, which draw the result as
 * an overlay and zoom to fit it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Hospital;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.widget.DialogBuilder;
import com.welnotro.xingjiankang.functions.xjk.widget.OrientationListener;

import java.text.DecimalFormat;

/**
 * The activity registers itself as the listener for POI, route and suggestion searches, so every
 * search it starts reports back through the onGet... methods below.
 */
public class DoctorMapActivity extends Activity implements OnGetPoiSearchResultListener, OnGetRoutePlanResultListener,OnGetSuggestionResultListener {

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.share)
	ImageView share;
	@Bind(R.id.name)
	TextView name;
	@Bind(R.id.distance)
	TextView distance;
	@Bind(R.id.address)
	TextView address;
	@Bind(R.id.view)
	View view;
	@Bind(R.id.go_there)
	ImageView goThere;
	@Bind(R.id.call_phone)
	ImageView callPhone;
	@Bind(R.id.title)
	TextView title;

	BitmapDescriptor locationIcon;
	MyLocationConfiguration.LocationMode locationMode;
	private OrientationListener orientationListener;
	PoiSearch poiSearch;
	private LocationClient locationClient;
	BaiduMap baiduMap;
	private DoctorLocationListener locationListener;
	private BitmapDescriptor doctorIcon;
	private MapView mapView;
	Context context;
	/**
	 * moveToLocation reads latitude and longitude; no method in this class assigns them, so they
	 * stay 0.0 unless they are set from outside.
	 */
	double latitude;
	double longitude;
	private boolean initialized = false;
	float zoomLevel;
	boolean firstLocate = true;
	LatLng location;
	boolean searching = false;
	private RoutePlanSearch routePlanSearch = null;
	/**
	 * Holds the first route line of the latest successful route result; searchRoute resets it to
	 * null before each new search.
	 */
	private RouteLine currentRouteLine = null;
	private OverlayManager routeOverlay = null;
	RelativeLayout infoWindowLayout;
	/**
	 * Read from the "hospital" intent extra; addDoctorMarker dereferences it, so the activity
	 * cannot start without that extra.
	 */
	private Hospital hospital;

	private SuggestionSearch suggestionSearch;

	private ArrayAdapter<String> suggestionAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Baidu SDK must be initialized before setContentView inflates the MapView, or the map
		// view cannot be created.
		SDKInitializer.initialize(getApplicationContext());
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch.setOnGetSuggestionResultListener(this);
		setContentView(R.layout.activity_doctor_map);
		// Binding must follow setContentView and come before initMap, which writes to title and
		// share.
		ButterKnife.bind(this);
		context = this;
		initMap();
		initLocation();
		initViews();
		// This runs after initViews, so addDoctorMarker has both doctorIcon and the hospital; a
		// missing extra leaves hospital null and addDoctorMarker throws.
		hospital = (Hospital) getIntent().getSerializableExtra("hospital");
		addDoctorMarker();
	}

	private void initViews() {
		doctorIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker_hospital);
		infoWindowLayout = (RelativeLayout) findViewById(R.id.info_window);
	}

	/**
	 * 初始化定位信息
	 */
	private void initLocation() {
		locationMode = MyLocationConfiguration.LocationMode.NORMAL;// 初始化定位模式
		locationClient = new LocationClient(this);// 初始化定位类
		locationListener = new DoctorLocationListener(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();// 定位的参数设置
		// bd09ll returns coordinates in the Baidu map's own system, so location fixes can be
		// placed on baiduMap without conversion.
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		// Requests a location update every 1000 ms while the client is running.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationIcon = BitmapDescriptorFactory.fromResource(R.mipmap.doctor_location);// 地图上显示定位图标
		orientationListener = new OrientationListener(context);// 方向传感器
		// Sensor callbacks go to a MapZoomListener built on this activity; they only flow between
		// register in onStart and unregister in onStop.
		orientationListener.setListener(new MapZoomListener(this));
	}

	/**
	 * Parses str as a double and formats it to exactly two decimals: "1.236" gives "1.24" and "3"
	 * gives "3.00". A null or non-numeric str throws.
	 */
	final String formatDecimal(String str) {
		double doubleF = Double.valueOf(str);
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(doubleF);
	}

	/**
	 * 初始化地图信息
	 */
	private void initMap() {
		// onGetSuggestionResult refills this adapter with suggestion keys.
		suggestionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line);
		title.setText("地图搜索");
		share.setImageResource(R.mipmap.locate_icon);
		share.setVisibility(View.VISIBLE);
		mapView = (MapView) findViewById(R.id.baidu_map);// 加载地图
		baiduMap = mapView.getMap();// 实例化百度地图类
		// Marker clicks and plain map taps each go to their own listener object, built on this
		// activity.
		baiduMap.setOnMarkerClickListener(new DoctorMarkerClickListener(this));// 地图上标注点的点击事件监听
		baiduMap.setOnMapClickListener(new DoctorMapTouchListener(this));// 地图的点击事件监听
		// 设置地图的缩放比例
		MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.setMapStatus(update);

		// 隐藏地图的第二个子控件（图标或缩放控件）
		View child = mapView.getChildAt(1);
		if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
			child.setVisibility(View.INVISIBLE);
		}
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		// 初始化路线搜索类
		routePlanSearch = RoutePlanSearch.newInstance();
		routePlanSearch.setOnGetRoutePlanResultListener(this);
	}

	/**
	 * 按类型（1驾车，2公交，3步行）搜索固定起终点之间的路线
	 */
	public void searchRoute(int type, LatLng start, LatLng end) {
		// Clearing the map removes the hospital marker and any earlier route before the new route
		// is drawn.
		currentRouteLine = null;
		baiduMap.clear();
		// Both endpoints are these literal coordinates, so every call searches between the same
		// two points, including go_there's call with null arguments.
		LatLng from = new LatLng(24.491586, 118.189909);
		LatLng to = new LatLng(24.498586, 118.195909);
		PlanNode fromNode = PlanNode.withLocation(from);
		PlanNode toNode = PlanNode.withLocation(to);
		// Types 1, 2 and 3 select driving, transit and walking; any other value still clears the
		// map but starts no search. Results arrive later in the matching onGet...RouteResult
		// callback.
		if (type == 1) {
			// 驾车路线搜索设置
			routePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(fromNode).to(toNode));
		} else if (type == 2) {
			// 公交路线搜索设置
			routePlanSearch.transitSearch((new TransitRoutePlanOption()).from(fromNode).city("厦门").to(toNode));
		} else if (type == 3) {
			// 步行路线搜索设置
			routePlanSearch.walkingSearch((new WalkingRoutePlanOption()).from(fromNode).to(toNode));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		baiduMap.setMyLocationEnabled(true);// 地图显示定位图标
		// The isStarted check keeps onStart from starting a client that is already running.
		if (!locationClient.isStarted()) {// 定位没有开启
			locationClient.start();// 开始定位
		}
		orientationListener.register();// 方向传感器
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Mirrors onStart, so location updates and the orientation sensor stop while the activity
		// is not visible.
		baiduMap.setMyLocationEnabled(false);// 地图不显示定位图标
		locationClient.stop();// 定位结束
		orientationListener.unregister();// 方向传感器的结束
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the three search objects and the MapView that onCreate and initMap set up.
		poiSearch.destroy();// 释放搜索类
		mapView.onDestroy();// map释放
		routePlanSearch.destroy();
		suggestionSearch.destroy();
	}

	private void addDoctorMarker() {
		// Clears all overlays, then puts the hospital icon at the parsed lat/lng strings with
		// zIndex 5 and centers the map on it; a non-numeric coordinate string throws here.
		baiduMap.clear();
		LatLng latLng = new LatLng(Double.valueOf(hospital.getDatasource().getLat()), Double.valueOf(hospital
				.getDatasource().getLng()));
		MarkerOptions options = new MarkerOptions().position(latLng).icon(doctorIcon).zIndex(5);
		Marker marker = (Marker) baiduMap.addOverlay(options);
		Bundle bundle = new Bundle();
		// The marker carries the hospital under the key "doctor", so a marker click handler can
		// read it back through getExtraInfo.
		bundle.putSerializable("doctor", hospital);
		marker.setExtraInfo(bundle);
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
		baiduMap.setMapStatus(update);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// finish is called after super.onBackPressed, and then the push-right transition is
		// applied as the activity closes.
		finish();
		ActivityAnimUtils.applyTransition(this, AnimDisplayMode.PUSH_RIGHT);
	}

	@OnClick({ R.id.share, R.id.back, R.id.go_there, R.id.call_phone })
	public void onClick(View view) {
		// back leaves the screen, go_there asks for a walking route (type 3), call_phone opens a
		// confirm dialog, and share pans the map to the stored position.
		switch (view.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.go_there:
				searchRoute(3,null,null);
				break;
			case R.id.call_phone:
				new DialogBuilder(context)
						.setMessage("您确定拨打13000000000吗？")
						.setPositiveButton("取消", new DialogDismissListener(this))
						.setNegativeButton("确定", new CallDoctorDialogListener(this))
						.create().show();
				break;
			case R.id.share:
				moveToLocation();
				break;
		}
	}

	private void moveToLocation() {
		// Animates the camera to latitude/longitude instead of jumping there.
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
		baiduMap.animateMapStatus(update);
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		// A null result, or any status other than NO_ERROR, shows the toast and stops here.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(DoctorMapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Only the first route line is kept and drawn; zoomToSpan then fits the camera around
			// it.
			currentRouteLine = result.getRouteLines().get(0);
			WalkingRouteOverlay overlay = new DoctorWalkingRouteOverlay(this, baiduMap);
			routeOverlay = overlay;
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(DoctorMapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Handled the same way as walking: the first transit line is drawn and the view is
			// fitted to it.
			currentRouteLine = result.getRouteLines().get(0);
			TransitRouteOverlay overlay = new DoctorTransitRouteOverlay(this, baiduMap);
			routeOverlay = overlay;
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(DoctorMapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Handled the same way as walking: the first driving line is drawn and the view is
			// fitted to it.
			currentRouteLine = result.getRouteLines().get(0);
			DrivingRouteOverlay overlay = new DoctorDrivingRouteOverlay(this, baiduMap);
			routeOverlay = overlay;
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// Only RESULT_NOT_FOUND gets this toast; every other status falls through to the checks
		// below.
		if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(DoctorMapActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			baiduMap.clear();
			PoiOverlay overlay = new DoctorPoiOverlay(this, baiduMap);
			// From here on, marker clicks go to the POI overlay instead of the listener set in
			// initMap.
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result);
			overlay.addToMap();
			overlay.zoomToSpan();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
			// Builds a toast from the suggested cities; for example, cities A and B give
			// "在A,B,找到结果", with a comma after each city.
			String strInfo = "在";
			for (CityInfo cityInfo : result.getSuggestCityList()) {
				strInfo += cityInfo.city;
				strInfo += ",";
			}
			strInfo += "找到结果";
			Toast.makeText(DoctorMapActivity.this, strInfo, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
		if (result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(DoctorMapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
		} else {
			// 获取Place详情页检索结果
			LatLng ll = result.getLocation();
			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
			baiduMap.animateMapStatus(update);
			infoWindowLayout.setVisibility(View.VISIBLE);
			TextView locationText = new TextView(context);
			locationText.setBackgroundResource(R.drawable.popup);
			locationText.setPadding(30, 20, 30, 50);
			locationText.setText(result.getName());
			locationText.setTextColor(Color.parseColor("#ffffff"));
			// Converts the POI to screen pixels, moves 47 pixels up, and converts back to map
			// coordinates, so the popup sits above the point; a point at y=300 anchors the window
			// at y=253.
			Point pt = baiduMap.getProjection().toScreenLocation(ll);
			pt.y -= 47;
			LatLng llInfo = baiduMap.getProjection().fromScreenLocation(pt);
			InfoWindow infoWindow = new InfoWindow(locationText, llInfo, 0);
			baiduMap.showInfoWindow(infoWindow);
			infoWindowLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult res) {
		// A null result or suggestion list leaves the adapter's earlier entries untouched.
		if (res == null || res.getAllSuggestions() == null) {
			return;
		}
		// Old entries are cleared first, and suggestions with a null key are skipped.
		suggestionAdapter.clear();
		for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
			if (info.key != null)
				suggestionAdapter.add(info.key);
		}
		suggestionAdapter.notifyDataSetChanged();
	}
}
