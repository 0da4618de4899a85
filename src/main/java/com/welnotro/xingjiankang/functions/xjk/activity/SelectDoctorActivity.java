/*
 * Shows a doctor list or a map of doctors, with a popup for choosing a city. initData reads the
 * VIP flag from the intent and the current coordinates and city from the shared location helper.
 * initView fills a fixed city list and shows the list fragment, whose first creation starts the
 * first doctor request. The share button swaps between the list and map fragments through
 * showFragment, and mapMode records which one is visible. Network results go to the locateCallback
 * and doctorCallback listeners, and onDestroy clears the handler passed to DoctorFragment.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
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
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.fragment.DoctorFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.MapFragment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorActivity extends BaseFragActivity {
    /**
     * Set to this in initData; used as the context for network calls, the popup inflater and the
     * address adapter.
     */
    Activity activity;
    private boolean vipMode;

    @Bind(R.id.frag_content)
    FrameLayout frag_content;

    /**
     * Created lazily on the first showFragment(1), then reused and only shown or hidden.
     */
    DoctorFragment doctorFragment;
    private MapFragment mapFragment;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.seleceAddress)
    TextView seleceAddress;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.vie)
    View vie;

    /**
     * Recreated from each newly inflated popup and set to the current city.
     */
    TextView cityText;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    /**
     * Fixed set of city names shown in the address popup's grid.
     */
    List<String> cityList;

    // 当前页数
    int page = 1;
    // 医生数据
    List<Doctor> doctors;
    // 地图模式
    private boolean mapMode;
    // 是否需要定位
    boolean needLocate = true;
    // 地址是否有改变
    boolean addressChanged = false;
    // 当前城市
    String city;
    // 定位到的地址位置
    private LatLng location;
    // 消息
    Handler handler = new SelectDoctorHandler(this);
    // 定位的listener
    ResultListener locateCallback = new SelectDoctorCallback(this);
    // 加载医生的回调
    ResultListener doctorCallback = new DoctorListCallback(this);

    /**
     * The Baidu map SDK is initialized with the application context, so the SDK is not bound to
     * this activity's lifetime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化百度地图SDK
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_doctor;
    }

    @Override
    protected void initData() {
        activity = this;
        // Defaults to false when the intent has no "isVIP" extra; the value is later passed to the
        // list fragment in its arguments.
        vipMode = getIntent().getBooleanExtra("isVIP", false);
        // Can be null when no fix is available yet; loadDoctors branches on this.
        location = AppComponents.getInstance().getLocationHelper().getLatLng();
        if (AppComponents.getInstance().getLocationHelper() != null) {
            // Drops the last character of the located city name: for example, "厦门市" becomes "厦门",
            // the form used in cityList.
            if (AppComponents.getInstance().getLocationHelper().getLocation().getCity() != null)
                city = AppComponents.getInstance().getLocationHelper().getLocation().getCity().substring(0,
                        AppComponents.getInstance().getLocationHelper().getLocation().getCity().length() - 1);
            else
                city = "";
        }
    }

    @Override
    protected void initView() {
        // 服务有的城市
        cityList = new ArrayList<>();
        cityList.add("漳州");
        cityList.add("厦门");
        cityList.add("泉州");
        cityList.add("龙岩");
        cityList.add("三明");
        cityList.add("莆田");
        cityList.add("福州");
        cityList.add("宁德");
        cityList.add("永泰");
        cityList.add("连江");
        // 加载医生列表
        this.showFragment(1);
    }

    /**
     * 加载医生
     */
    final void loadDoctors(int page) {
        // 还没有定位时先定位
        if (location == null) {
            // Without coordinates the request falls back to recommended doctors, and the result
            // goes to locateCallback rather than doctorCallback.
            AppComponents.getInstance().getNetwork().getRecommendedDoctors(activity, locateCallback);
        } else {
            // Requests page size 10 around the location, passing longitude before latitude.
            AppComponents.getInstance().getNetwork().getDoctorsInArea(activity, doctorCallback, page, 10, location.longitude, location.latitude);
        }
    }

    /**
     * 按地址查找医生
     */
    final void loadDoctorsByCity(int page) {
        // Same page size and callback as the area search, but filters by the city name instead of
        // coordinates.
        AppComponents.getInstance().getNetwork().getDoctorArea(activity, doctorCallback, page, 10, city);
    }

    /**
     * 显示fragment
     */
    public void showFragment(int page) {
        // Each call hides both fragments, then adds or shows the requested one. Any page other
        // than 1 or 2 leaves both hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏所有的fragment
        hideFragments(transaction);
        // 显示响应的fragment
        switch (page) {
            case 1:
                if (doctorFragment == null) {
                    // The fragment receives the activity's handler.
                    doctorFragment = new DoctorFragment(handler);
                    // 给fragment设值
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isVIP", vipMode);
                    doctorFragment.setArguments(bundle);
                    transaction.add(R.id.frag_content, doctorFragment);
                    // Only the first creation loads page 1; later calls only show the existing
                    // fragment and do not reload.
                    loadDoctors(1);
                } else {
                    transaction.show(doctorFragment);
                }
                break;
            case 2:
                if (mapFragment == null) {
                    // Built from the doctors list as it is at this moment; that list may still be
                    // null if nothing has loaded. Later calls show the same instance without
                    // passing in newer data.
                    mapFragment = new MapFragment(doctors);
                    // 给fragment设值
                    Bundle bundle = new Bundle();
                    mapFragment.setArguments(bundle);
                    transaction.add(R.id.frag_content, mapFragment);
                } else {
                    transaction.show(mapFragment);
                }
                break;
        }
        // Every switch is pushed on the back stack, so Back first undoes the last fragment switch.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void hideFragments(FragmentTransaction transaction) {
        if (doctorFragment != null)
            transaction.hide(doctorFragment);
        if (mapFragment != null)
            transaction.hide(mapFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and callbacks so the handler does no work after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.back, R.id.share, R.id.seleceAddress})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // mapMode flips on every share click: map shown when false, list shown when true.
                if (!mapMode) {
                    mapMode = true;
                    showFragment(2);
                } else {
                    mapMode = false;
                    showFragment(1);
                }
                break;
            case R.id.seleceAddress:
                View popupView = activity.getLayoutInflater().inflate(R.layout.layout_address, null);
                // 创建一个PopuWidow对象
                final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                cityText = (TextView) popupView.findViewById(R.id.cityText);
                cityText.setText(city);
                LinearLayout lyout = (LinearLayout) popupView.findViewById(R.id.lyout);
                // Alpha 80 out of 255 makes the popup's background layer mostly transparent.
                lyout.getBackground().setAlpha(80);
                lyout.setOnClickListener(new PopupDismissListener2(this, popupWindow));
                // 城市
                final GridView cityGrid = (GridView) popupView.findViewById(R.id.cityGrid);
                // The adapter receives the fixed city list plus the current city.
                final AddressAdapter addressAdapter = new AddressAdapter(activity, cityList, city);
                cityGrid.setAdapter(addressAdapter);
                cityGrid.setOnItemClickListener(new AddressItemClickListener(this, addressAdapter, popupWindow));
                // 弹框不能全部覆盖，点击外部消失
                popupWindow.setOutsideTouchable(true);
                // 取消掉背景
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setFocusable(true);
                // Anchored below the vie divider view, with no offset.
                popupWindow.showAsDropDown(vie, 0, 0);
                break;
        }
    }
}
