/*
 * Shows nearby hospitals as markers on a Baidu map, tracks the user's location and heading, and
 * plans driving, transit or walking routes that are drawn as overlays. onCreateView creates the
 * POI and suggestion searches and binds the layout. It then runs initMap, initLocation and
 * initViews before placing markers, an order required because markers need baiduMap from initMap
 * and hospitalIcon from initViews. The fragment receives the results of its three searches, and
 * each result redraws the shared baiduMap. Location and orientation updates run between onStart
 * and onStop.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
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
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.widget.DialogBuilder;
import com.welnotro.xingjiankang.functions.xjk.widget.OrientationListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NearbybyHoipitalMapFragment extends Fragment implements OnGetPoiSearchResultListener, OnGetRoutePlanResultListener,
        OnGetSuggestionResultListener {

    /**                                UI */
    @Bind(R.id.bmapView) // 定义MapView
    MapView idBmapView;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.distant)
    TextView distance;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.goThere)
    ImageView goThere;
    @Bind(R.id.call_phone)
    ImageView callPhone;
    @Bind(R.id.marker_ly)
    RelativeLayout idMakerLy;

    /**                         VAR */
    private View rootView;
    /**
     * The same view as idMakerLy, looked up again in initViews; it is made visible when a POI
     * detail result arrives.
     */
    RelativeLayout markerLayout;
    boolean isLocationEnabled = true;
    private boolean isFirstLocate = false;
    LocationMode locationMode;
    boolean isRouting = false;
    Activity activity;
    PoiSearch poiSearch;
    private RoutePlanSearch routePlanSearch = null;
    /**
     * The first route line of the latest successful route result; searchRoute resets it to null
     * before each new search.
     */
    private RouteLine routeLine = null;
    /**
     * The route overlay most recently added to the map, replaced by each successful route result.
     */
    private OverlayManager overlayManager = null;
    private SuggestionSearch suggestionSearch;
    /**
     * Created in initMap and refilled by onGetSuggestionResult.
     */
    private ArrayAdapter<String> suggestionAdapter = null;


    /**                         BAIDU MAP       */
    double latitude, longitude;
    /**
     * The shared map controller: markers, routes, POI overlays and info windows are all drawn on
     * it, and each clear() call removes whatever the others added.
     */
    BaiduMap baiduMap;
    private LocationClient locationClient;
    private UserLocationListener locationListener;
    private OrientationListener sensorHelper;
    float zoomLevel;
    LatLng currentLatLng;
    /**
     * The same MapView as idBmapView, found again by id in initMap; onResume, onPause and
     * onDestroy are forwarded to it.
     */
    private MapView mapView;


    BitmapDescriptor locationIcon;
    /**
     * Both icons are loaded once and recycled in onDestroy; hospitalIcon is used for every marker
     * added by showHospitalMarkers.
     */
    private BitmapDescriptor hospitalIcon;
    /**
     * The hospitals drawn as markers when the view is created; both constructors make it non-null.
     */
    private List<NearbyHospital> hospitals;

    public NearbybyHoipitalMapFragment() {
        hospitals = new ArrayList<>();
    }

    /**
     * The given list is kept by reference, not copied; null falls back to an empty list.
     */
    public NearbybyHoipitalMapFragment(List<NearbyHospital> data) {
        if(data != null){
            hospitals = data;
        }else{
           hospitals = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity must be read first, because initMap and initLocation pass it to the adapter,
        // the LocationClient and the OrientationListener.
        activity = getActivity();
        // Both searches register this fragment as their listener, so their results arrive in
        // onGetPoiResult, onGetPoiDetailResult and onGetSuggestionResult.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        rootView = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, rootView);
        initMap();
        initLocation();
        initViews();
        showHospitalMarkers(hospitals);
        return rootView;
    }

    private void initViews() {
        hospitalIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_navi_mark);
       markerLayout = (RelativeLayout) rootView.findViewById(R.id.marker_ly);
    }

    /**
     * Prepares location tracking: fixes go to UserLocationListener and heading changes go to
     * NearbyMapDirectionListener, but neither starts until onStart.
     */
    private void initLocation() {
        locationMode = LocationMode.NORMAL;

        locationClient = new LocationClient(activity);
        locationListener = new UserLocationListener(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();

        // 配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
        // 设置坐标类型
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        // 打开GPS
        option.setOpenGps(true);
        // A scan span of 1000 ms asks for a new fix every second while the client runs.
        option.setScanSpan(1000);
        // 将配置应用到LocationClient实例中
        locationClient.setLocOption(option);
        locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_geo);
        sensorHelper = new OrientationListener(activity);
        sensorHelper.setListener(new NearbyMapDirectionListener(this));
    }

    /**
     * 将距离（米）换算为千米并格式化为0.00
     */
    String formatDistance(double meter) {
        Double dis = meter / (double) 1000;
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(dis);
    }


    /**
     * Gets baiduMap from the MapView, registers the marker and map click listeners, zooms to level
     * 16, hides the zoom and scale controls, and creates the route search, whose results come back
     * to this fragment.
     */
    private void initMap() {
        // 初始化建议搜索ArrayAdapter
        suggestionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line);

        // 初始化百度MapView
        mapView = (MapView) rootView.findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setOnMarkerClickListener(new HospitalMarkerClickListener(this));
        baiduMap.setOnMapClickListener(new HospitalMapClickListener(this));
        // 地图比例尺级别
        float zoomLevel = 16;
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(zoomLevel);
        baiduMap.setMapStatus(update);


        // 隐藏缩放控件
        View zoom = mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        //初始化路线规划
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * 开启路线规划搜索（路线查询）
     *
     * @param sch 1:驾车  2:公交   3:步行
     */
    public void searchRoute(int sch, LatLng stNode, LatLng enNode) {
        routeLine = null;
        baiduMap.clear(); // 清除上次的图层
        PlanNode stNod = PlanNode.withLocation(stNode);
        PlanNode enNod = PlanNode.withLocation(enNode);
        // 驾车
        if (sch == 1) {
            routePlanSearch
                    .drivingSearch(new DrivingRoutePlanOption().from(stNod).to(enNod));
            // 公交
        } else if (sch == 2) {
            routePlanSearch
                    .transitSearch(new TransitRoutePlanOption().from(stNod).to(enNod));
            // 步行
        } else if (sch == 3) {
            routePlanSearch
                    .walkingSearch(new WalkingRoutePlanOption().from(stNod).to(enNod));
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The my-location layer is enabled before the client starts. The isStarted check keeps a
        // client that is already running from being started again.
        baiduMap.setMyLocationEnabled(true);
        if (!locationClient.isStarted()) {
            locationClient.start();
        }

        // Orientation updates flow only between this register call and the unregister call in
        // onStop.
        sensorHelper.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStop() {
        super.onStop();

        //停止定位服务
        baiduMap.setMyLocationEnabled(false);
        locationClient.stop();

        //注销方向监听
        sensorHelper.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both icon bitmaps and the three searches and destroys the map view; the
        // location client was already stopped in onStop.
        locationIcon.recycle();
        hospitalIcon.recycle();
        poiSearch.destroy();
        mapView.onDestroy();
        routePlanSearch.destroy();
        suggestionSearch.destroy();
        ButterKnife.unbind(this);
    }

    /**
     * Clears the map, then adds one marker per hospital at z-index 5, with its position parsed
     * from the lat and lng strings by Double.valueOf. A value that is not a number throws
     * NumberFormatException. The camera is then centred on the last hospital in the list; with
     * three hospitals, that is the third.
     */
    private void showHospitalMarkers(List<NearbyHospital> hospitals) {
        baiduMap.clear();

        LatLng point = null;

        //显示每一个marker
        for (NearbyHospital hospital : hospitals) {
            point = new LatLng(Double.valueOf(hospital.getLat()), Double.valueOf(hospital.getLng()));

            //add hospital for hospital list
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(hospitalIcon)
                    .zIndex(5);
            Marker marker = (Marker) baiduMap.addOverlay(option);

            Bundle bundle = new Bundle();
            // Readers of a marker's extra info must use the key doctor, even though the value is a
            // NearbyHospital.
            bundle.putSerializable("doctor", hospital);
            marker.setExtraInfo(bundle);
        }

        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.setMapStatus(msu);
    }

    /**
     * Only the call button is handled. Its confirmation dialog puts the cancel label on the
     * positive button, which goes to DismissDialogListener, and the confirm label on the negative
     * button, which goes to DialPhoneListener.
     */
    @OnClick(R.id.call_phone)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_phone:
                new DialogBuilder(activity)
                        .setMessage("您确定拨打13000000000吗?")
                        .setPositiveButton("取消", new DismissDialogListener(this))
                        .setNegativeButton("确定", new DialPhoneListener(this))
                        .create()
                        .show();
                break;
        }
    }

    /**
     * A null result or any error other than NO_ERROR shows the not-found toast and returns. A
     * successful result stores its first route line, draws it on the map that searchRoute cleared,
     * keeps the overlay in overlayManager and zooms to fit it.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            routeLine = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new WalkingRouteMarkerOverlay(this, this.baiduMap);
            overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Follows the walking handler's flow, but draws the first transit line with a
     * TransitRouteMarkerOverlay.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            routeLine = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = new TransitRouteMarkerOverlay(this, this.baiduMap);
            overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Follows the walking handler's flow, but draws the first driving line with a
     * DrivingRouteMarkerOverlay.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            routeLine = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new DrivingRouteMarkerOverlay(this, baiduMap);
            overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onDestroyView() {
        // The view fields are unbound here, while the map view itself is destroyed later in
        // onDestroy.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * A null or RESULT_NOT_FOUND result shows a toast. NO_ERROR clears the map, draws the POIs
     * with a PoiSearchOverlay and makes that overlay the marker click listener, which replaces the
     * HospitalMarkerClickListener from initMap. AMBIGUOUS_KEYWORD lists the suggested cities in a
     * toast, and any other error code is ignored.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activity, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            baiduMap.clear();
            PoiOverlay overlay = new PoiSearchOverlay(this, baiduMap);
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // With two suggested cities, Beijing and Shanghai, this builds 在北京,上海,找到结果; a comma
            // follows every city, including the last.
            String strInfo = "在";
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(activity, strInfo, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success, pans to the POI, shows markerLayout, and opens an info window that shows the POI
     * name in white text.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity,    "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        } else {
            LatLng latLng = result.getLocation();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            markerLayout.setVisibility(View.VISIBLE);
            //创建InfoWindow展示的view
            TextView  button = new TextView(activity);
            button.setBackgroundResource(R.drawable.bg_map_w);
            button.setPadding(30, 20, 30, 50);
            button.setText(result.getName());
            button.setTextColor(Color.parseColor("#ffffff"));
            //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
            Point point = baiduMap.getProjection().toScreenLocation(latLng);
            point.y -= 47;
            LatLng el = baiduMap.getProjection().fromScreenLocation(point);
            InfoWindow infoWindow = new InfoWindow(button, el, 0);
            //显示InfoWindow
            baiduMap.showInfoWindow(infoWindow);
            markerLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Replaces the adapter contents with the non-null keys of all suggestions; a null result or a
     * null list keeps the previous suggestions.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        if (result == null || result.getAllSuggestions() == null) {
            return;
        }
        suggestionAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
            if (info.key != null)
                suggestionAdapter.add(info.key);
        }
        suggestionAdapter.notifyDataSetChanged();

    }
}
