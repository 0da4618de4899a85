/*
 * Shows doctors as markers on a Baidu map and handles the map SDK's POI, route and suggestion
 * search results. The constructor chooses the doctor list. onCreateView then sets up the searches,
 * map, location and marker icon in that order, and either draws the list or asks the database for
 * a ranked list through searchCallback. Lifecycle callbacks forward to the MapView and start or
 * stop location updates and the compass, and onDestroy frees the icons and search objects. Route
 * results share overlayManager, so each new route replaces the last one drawn, while a POI result
 * clears the whole map, doctor markers included.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.widget.OrientationListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment implements OnGetPoiSearchResultListener,
        OnGetRoutePlanResultListener, OnGetSuggestionResultListener {
    @Bind(R.id.id_bmapView)
    MapView idBmapView;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.distance)
    TextView distance;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.id_maker_ly)
    RelativeLayout idMakerLy;
    /**
     * Taken from the MapView in initMap; every marker, overlay and camera change below goes
     * through it.
     */
    BaiduMap baiduMap;
    private MapView mapView;
    private boolean isDocRank;
    private boolean searching = false;
    private LocationClient locationClient;
    private MyLocationListener locationListener;
    private OrientationListener compassHelper;
    double currentLatitude, currentLongitude;
    float zoomLevel;
    LatLng currentLatLng;
    BitmapDescriptor locationIcon;
    boolean autoLocate = true;
    MyLocationConfiguration.LocationMode locationMode;
    PoiSearch poiSearch;
    private SuggestionSearch suggestionSearch;
    RelativeLayout markerLayout;
    boolean dataLoaded = false;
    Activity activity;
    private View rootView;
    private RoutePlanSearch routePlanSearch = null;
    /**
     * Holds the first line of the latest successful route result; it is reset to null whenever a
     * new route search starts.
     */
    private RouteLine currentRoute = null;
    /**
     * Remembers the last drawn route overlay so the next route result can remove it before drawing
     * its own.
     */
    private OverlayManager overlayManager = null;
    private ArrayAdapter<String> suggestionAdapter = null;
    /**
     * Handed to the doctor-rank database request in onCreateView.
     */
    ResultListener searchCallback = new MapDataResponseCallback(this);
    private List<Doctor> doctors;
    private BitmapDescriptor doctorMarkerIcon;

    /**
     * Passing null sends construction down the cached-list path, because a null list counts as not
     * given.
     */
    public MapFragment() {
        this(null);
    }

    /**
     * An explicit list wins. Otherwise the list is read from the disk cache under
     * "selectDoctorList" as JSON in a Wrapper<Doctor>, and a missing entry gives an empty list.
     * doctors is therefore non-null unless the cached wrapper's datasource is null.
     */
    public MapFragment(List<Doctor> input) {
        if (input != null) {
            doctors = input;
        } else {
            String key = "selectDoctorList";
            String docListString = AppComponents.getInstance().getDiskCache().getAsString(key);
            if (docListString != null) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the Doctor type argument at runtime, so
                // Gson builds a Wrapper<Doctor> rather than a raw wrapper.
                Wrapper<Doctor> docListWrapper = gson.fromJson(docListString,
                        new TypeToken<Wrapper<Doctor>>() {
                        }.getType());
                doctors = docListWrapper.getDatasource();
            } else {
                doctors = new ArrayList<>();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        rootView = inflater.inflate(R.layout.fragment_amap_layout, container, false);
        ButterKnife.bind(this, rootView);
        // initMap and initMarkerViews need rootView, so they run after inflation. initMarkerViews
        // must also come before showDoctors, which gives every marker doctorMarkerIcon.
        initMap();
        initLocation();
        initMarkerViews();
        // An arguments bundle must be set before the view is created, since it is read directly; a
        // missing key means false, and the doctor list is drawn.
        isDocRank = getArguments().getBoolean("isDocRank", false);
        if (!isDocRank) {
            showDoctors(doctors);
        } else {
            // In rank mode the map starts empty, and the request is handed searchCallback with
            // fixed arguments; what gets drawn depends on that callback.
            AppComponents.getInstance()
                    .getDatabase()
                    .loadDoctorRank(activity, searchCallback, "402881882ba8753a012ba8e1f17300d0"
                            , 24.491683, 118.189824, 1, 10);
        }
        return rootView;
    }

    /**
     * Loads the doctor marker bitmap and fetches the marker panel, the same layout ButterKnife
     * also binds to idMakerLy.
     */
    private void initMarkerViews() {
        doctorMarkerIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.xjk_flat_marker);
        markerLayout = (RelativeLayout) rootView.findViewById(R.id.id_maker_ly);
    }

    /**
     * Configures location but does not start it. onStart starts the client and registers the
     * compass, and onStop stops both.
     */
    private void initLocation() {
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        locationClient = new LocationClient(activity);
        locationListener = new MyLocationListener(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // Asks for coordinates in the bd09ll system used by the Baidu map, with address lookup and
        // GPS enabled.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // Requests a new location fix every 1000 ms while the client is running.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationIcon = BitmapDescriptorFactory
                .fromResource(R.mipmap.xjk_navi_map_gps_locked);
        compassHelper = new OrientationListener(activity);
        compassHelper.setListener(new MapDirectionListener(this));
    }

    /**
     * Converts metres to kilometres with one decimal and no unit; for example 1234 becomes 1.234,
     * shown as "1.2".
     */
    String formatDistance(double input) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        return df.format((double) input / 1000);
    }

    private void initMap() {
        suggestionAdapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_dropdown_item_1line);
        mapView = (MapView) rootView.findViewById(R.id.id_bmapView);
        baiduMap = mapView.getMap();
        //设置缩放级别
        baiduMap.setOnMarkerClickListener(new DoctorMarkerClickListener(this));
        baiduMap.setOnMapClickListener(new MapClickListener(this));
        // Starts at zoom level 16 before any doctor or route moves the camera.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
        baiduMap.setMapStatus(msu);
        //更改地图样式
        View child = mapView.getChildAt(1);
        // Hides the MapView's second child only when it is an image or a zoom control; any other
        // child, or no child at all, is left alone.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        //初始化路线
        routePlanSearch = RoutePlanSearch.newInstance();
        // Route answers arrive in the three onGet...RouteResult methods of this fragment.
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Type 1 requests driving, 2 transit and 3 walking directions between the two points; any
     * other value sends no request. The answer comes back through the matching callback, and
     * currentRoute stays null until a search succeeds.
     */
    public void searchRoute(int type, LatLng start, LatLng end) {
        currentRoute = null;
        PlanNode stNode = PlanNode.withLocation(start);
        PlanNode enNode = PlanNode.withLocation(end);
        if (type == 1) {
            routePlanSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).to(enNode));
            return;
        }
        if (type == 2) {
            routePlanSearch.transitSearch((new TransitRoutePlanOption())
                    .from(stNode).to(enNode));
        } else if (type == 3) {
            routePlanSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(stNode).to(enNode));
        }
    }

    /**
     * The MapView has to follow the fragment's resume and pause, so onResume and onPause each
     * forward the call.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Turns on the my-location layer and starts the client only if it is not already running, so a
     * repeated onStart does not start it twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        baiduMap.setMyLocationEnabled(true);
        if (!locationClient.isStarted())
            locationClient.start();
        compassHelper.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Reverses onStart: the location layer goes off, the client stops and the compass is
     * unregistered.
     */
    @Override
    public void onStop() {
        super.onStop();
        baiduMap.setMyLocationEnabled(false);
        locationClient.stop();
        compassHelper.unregister();
    }

    /**
     * Releases both marker bitmaps, all three search objects and the MapView; none of them can be
     * used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationIcon.recycle();
        doctorMarkerIcon.recycle();
        poiSearch.destroy();
        mapView.onDestroy();
        routePlanSearch.destroy();
        suggestionSearch.destroy();
        ButterKnife.unbind(this);
    }

    /**
     * A null list leaves the map untouched. Otherwise the map is cleared, routes and POI overlays
     * included, and one marker is added per doctor. Only the first doctor moves the camera and
     * fills the name, area and distance panel, so an empty list just clears the map and keeps the
     * old panel text.
     */
    private void showDoctors(List<Doctor> doctors) {
        if (doctors != null) {
            baiduMap.clear();
            for (int i = 0; i < doctors.size(); i++) {
                Doctor doctor = doctors.get(i);
                LatLng latLng = new LatLng(Double.valueOf(doctor.getLat())
                        , Double.valueOf(doctor.getLng()));
                if (i == 0) {
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                    baiduMap.setMapStatus(msu);
                    name.setText(doctor.getName());
                    address.setText(doctor.getArea());
                    // Two decimals plus "km". For example, "3.456" shows as "3.46km". A city search
                    // answers no distance.
                    if (doctor.getDistance() != null) distance.setText(new DecimalFormat("0.00")
                            .format(Double.valueOf(doctor.getDistance())) + "km");
                }
                // zIndex 5 sets this marker's drawing order among the map's overlays.
                MarkerOptions options = new MarkerOptions().position(latLng).icon(doctorMarkerIcon)
                        .zIndex(5);
                Marker marker = (Marker) baiduMap.addOverlay(options);
                // The doctor is attached under "doctor" in the marker's extra info, so a click
                // handler holding the marker can read it back.
                Bundle bundle = new Bundle();
                bundle.putSerializable("doctor", doctor);
                marker.setExtraInfo(bundle);
            }
        }
    }

    /**
     * A null result or any error shows a short not-found toast. On success the first route line is
     * kept in currentRoute and the previous route overlay is removed. The new route is then drawn
     * and the camera zooms to fit it.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            if (overlayManager != null) overlayManager.removeFromMap();
            WalkingRouteOverlay overlay = new MapWalkingRouteOverlay(this, baiduMap);
            overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Follows the same steps as the walking handler, drawing a transit overlay.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            if (overlayManager != null) overlayManager.removeFromMap();
            TransitRouteOverlay overlay = new MapTransitRouteOverlay(this, baiduMap);
            overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Follows the same steps as the walking handler, drawing a driving overlay.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            if (overlayManager != null) overlayManager.removeFromMap();
            DrivingRouteOverlay overlay = new MapDrivingRouteOverlay(this, baiduMap);
            overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    /**
     * Only the ButterKnife fields are cleared here. mapView is a separate field filled by
     * findViewById, so it survives until onDestroy calls it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * A null result or RESULT_NOT_FOUND shows a long toast. NO_ERROR clears the map, removing
     * doctor markers and routes, draws the POIs and makes their overlay the marker-click listener.
     * AMBIGUOUS_KEYWORD lists the suggested cities, and any other error does nothing.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activity, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            baiduMap.clear();
            PoiOverlay overlay = new MapPoiOverlay(this, baiduMap);
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(poiResult);
            overlay.addToMap();
            overlay.zoomToSpan();
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 当输入关键字在本市找不到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Each city is followed by a comma, so cities A and B produce 在A,B,找到结果.
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(activity, strInfo, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * On error shows a toast. Otherwise the camera pans to the place and its name appears in a
     * bubble with white text.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        } else {
            LatLng latLng = result.getLocation();
            MapStatusUpdate update = MapStatusUpdateFactory
                    .newLatLng(latLng);
            baiduMap.animateMapStatus(update);
            markerLayout.setVisibility(View.VISIBLE);
            TextView locationText = new TextView(activity);
            locationText.setBackgroundResource(R.drawable.location_tips);
            locationText.setPadding(30, 20, 30, 50);
            locationText.setText(result.getName());
            locationText.setTextColor(Color.parseColor("#ffffff"));
            // The point is moved 47 pixels up on screen and converted back, so the bubble sits
            // above the place rather than covering it; the InfoWindow's own y offset is 0.
            Point screenPoint = baiduMap.getProjection().toScreenLocation(latLng);
            screenPoint.y -= 47;
            LatLng ll = baiduMap.getProjection().fromScreenLocation(screenPoint);
            InfoWindow infoWindow = new InfoWindow(locationText, ll, 0);
            baiduMap.showInfoWindow(infoWindow);
            markerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null result or null suggestion list keeps the previous entries. Otherwise every old entry
     * is replaced by the non-null keys, in result order.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        if (result == null
                || result.getAllSuggestions() == null) {
            return;
        }
        suggestionAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
            if (info.key != null) {
                suggestionAdapter.add(info.key);
            }
        }
        suggestionAdapter.notifyDataSetChanged();
    }
}
