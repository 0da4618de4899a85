/*
 * Shows the psychology counselling room, switching one container between a list of counsellors and
 * a map. initView reads the VIP flag and the user's position and city from the shared location
 * helper. initData then builds a fixed list of city names and shows the list fragment, whose first
 * creation triggers loadDoctors for page 1. Doctor results go to callback, and handler is shared
 * with the list fragment and cleared in onDestroy. The share button toggles between the two
 * fragments, with mapShowing recording which one is visible.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.fragment.PsychologyDoctorFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.PsychologyMapFragment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 *心理资询室
 */
public class PsychologyActivity extends BaseFragActivity {

    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.selece_address)
    TextView selece_address;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.frag_content)
    FrameLayout frag_content;

    boolean first = true;
    private List<String> cityList;
    PsychologyDoctorFragment doctorsFragment;
    private PsychologyMapFragment mapFragment;
    private LatLng location;
    private boolean isVip;
    private String city;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psychology_p;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Baidu map components require the SDK to be initialized with the application context
        // before they are used.
        SDKInitializer.initialize(getApplicationContext());
        selece_address.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        activity = this;
        // Without the "isVIP" extra the user is treated as non-VIP.
        isVip = getIntent().getBooleanExtra("isVIP", false);
        title.setText("心理咨询室");

        // The position can be null, which loadDoctors checks for before choosing a request.
        location = AppComponents.getInstance().getLocationHelper().getLatLng();
        // A city such as "厦门市" becomes "厦门", the same form as the names in cityList; when the
        // helper has no city, city is an empty string.
        if (AppComponents.getInstance().getLocationHelper().getLocation().getCity() != null) {
            // 去掉城市名的最后一个字
            city = AppComponents.getInstance().getLocationHelper().getLocation().getCity().substring(0, AppComponents.getInstance().getLocationHelper().getLocation().getCity().length() - 1);
        } else {
            city = "";
        }
    }

    @Override
    protected void initData() {
        // Ten fixed place names, filled in before the first fragment is shown.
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

        // Showing position 1 first creates the doctor fragment and starts the first doctor
        // request.
        showFragment(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback and message stops the handler from running work for this
        // activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 请求医生列表
     *
     * @param page
     */
    final void loadDoctors(int page) {
        // Without a position, page is not used and recommended counsellors are requested;
        // otherwise psychologists are requested by latitude, longitude and page. Both responses
        // arrive in callback.
        if (location == null) {
            AppComponents.getInstance().getNetwork().getRecommendedCounseling(activity, callback);
        } else {
            AppComponents.getInstance().getNetwork().getPsychologists(activity, callback, location.latitude, location.longitude, page, 10, 1);
        }
    }

    /**
     * Starts at the first page, the same value passed to loadDoctors when the list fragment is
     * first created.
     */
    int page = 1;

    /**
     * 点击切换按钮时更换显示地图或者列表
     *
     * @param position
     */
    public void showFragment(int position) {
        // Every existing fragment is hidden first, so after the commit only the chosen one is
        // visible in frag_content; a position other than 1 or 2 leaves all of them hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 1:
                if (doctorsFragment == null) {
                    // Created once and given the activity's handler; later calls only show it
                    // again, so doctors are loaded only on this first creation.
                    doctorsFragment = new PsychologyDoctorFragment(handler);
                    transaction.add(R.id.frag_content, doctorsFragment);
                    loadDoctors(1);
                } else {
                    transaction.show(doctorsFragment);
                }
                break;
            case 2:
                if (mapFragment == null) {
                    mapFragment = new PsychologyMapFragment();
                    Bundle mapBulder = new Bundle();
                    // The map fragment receives an empty arguments bundle.
                    mapFragment.setArguments(mapBulder);
                    transaction.add(R.id.frag_content, mapFragment);
                } else {
                    transaction.show(mapFragment);
                }
                break;
            default:
                break;

        }

        // Each switch is added to the back stack, so a back press reverts the most recent switch
        // before it can leave the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 隐藏所有fragment
     *
     * @param transaction
     */
    public void hideFragments(FragmentTransaction transaction) {
        if (doctorsFragment != null) {
            transaction.hide(doctorsFragment);
        }
        if (mapFragment != null) {
            transaction.hide(mapFragment);
        }

    }

    private boolean loading = false;

    private boolean mapShowing;

    @OnClick({R.id.back, R.id.share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // mapShowing starts false because initData shows the list. Each tap flips it: the
                // first tap shows the map (2), the second shows the list (1).
                if (!mapShowing) {
                    mapShowing = true;
                    showFragment(2);
                } else {
                    mapShowing = false;
                    showFragment(1);
                }
                break;
        }
    }


    List<Psychology> psychologists;

    /**
     * Receives the results of both request kinds made in loadDoctors.
     */
    ResultListener callback = new PsychologyResponseCallback(this);

    /**
     * Handed to the doctor fragment when it is created; its pending messages are dropped in
     * onDestroy.
     */
    Handler handler = new PsychologyHandler(this);
}
