/*
 * Shows one hospital, passed in the launching Intent as a MapBean, on a Baidu map with its name,
 * address and distance. From there the user can recentre on their own position, call or open a
 * consultation, and request a driving route to the hospital. onCreate starts the SDK, creates the
 * search objects and sets up the views in a fixed order, then places the hospital marker; onStart
 * and onStop switch location updates and the orientation sensor on and off. Searches run
 * asynchronously: searchRoute and the search objects report back through the onGet...Result
 * callbacks below, which draw the first route or the POI results as overlays. The map's overlays
 * are shared state, and both searchRoute and a successful POI search clear them, which removes the
 * hospital marker.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.MapBean;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.widget.DialogBuilder;
import com.welnotro.xingjiankang.functions.xjk.widget.OrientationListener;

import java.text.DecimalFormat;

/**
 * The activity registers itself as the listener for POI, route and suggestion searches, so every
 * search result comes back to one of its callbacks.
 */
public class MapActivity extends Activity implements OnGetPoiSearchResultListener,OnGetRoutePlanResultListener,OnGetSuggestionResultListener {

    private MapLocationReceiver locationListener;
    private LocationClient locationClient;
    private OrientationListener sensorHelper;
    private BitmapDescriptor hospitalIcon;
    private SuggestionSearch suggestionSearch;

    MyLocationConfiguration.LocationMode locationMode;
    private MapView mapView;
    private boolean initialized = false;
    private MapBean hospital;
    boolean isDoctor;
    Context context;
    BaiduMap baiduMap;
    /**
     * Start point of the driving route requested by the go_there button.
     */
    LatLng currentLocation;
    private LatLng hospitalLocation;
    /**
     * Read by moveToCurrentLocation to recentre the map; as plain fields both stay 0.0 until
     * assigned.
     */
    double longitude, latitude;
    float zoom;
    BitmapDescriptor myLocationIcon;
    PoiSearch poiSearch;
    boolean callEnabled = true;
    boolean searching = false;
    RelativeLayout infoWindowLayout;
    /**
     * Number taken from the "phone" extra and shown in the call confirmation dialog.
     */
    String phone;
    /**
     * Taken from the "doctorID" extra and passed on to PhoneConsultActivity.
     */
    String doctorId;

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

    private RoutePlanSearch routePlanSearch = null;
    /**
     * First route line of the latest successful route result; searchRoute resets it to null so a
     * failed search leaves no old route behind.
     */
    private RouteLine currentRoute = null;
    /**
     * Overlay of the latest drawn route; it is replaced on each success, and searchRoute clears
     * the whole map before a new search.
     */
    private OverlayManager routeOverlay = null;
    /**
     * Refilled with suggestion keys by onGetSuggestionResult.
     */
    private ArrayAdapter<String> suggestionAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before setContentView because the layout holds a MapView, which
        // needs the initialised SDK.
        SDKInitializer.initialize(getApplicationContext());
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        setContentView(R.layout.map_layout);
        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        phone = getIntent().getStringExtra("phone");
        doctorId = getIntent().getStringExtra("doctorID");
        // Binding must come before initMap, which writes to title and share, and before
        // showHospitalMarker, which fills name, distance and address.
        ButterKnife.bind(this);
        // context must be set before initLocation, which hands it to OrientationListener.
        context = this;
        initMap();
        initLocation();
        initMarkerAndLayout();
        // The Intent must carry a MapBean under "hospital", because showHospitalMarker reads its
        // fields right away.
        hospital = (MapBean) getIntent().getSerializableExtra("hospital");
        // Outside doctor mode the same button places a call, so it gets the phone icon.
        if (!isDoctor) {
            callPhone.setImageResource(R.drawable.xjk_phone);
        }
        showHospitalMarker();

    }

    private void initMarkerAndLayout() {
        // showHospitalMarker draws with this icon, so this method must run before it.
        hospitalIcon = BitmapDescriptorFactory.fromResource(R.drawable.hospital_location_marker);
        infoWindowLayout = (RelativeLayout) findViewById(R.id.doctor_info_window);
    }

    private void initLocation() {
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        locationClient = new LocationClient(this);
        locationListener = new MapLocationReceiver(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // bd09ll requests Baidu latitude/longitude coordinates, the system the map itself uses, so
        // fixes can be placed on it as they are.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // Requests a new fix every 1000 ms while the client is started.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        myLocationIcon = BitmapDescriptorFactory
                .fromResource(R.mipmap.xjk_navi_map_gps_locked);
        // Orientation changes go to MapDirectionListener; the sensor is registered only between
        // onStart and onStop.
        sensorHelper = new OrientationListener(context);
        sensorHelper.setListener(new MapDirectionListener(this));
    }

    /**
     * Converts metres to kilometres with exactly two decimals, for example 2500 gives "2.50" and
     * 800 gives "0.80".
     */
    final String formatDistance(double distance) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(distance / 1000);
    }

    private void initMap() {
        suggestionAdapter = new ArrayAdapter<String>(MapActivity.this, android.R.layout.simple_dropdown_item_1line);
        title.setText("地图搜索");
        share.setImageResource(R.mipmap.xjk_home);
        share.setVisibility(View.VISIBLE);
        mapView = (MapView) findViewById(R.id.map_view);
        // 获取百度地图
        baiduMap = mapView.getMap();
        // Marker taps go to MapMarkerClickListener until a successful POI search makes its overlay
        // the marker listener instead.
        baiduMap.setOnMarkerClickListener(new MapMarkerClickListener(MapActivity.this));
        baiduMap.setOnMapClickListener(new MapBlankClickListener(MapActivity.this));
        // 缩放地图初始级别
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16f);
        baiduMap.setMapStatus(msu);
        // 隐藏百度的LOGO
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // 不显示比例尺和缩放控件
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        //route
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * type 1.drive 2.bus 3.walk
     */
    public void searchRoute(int type, LatLng start, LatLng end) {
        // Clearing the map removes the hospital marker and any earlier route, so only the new
        // route is drawn.
        currentRoute = null;
        baiduMap.clear();
        PlanNode stNode = PlanNode.withLocation(start);
        PlanNode enNode = PlanNode.withLocation(end);

        // A type other than 1, 2 or 3 still clears the map but starts no search. Each search
        // reports later to the matching onGet...RouteResult.
        if (type == 1) {
            routePlanSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).to(enNode));
        } else if (type == 2) {
            // Transit planning is given a fixed city, whatever the start and end points are.
            routePlanSearch
                    .transitSearch((new TransitRoutePlanOption()).from(stNode)
                            .city("厦门").to(enNode));
        } else if (type == 3) {
            routePlanSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(stNode).to(enNode));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must follow the activity lifecycle, so resume, pause and destroy are passed on
        // to it.
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The my-location layer, the location client and the sensor run only while the activity is
        // visible; onStop undoes each of these steps.
        baiduMap.setMyLocationEnabled(true);
        // The isStarted check keeps the client from being started twice.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        sensorHelper.register();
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
        baiduMap.setMyLocationEnabled(false);
        locationClient.stop();
        sensorHelper.unregister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases each search object and the map view; no further search callbacks are expected
        // after this.
        poiSearch.destroy();
        mapView.onDestroy();
        routePlanSearch.destroy();
        suggestionSearch.destroy();
    }

    private void showHospitalMarker() {
        // Clears earlier overlays so only one hospital marker is on the map.
        baiduMap.clear();
        // Latitude and longitude are strings in the MapBean; a value that is not a number makes
        // Double.valueOf throw NumberFormatException.
        LatLng location = new LatLng(Double.valueOf(hospital.getLat()), Double.valueOf(hospital.getLng()));
        MarkerOptions option = new MarkerOptions().position(location)
                .icon(hospitalIcon).zIndex(5);
        Marker marker = (Marker) baiduMap.addOverlay(option);
        Bundle bundle = new Bundle();
        // The bundle is attached to the marker further down, so code that reads the marker can get
        // the MapBean back under "doctor".
        bundle.putSerializable("doctor", hospital);
        name.setText(hospital.getName());
        hospitalLocation = new LatLng(Double.valueOf(hospital.getLat()), Double.valueOf(hospital.getLng()));
        // Straight-line distance in metres from the location helper's current position to the
        // hospital.
        double dis = DistanceUtil.getDistance(AppComponents.getInstance().getLocationHelper().getLatLng(), hospitalLocation);
        // A distance of exactly 0 hides the label instead of showing "0.00km"; 1500 m shows
        // "1.50km".
        if (dis != 0) {
            distance.setText(formatDistance(dis) + "km");
        } else {
            distance.setVisibility(View.GONE);
        }
        address.setText(hospital.getAddress());
        marker.setExtraInfo(bundle);
        // move to center
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(location);
        baiduMap.setMapStatus(update);

    }

    @Override
    public void onBackPressed() {
        // The push-right transition is applied while the activity is finishing, so the exit slides
        // to the right.
        super.onBackPressed();
        MapActivity.this.finish();
        ActivityAnimUtils.applyTransition(MapActivity.this, AnimDisplayMode.PUSH_RIGHT);
    }

    @OnClick({R.id.share, R.id.back, R.id.call_phone, R.id.go_there})
    public void onClick(View view) {
        // All four buttons reach this method through the view binder.
        switch (view.getId()) {
            case R.id.share:
                // The share button shows a home icon (set in initMap) and recentres the map on the
                // user.
                moveToCurrentLocation();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.call_phone:
                // Doctor mode opens a phone consultation for doctorId. Otherwise a dialog shows
                // the number, with the cancel listener on the positive button and the confirm
                // listener on the negative one, matching their labels.
                if (isDoctor){
                    startActivity(new Intent(MapActivity.this,PhoneConsultActivity.class).putExtra("doctorID", doctorId));
                }else {
                    new DialogBuilder(context)
                            .setMessage("您确定拨打" + phone + "吗？")
                            .setPositiveButton("取消", new MapCallCancelListener(MapActivity.this))
                            .setNegativeButton("确定", new MapCallConfirmListener(MapActivity.this)).create().show();
                }
                break;
            case R.id.go_there:
                // Both buttons stay disabled until onGetDrivingRouteResult turns them back on, so
                // a second tap cannot start an overlapping search.
                searchRoute(1,currentLocation,hospitalLocation);
                goThere.setEnabled(false);
                callPhone.setEnabled(false);
                break;
        }
    }

    /**
     * 移动到当前位置
     */
    private void moveToCurrentLocation() {
        // Uses the latitude and longitude fields rather than currentLocation, and animates the
        // move instead of jumping.
        LatLng point = new LatLng(latitude, longitude);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.animateMapStatus(update);
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // Any error code shows a toast and returns, so only a NO_ERROR result reaches the drawing
        // step.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            // Data must be set before addToMap draws it; zoomToSpan then fits the whole route on
            // screen.
            WalkingRouteOverlay overlay = new MapWalkingOverlay(MapActivity.this, baiduMap);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            // Only the first of the returned route lines is kept and drawn.
            currentRoute = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = new MapTransitOverlay(MapActivity.this, baiduMap);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // The buttons are re-enabled before any early return, so they come back on failure as well
        // as on success.
        goThere.setEnabled(true);
        callPhone.setEnabled(true);
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new MapDrivingOverlay(MapActivity.this, baiduMap);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null or not-found result shows a toast; NO_ERROR redraws the results;
        // AMBIGUOUS_KEYWORD lists other cities; any other code does nothing.
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(MapActivity.this, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            baiduMap.clear();
            PoiOverlay overlay = new MapPoiOverlay(MapActivity.this, baiduMap);
            // The POI overlay takes over marker taps from MapMarkerClickListener; the clear above
            // has already removed the hospital marker.
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // For suggested cities A and B the message becomes "在A,B,找到结果", keeping the comma
            // after the last city.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(MapActivity.this, strInfo, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // On success the map pans to the POI and shows its name in a bubble.
            LatLng ll = result.getLocation();
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
            baiduMap.animateMapStatus(update);
            infoWindowLayout.setVisibility(View.VISIBLE);
            // show name
            TextView textView = new TextView(context);
            textView.setBackgroundResource(R.drawable.map_pop_bg);
            textView.setPadding(30, 20, 30, 50);
            textView.setText(result.getName());
            textView.setTextColor(Color.parseColor("#ffffff"));
            // Screen y grows downward, so subtracting 47 lifts the point; a POI at screen (400,
            // 600) gets its bubble anchored at (400, 553), then converted back to a LatLng.
            Point screenPoint = baiduMap.getProjection().toScreenLocation(ll);
            screenPoint.y -= 47;
            LatLng location = baiduMap.getProjection().fromScreenLocation(screenPoint);
            InfoWindow window = new InfoWindow(textView, location, 0);
            baiduMap.showInfoWindow(window);
            infoWindowLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A null result or a result without suggestions leaves the adapter unchanged.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        suggestionAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            // Suggestions without a key are skipped.
            if (info.key != null)
                suggestionAdapter.add(info.key);
        }
        suggestionAdapter.notifyDataSetChanged();
    }

}
