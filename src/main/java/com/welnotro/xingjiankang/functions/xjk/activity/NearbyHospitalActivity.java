/*
 * Shows hospitals near the user, switching between a list fragment and a map fragment inside
 * frame_content, and lets the user pick a city from a popup grid. initData reads the last known
 * position and city from the location helper in AppComponents. initView fills the fixed city list
 * and shows the list fragment, and the list fragment's first creation starts
 * loadNearbyHospitals(1). Requests go out with nearbyCallback or cityCallback as their
 * ResultListener, and the list fragment is given the shared handler. isMapShown records which
 * fragment the share button shows next.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.AddressAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.fragment.NearbyHospitaiFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.NearbybyHoipitalMapFragment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class NearbyHospitalActivity extends BaseFragActivity {

    /**
     * Flipped on each share click; it starts false because initView shows the list first.
     */
    private boolean isMapShown; //地图是否显示

    @Bind(R.id.tv_title)
    TextView title;

    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.share)
    ImageView share;

    @Bind(R.id.select_address)
    TextView seleceAddress;

    @Bind(R.id.vie)
    View vie;

    @Bind(R.id.frame_content)
    FrameLayout frameContent;

    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_hospital;
    }

    /**
     * Passed to the map fragment's constructor when that fragment is first created, so the map
     * gets the list as it stands at that moment.
     */
    List<NearbyHospital> hospitals;

    /**
     * Null when the location helper has no fix; loadNearbyHospitals then falls back to recommended
     * hospitals.
     */
    private LatLng currentLocation;

    boolean firstLoad=true;
    int page=1;
    boolean loadingFlag=false;

    /**
     * Shown on the address button and passed to searchHospitalsByCity and to the AddressAdapter.
     */
    String currentCity;
    List<String> cityNames;

    NearbyHospitaiFragment hospitalListFragment;//医院列表
    private NearbybyHoipitalMapFragment mapFragment;//医院地图

    Activity hostActivity;

    /**
     * Handed to the list fragment; onDestroy clears its pending messages.
     */
    Handler handler=new NearbyHospitalHandler(this);

    /**
     * Used only for the recommended-hospital request made when there is no location.
     */
    ResultListener nearbyCallback=new NearbyHospitalCallback(this);

    /**
     * Shared by the nearby search and the city search, so both feed the same result handling.
     */
    ResultListener cityCallback=new NearbyHospitalCacheCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the activity, before a share click can create the map
        // fragment. It uses the application context, which outlives this activity.
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    protected void initData() {
        hostActivity=this;
        title.setText("医院");
        currentLocation= AppComponents.getInstance().getLocationHelper().getLatLng();
        // When a city is present, its last character is dropped: 厦门市 becomes 厦门, the form used in
        // cityNames. A null city leaves an empty string.
        if(AppComponents.getInstance().getLocationHelper().getLocation().getCity()!=null){
            currentCity=AppComponents.getInstance().getLocationHelper().getLocation().getCity().substring(0,AppComponents.getInstance().getLocationHelper().getLocation().getCity().length()-1);
        }else{
            currentCity="";
        }

        seleceAddress.setText(currentCity);

    }

    /**
     * Hides whichever fragments exist, then adds the chosen one on first use or shows it again
     * later, so each fragment is created at most once and keeps its state. Index 1 is the list and
     * 2 is the map; any other index just hides both.
     */
    public void showFragment(int fragmentIndex) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();

        // 隐藏所有Fragment
        hideFragments(transaction);
        switch (fragmentIndex) {
            case 1://医院列表
                if (hospitalListFragment == null) {
                    hospitalListFragment = new NearbyHospitaiFragment(handler);
                    transaction.add(R.id.frame_content, hospitalListFragment);
                    // Only the first creation of the list loads page 1; later shows reuse what the
                    // fragment already holds.
                    loadNearbyHospitals(1);
                } else {
                    transaction.show(hospitalListFragment);
                }
                break;

            case 2://医院地图

                if (mapFragment == null) {
                    // Created with the current hospitals list and an empty arguments Bundle.
                    mapFragment = new NearbybyHoipitalMapFragment(hospitals);
                    Bundle args=new Bundle();
                    mapFragment.setArguments(args);
                    transaction.add(R.id.frame_content, mapFragment);
                } else {
                    transaction.show(mapFragment);
                }
                break;
            default:
                break;
        }
        // Every switch goes on the back stack, so onBackPressed pops these transactions in reverse
        // order before it can finish the activity.
        transaction.addToBackStack(null);
        // 提交事务
        transaction.commit();
    }

    /**
     * The null checks let this run before either fragment exists.
     */
    public void hideFragments(FragmentTransaction transaction) {

        if (hospitalListFragment != null) {
            transaction.hide(hospitalListFragment);
        }

        if (mapFragment != null) {
            transaction.hide(mapFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all pending messages and callbacks, so none are delivered after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        // Fixed list of ten city names for the address popup. It is built before showFragment(1),
        // so it exists before any click can open the popup.
        cityNames=new ArrayList<>();
        cityNames.add("漳州");
        cityNames.add("厦门");
        cityNames.add("泉州");
        cityNames.add("龙岩");
        cityNames.add("三明");
        cityNames.add("莆田");
        cityNames.add("福州");
        cityNames.add("宁德");
        cityNames.add("永泰");
        cityNames.add("连江");

        showFragment(1);
    }

    /**
     * The page argument is used only by the nearby search, which asks for ten results per page and
     * passes longitude before latitude. The recommended-hospital request takes no page.
     */
    final void loadNearbyHospitals(int page){
        if(currentLocation==null){ //获取不到定位信息
            AppComponents.getInstance().getNetwork().getRecommendedHospitals(hostActivity, nearbyCallback);
        }else{
            AppComponents.getInstance().getNetwork().getNearbyHospitals(hostActivity,cityCallback,page,10,currentLocation.longitude,currentLocation.latitude);
        }

    }

    //通过城市加载医院
    final void searchHospitalsByCity(int page){
        // Uses the same page size of ten and the same cityCallback as the nearby search, but
        // filters by currentCity instead of coordinates.
        AppComponents.getInstance().getNetwork().getHospitalList(hostActivity,cityCallback,page,10,currentCity);
    }

    @OnClick({R.id.back,R.id.share,R.id.select_address})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // The first click shows the map, the next one returns to the list, and so on.
                if(!isMapShown){
                    isMapShown=true;
                    showFragment(2);
                }else{
                    isMapShown=false;
                    showFragment(1);
                }
                break;
            case R.id.select_address:
                // A new popup is inflated on every click, sized to match its parent in both
                // directions and made focusable when it is built.
                View layout = hostActivity.getLayoutInflater().inflate(R.layout.popu_order_area, null);
                final PopupWindow popuWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, true);
                //设置点击事件
                final TextView commit = (TextView) layout.findViewById(R.id.tv_commit);
                LinearLayout ivAddresPopuRight = (LinearLayout) layout.findViewById(R.id.iv_addres_popu_right);
                // An alpha of 80 on the 0 to 255 scale leaves the right-hand panel's background
                // about 31% opaque. Tapping the panel is handled by PopupDismissListener.
                ivAddresPopuRight.getBackground().setAlpha(80);
                ivAddresPopuRight.setOnClickListener(new PopupDismissListener(this,popuWindow));

                GridView city = (GridView) layout.findViewById(R.id.gridview);
                // The adapter gets currentCity along with the list. AddressSelectListener gets the
                // commit view, the adapter and the popup, so it can act on a pick.
                final AddressAdapter cAdapter=new AddressAdapter(hostActivity,cityNames,currentCity);
                city.setAdapter(cAdapter);
                city.setOnItemClickListener(new AddressSelectListener(this,commit,cAdapter,popuWindow));

                popuWindow.setOutsideTouchable(true);
                // A background drawable is set so that touches outside the popup can dismiss it,
                // along with outside touch being enabled.
                popuWindow.setBackgroundDrawable(new BitmapDrawable());
                popuWindow.setFocusable(true);//获得焦点后才会响应后退键，让popupwindow能响应后退键盘

                // Anchored directly below vie with no offset.
                popuWindow.showAsDropDown(vie,0,0);
                break;
        }
    }
}
