/*
 * Shows a map screen that requests a route between two fixed points and draws the first returned
 * route as an overlay. onCreate binds the views, then initMap centres the camera, registers this
 * activity as the route-search listener and starts a driving search. planRoute clears the map and
 * sends a driving, transit or walking query. The matching onGet...RouteResult callback then either
 * shows a not-found toast or stores the first route line, draws it through a custom overlay
 * subclass and zooms to it. The MapView and the search object follow the activity lifecycle and
 * are released in onDestroy.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.R;

/**
 * 路线规划界面
 *
 */
public class RoutePlanActivity extends Activity implements BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;

    /**
     * First route line of the latest successful search result; planRoute resets it to null before
     * each new query.
     */
    RouteLine currentRoute = null;
    /**
     * Overlay that drew the most recent route; each result callback replaces it.
     */
    OverlayManager overlayManager = null; // 当前路线图层

    boolean routeSelected = false;

    private TextView statusText = null;

    MapView mapView = null; // 地图View
    BaiduMap baiduMap = null;
    /**
     * Created in initMap and destroyed in onDestroy; its results come back through the three
     * onGet...RouteResult methods of this activity.
     */
    RoutePlanSearch routeSearch = null;  // 路径规划搜索接口

    private double longitude, latitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_plan);

        // Must run before initMap, which writes to the bound title view.
        ButterKnife.bind(this);
        initMap();
    }


    /**
     * 初始化地图资源
     */
    private void initMap() {
        title.setText("地图导航");
        // A missing extra leaves the value at 0.
        latitude = getIntent().getDoubleExtra("Latitude", 0);
        longitude = getIntent().getDoubleExtra("Longtitude", 0);

        // Logs the coordinates scaled by one million and truncated, e.g. a latitude of 24.491586
        // logs as 24491586.
        Logger.debug("mLatitude:" + (int) (latitude * 1E6) + "---------mLongtitude:" + (int) (longitude * 1E6));

        mapView = (MapView) findViewById(R.id.map_route_plan);
        baiduMap = mapView.getMap();

        // Points the camera at a fixed coordinate before any route is drawn; zoomToSpan moves it
        // later once a result arrives.
        LatLng mCaremaCenter = new LatLng(24.491586, 118.189909);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(mCaremaCenter);
        baiduMap.setMapStatus(mapStatusUpdate);

        // The search listener is set before planRoute runs, so the first driving result reaches
        // this activity's callbacks.
        baiduMap.setOnMapClickListener(this);
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
        planRoute(1, null, null);

        // 隐藏地图中的图标或缩放控件
        View child = mapView.getChildAt(1);
        // Only the map view's second child is checked, and it is hidden only when it is an
        // ImageView or ZoomControls.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // 隐藏比例尺
        mapView.showScaleControl(false);
        // 隐藏地图缩放控件
        mapView.showZoomControls(false);
    }


    /**
     * 发起路线规划搜索
     *
     * @param type 1：驾车    2：公交    3：步行
     */
    public void planRoute(int type, LatLng startLatLng, LatLng endLatLng) {

        // Dropping the old route and every overlay first means only the next result is drawn; a
        // type other than 1, 2 or 3 still clears the map but sends no query.
        currentRoute = null;
        baiduMap.clear();

        LatLng startLatLng1 = new LatLng(24.491586, 118.189909);
        LatLng endLatLng1 = new LatLng(24.495586, 118.180909);

        PlanNode stNode = PlanNode.withLocation(startLatLng1);
        PlanNode enNode = PlanNode.withLocation(endLatLng1);

        if (type == 1) {
            routeSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));
        } else if (type == 2) {
            // The transit option also carries a city name, which the driving and walking options
            // do not.
            routeSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).city("厦门").to(enNode));
        } else if (type == 3) {
            routeSearch.walkingSearch((new WalkingRoutePlanOption()).from(stNode).to(enNode));
        }
    }

    /**
     * 步行线路搜索结果回调
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {

        // Any result other than NO_ERROR, or a null result, shows the not-found toast and stops
        // here.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(RoutePlanActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first route line is used; an empty route list would throw
            // IndexOutOfBoundsException at get(0).
            currentRoute = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new WalkingRoutePlanOverlay(this, baiduMap);
            // Registering the overlay as the marker click listener lets taps on its markers be
            // handled by the overlay.
            baiduMap.setOnMarkerClickListener(overlay);
            overlayManager = overlay;
            // Data must be set before addToMap draws it, and zoomToSpan then fits the camera to
            // the drawn route.
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            return;
        }
    }

    /**
     * 步行线路自定义覆盖物(继承WalkingRouteOverlay)
     */
    private class WalkingRoutePlanOverlay extends WalkingRouteOverlay {

        public WalkingRoutePlanOverlay(Activity activity, BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Loads the start icon once to check that its bitmap decoded, then loads it again to
            // return; a null bitmap returns null.
            return BitmapDescriptorFactory.fromResource(R.drawable.app_gcoding).getBitmap() != null ? BitmapDescriptorFactory
                    .fromResource(R.drawable.app_gcoding)
                    : null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            // Same check for the end icon: the descriptor is returned only when its bitmap is
            // non-null.
            return BitmapDescriptorFactory.fromResource(R.drawable.app_logo).getBitmap() != null ? BitmapDescriptorFactory
                    .fromResource(R.drawable.app_logo)
                    : null;
        }

        @Override
        public boolean onRouteNodeClick(int index) {
            // Returns false for every route node tap, so no node has its own handling here.
            return false;
        }
    }

    /**
     * 公交换乘线路搜索结果回调
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {

        // Same guard as the walking callback: a null result or any error code ends with the
        // not-found toast.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(RoutePlanActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            // Keeps and draws only the first transit plan, in the same set-data, add, zoom order
            // as the walking route.
            currentRoute = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = new TransitRoutePlanOverlay(this, baiduMap);
            baiduMap.setOnMarkerClickListener(overlay);
            overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            return;
        }
    }

    /**
     * 公交换乘自定义覆盖物(继承TransitRouteOverlay)
     */
    private class TransitRoutePlanOverlay extends TransitRouteOverlay {

        public TransitRoutePlanOverlay(Activity activity, BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Transit start and end icons use the same drawables and null check as the walking
            // overlay.
            return BitmapDescriptorFactory.fromResource(R.drawable.app_gcoding).getBitmap() != null ? BitmapDescriptorFactory
                    .fromResource(R.drawable.app_gcoding)
                    : null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.app_logo).getBitmap() != null ? BitmapDescriptorFactory
                    .fromResource(R.drawable.app_logo)
                    : null;
        }

        @Override
        public boolean onRouteNodeClick(int index) {

            return false;
        }
    }

    /**
     * 驾车线路搜索结果回调
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {

        // Null or failed driving results stop here with the toast, as in the other two callbacks.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }

        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new DrivingRoutePlanOverlay(this, baiduMap);
            // Here overlayManager is stored before the marker listener is set; the two steps do
            // not depend on each other.
            overlayManager = overlay;
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            return;
        }
    }

    /**
     * 驾车线路自定义覆盖物(继承DrivingRouteOverlay)
     */
    private class DrivingRoutePlanOverlay extends DrivingRouteOverlay {

        public DrivingRoutePlanOverlay(Activity activity, BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onRouteNodeClick(int index) {

            return false;
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Driving overlay reuses the same start and end drawables, returning null when the
            // bitmap is missing.
            return BitmapDescriptorFactory.fromResource(R.drawable.app_gcoding).getBitmap() != null ? BitmapDescriptorFactory
                    .fromResource(R.drawable.app_gcoding)
                    : null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.app_logo).getBitmap() != null ? BitmapDescriptorFactory
                    .fromResource(R.drawable.app_logo)
                    : null;
        }
    }

    /**
     * 地图点击事件回调接口
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map closes an open info window.
        baiduMap.hideInfoWindow();
    }

    /**
     * 地图内 Poi 单击事件回调函数
     */
    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {

        // Returning false leaves POI taps unhandled by this screen.
        return false;
    }

    @Override
    protected void onPause() {
        // The MapView is paused and resumed together with the activity so the map tracks the
        // screen's lifecycle.
        mapView.onPause();
        super.onPause();
    }


    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // The route search is destroyed before the MapView, then the activity itself.
        routeSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
