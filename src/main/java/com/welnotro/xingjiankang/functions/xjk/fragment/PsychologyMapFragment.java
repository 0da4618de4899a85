/*
 * Shows psychologists on a Baidu map and plans routes to them from the user's position.
 * onCreateView registers this fragment as listener of the POI and route searches, sets up the map
 * and location, then asks the network for doctors through doctorCallback. planRoute clears the map
 * and starts a search, and the matching onGet…Result callback draws the first route line as an
 * overlay and zooms to fit it. onStart and onStop switch the location client, the my-location
 * layer and the orientation sensor on and off, while the map view gets resume, pause and destroy
 * forwarded.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.widget.OrientationListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Map page of PsychologyActivity: the psychologists near the user as markers. A marker opens the
 * doctor panel (MarkerClickListener); its navigate button plans a driving route from the user's
 * position. The location button re-centres the map on the user, the refresh button reloads the
 * doctors.
 */
public class PsychologyMapFragment extends Fragment implements OnGetPoiSearchResultListener, OnGetRoutePlanResultListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared again by unbind in onDestroyView, so
     * these views are usable only between the two.
     */
    @Bind(R.id.bmapView)
    MapView mapView;
    @Bind(R.id.marker_ly)
    RelativeLayout markerLayout;
    @Bind(R.id.iv_location)
    ImageView ivLocation;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;

    /**
     * Captured in onCreateView before initLocation, which builds the location client and sensor
     * helper with it; it is also the context for toasts and network calls.
     */
    Activity activity;
    BaiduMap baiduMap;
    PoiSearch poiSearch;
    private RoutePlanSearch routePlanSearch;
    /**
     * Holds the overlay from the latest route result, replaced by each walking, transit or driving
     * callback.
     */
    private OverlayManager overlayManager;
    private LocationClient locationClient;
    private OrientationListener sensorHelper;

    /** Route overlays draw their start and end markers only while this is set. */
    boolean loading;
    /** The next location fix is taken as lastLatLng. */
    boolean visible = true;
    /** The user's position as of the last taken fix. */
    LatLng lastLatLng;
    /** Direction of the my-location marker, from the orientation sensor. */
    float zoomLevel;
    /**
     * A pair that is still (0, 0) counts as "no position" for the location button.
     */
    double latitude, longitude;
    LocationMode locationMode;
    BitmapDescriptor locationIcon;
    private BitmapDescriptor doctorIcon;

    /**
     * Created with the fragment and passed to both network calls in loadDoctors.
     */
    ResultListener doctorCallback = new PsychologyMapCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_psychology_map, container, false);
        // Binding must come before initMap, which reads mapView and markerLayout.
        ButterKnife.bind(this, rootView);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        // Order matters: initLocation seeds lastLatLng, and loadDoctors then picks the nearby or
        // recommended query from it.
        initMap();
        initLocation();
        loadDoctors();
        return rootView;
    }

    private void initMap() {
        baiduMap = mapView.getMap();
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
        baiduMap.setOnMapClickListener(new MapClickListener3(this));
        // Starts at zoom level 14; doctor loading only pans, so this level is kept until a route
        // zooms to its span.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14));
        // Hides the map's second child only when it is an image or zoom control, so other child
        // layouts are left visible.
        View zoom = mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        doctorIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_navi_mark);
        markerLayout.setVisibility(View.GONE);
    }

    private void initLocation() {
        locationMode = LocationMode.NORMAL;
        locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_geo);
        // Seeded from the shared location helper so the first load can already ask by position;
        // null here makes loadDoctors fall back to the recommended list.
        lastLatLng = AppComponents.getInstance().getLocationHelper().getLatLng();
        locationClient = new LocationClient(activity);
        locationClient.registerLocationListener(new MyLocationListener2(this));
        LocationClientOption option = new LocationClientOption();
        // bd09ll gives Baidu latitude/longitude, the same coordinate space the map and the doctor
        // markers use.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // Asks for a fix every 1000 ms while the client runs; the client is only started in
        // onStart.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        sensorHelper = new OrientationListener(activity);
        sensorHelper.setListener(new MapRotateListener(this));
    }

    /** Psychologists near the user, or the recommended ones while no position is known. */
    void loadDoctors() {
        if (lastLatLng != null) {
            AppComponents.getInstance().getNetwork().getPsychologists(activity, doctorCallback,
                    lastLatLng.latitude, lastLatLng.longitude, 1, 10, 1);
        } else {
            AppComponents.getInstance().getNetwork().getRecommendedCounseling(activity, doctorCallback);
        }
    }

    /** One marker per psychologist, carrying the bean as "doctor"; the map centres on the last. */
    void showDoctors(List<Psychology> doctors) {
        // Returns before clearing, so a null or empty reply keeps the markers already shown.
        if (doctors == null || doctors.isEmpty()) {
            return;
        }
        // Clearing also removes a route drawn earlier, so the map shows only the new doctors.
        baiduMap.clear();
        LatLng point = null;
        for (Psychology doctor : doctors) {
            // After the loop point holds the last doctor's position; the empty check above keeps
            // it non-null for the pan below.
            point = new LatLng(doctor.getLat(), doctor.getLng());
            Marker marker = (Marker) baiduMap.addOverlay(new MarkerOptions()
                    .position(point).icon(doctorIcon).zIndex(5));
            Bundle bundle = new Bundle();
            // The marker carries its bean under the key "doctor" in its extra info.
            bundle.putSerializable("doctor", doctor);
            marker.setExtraInfo(bundle);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }

    /**
     * Metres to kilometres with exactly two decimals: 500 gives 0.5 and prints "0.50", 1234 gives
     * 1.234 and prints "1.23".
     */
    String formatDistance(double meter) {
        double km = meter / 1000;
        return new DecimalFormat("0.00").format(km);
    }

    /** 1 driving, 2 transit, 3 walking, from start to end; the result draws the route. */
    void planRoute(int type, LatLng start, LatLng end) {
        // A missing start, such as no fix yet, shows the not-found toast and leaves the map as it
        // is.
        if (start == null || end == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        // Doctor markers are cleared before the search, so only the route is drawn when the result
        // arrives; only types 1, 2 and 3 start a search.
        baiduMap.clear();
        PlanNode from = PlanNode.withLocation(start);
        PlanNode to = PlanNode.withLocation(end);
        if (type == 1) {
            routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(from).to(to));
        } else if (type == 2) {
            routePlanSearch.transitSearch(new TransitRoutePlanOption().from(from).to(to));
        } else if (type == 3) {
            routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from(from).to(to));
        }
    }

    @OnClick({R.id.iv_location, R.id.iv_refresh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location:
                // Stays put while both coordinates are still zero, the state before any fix has
                // been stored in them.
                if (latitude != 0 || longitude != 0) {
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                    baiduMap.animateMapStatus(update);
                }
                break;
            case R.id.iv_refresh:
                // Hides the doctor panel and info window first so they do not point at markers the
                // reload replaces.
                markerLayout.setVisibility(View.GONE);
                baiduMap.hideInfoWindow();
                loadDoctors();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        baiduMap.setMyLocationEnabled(true);
        // Guarded by isStarted so a second onStart does not start the client twice.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        // Registered here and unregistered in onStop, matching the location client's lifetime.
        sensorHelper.register();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume, pause and destroy forwarded to keep drawing
        // and release its resources.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        baiduMap.setMyLocationEnabled(false);
        locationClient.stop();
        sensorHelper.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both searches were created in onCreateView and are released only when the fragment
        // itself is destroyed.
        poiSearch.destroy();
        routePlanSearch.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with its view, before unbinding clears the field.
        mapView.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A null result or any error code other than NO_ERROR ends with a toast; the map was
        // already cleared by planRoute.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        WalkingRouteOverlay overlay = new WalkingOverlay(this, baiduMap);
        overlayManager = overlay;
        // Only the first route line is drawn, even if the search returned several alternatives.
        overlay.setData(result.getRouteLines().get(0));
        overlay.addToMap();
        // Moves and zooms the camera so the whole route fits on screen.
        overlay.zoomToSpan();
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        TransitRouteOverlay overlay = new TransitOverlay(this, baiduMap);
        overlayManager = overlay;
        overlay.setData(result.getRouteLines().get(0));
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        DrivingRouteOverlay overlay = new DrivingOverlay(this, baiduMap);
        overlayManager = overlay;
        overlay.setData(result.getRouteLines().get(0));
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // Clears the doctor markers before drawing the POI results.
        baiduMap.clear();
        PoiOverlay overlay = new PoiSearchOverlay2(this, baiduMap);
        // The POI overlay takes over marker clicks from MarkerClickListener, and no method in this
        // class sets that listener back.
        baiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(result);
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        } else {
            // Pans to the detail's location without changing the zoom.
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        }
    }
}
