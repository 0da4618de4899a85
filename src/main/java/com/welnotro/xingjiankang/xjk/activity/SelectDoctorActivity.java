/*
 * Hosts a doctor list fragment and loads doctors for it, either near the device or in a chosen
 * city. initView reads the VIP flag and the last location and address from ApiManager, and
 * initData prepares the city list and shows the fragment, whose first creation triggers the first
 * request. Every request passes a DoctorListCallback built on handler, the same handler the
 * fragment receives, so replies are delivered to that handler. The address label opens a popup
 * grid of cities; picking a different one reloads doctors for that city from page 1.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.AddressAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.xjk.bean.Doctor;
import com.welnotro.xingjiankang.xjk.fragment.DoctorFragment;
import com.welnotro.xingjiankang.xjk.request.DoctorListCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorActivity extends BaseFragActivity{

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.selece_address)
    TextView seleceAddress;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.view)
    View vie;
    @Bind(R.id.frag_content)
    FrameLayout frag_content;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    Activity activity;
    List<Doctor> doctors;
    List<String> cities;
    TextView addressView;
    /**
     * Reset to 1 whenever a city is picked in the popup.
     */
    int page = 1;
    boolean hasMore = true;
    boolean loading = false;
    /**
     * Null when ApiManager had no location at startup; loadDoctors then falls back to fetching all
     * doctors.
     */
    private LatLng location;
    private boolean listMode;
    DoctorFragment doctorFragment;

    private boolean vip;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_select_doctor2;
    }

    String address;
    @Override
    protected void initView() {
        activity = this;
        // The address label and share button start hidden; the label only appears after a city is
        // picked.
        seleceAddress.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        vip = getIntent().getBooleanExtra("isVIP",false);
        // With no location, address stays null; with a location lacking an address it becomes an
        // empty string.
        if (ApiManager.getInstance().getLocation() != null){
            location = ApiManager.getInstance().getLocation().getLatLng();
            if(ApiManager.getInstance().getLocation() != null){
                if(ApiManager.getInstance().getLocation().getAddress() != null){
                    address = ApiManager.getInstance().getLocation().getAddress();
                }else {
                    address = "";
                }
            }
        }
    }

    @Override
    protected void initData() {
        cities = new ArrayList<>();
        // Fixed list of cities offered in the popup grid.
        cities.add("漳州");
        cities.add("厦门");
        cities.add("泉州");
        cities.add("龙岩");
        cities.add("三明");
        cities.add("莆田");
        cities.add("福州");
        cities.add("宁德");
        cities.add("永泰");
        cities.add("连江");
        showFragment(1);
    }

    //用于加载所有的医生
    final void loadDoctors(int page){
        //如果没有找到定位则全部获取
        if (location == null) {
            // This request takes no page or page size, so the page argument is ignored here.
            ApiManager.getInstance().getApi().getAllDoctors(activity, new DoctorListCallback(handler));
        }else {      //获取当前位置的医生
            // Longitude is passed before latitude, 10 doctors per page.
            ApiManager.getInstance().getApi().getNearbyDoctors(activity, new DoctorListCallback(handler), page, 10,location.longitude, location.latitude);
        }
    }
    //获取指定城市的医生
    final void loadDoctorsByAddress(int page){
        // An empty address, from the 不限 choice, is sent as-is as the city.
        ApiManager.getInstance().getApi().getDoctorsByCity(activity, new DoctorListCallback(handler), page, 10, address);
    }

    /**
     * Field initializers run at construction, so handler exists before initView and initData even
     * though it is declared below them.
     */
    Handler handler = new SelectDoctorHandler(this);

    public void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding first means only the fragment chosen below ends up visible; for any position
        // other than 1 the doctor fragment is just hidden.
        hideFragment(transaction);
        switch (position) {
            case 1:
                // The fragment is built and the first page loaded only once; later calls just show
                // it again.
                if (doctorFragment == null) {
                    doctorFragment = new DoctorFragment(handler);
                    Bundle bundle = new Bundle();
                    // The VIP flag is handed to the fragment through its arguments.
                    bundle.putBoolean("isVIP",vip);
                    doctorFragment.setArguments(bundle);
                    transaction.add(R.id.frag_content, doctorFragment);
                    loadDoctors(1);
                } else {
                    transaction.show(doctorFragment);
                }
                break;
        }
        // Each call adds one entry to the fragment back stack.
        transaction.addToBackStack(null);  // 将事务加入到返回栈
        transaction.commit();
    }

    // 用于隐藏Fragment
    public void hideFragment(FragmentTransaction transaction) {
        if (doctorFragment != null) {
            transaction.hide(doctorFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.back,R.id.selece_address,R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // Toggles between position 2 and position 1 on each tap.
                if (!listMode){
                    listMode = true;
                    showFragment(2);
                }else {
                    listMode = false;
                    showFragment(1);
                }

                break;
            case R.id.selece_address:{
                final View view1 = activity.getLayoutInflater().inflate(R.layout.xjk_select_doctor_pop,null);
                // Full-screen and focusable, so the popup takes input until it is dismissed.
                final PopupWindow window = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                addressView = (TextView) view1.findViewById(R.id.address);
                addressView.setText(address);
                LinearLayout content = (LinearLayout) view1.findViewById(R.id.content);
                // Alpha 80 of 255 leaves the backdrop mostly see-through; tapping it closes the
                // popup.
                content.getBackground().setAlpha(80);
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        window.dismiss();
                    }
                });
                GridView gv = (GridView) view1.findViewById(R.id.my_gv);
                final AddressAdapter cityAdapter = new AddressAdapter(activity, cities, address);
                gv.setAdapter(cityAdapter);
                gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String city = cityAdapter.getCities().get(i);
                        // page is reset before the checks, so it is 1 even when the tap returns
                        // early.
                        page =1;
                        if (city == null)
                            return;
                        if(city.equals("不限")){
                            city = "";
                        }
                        // Re-picking the current city, e.g. 厦门 while address is 厦门, or 不限 while
                        // address is empty, returns without reloading and leaves the popup open.
                        if(city.equals(address)){
                            return;
                        }
                        address = city;
                        seleceAddress.setText(city);
                        seleceAddress.setVisibility(View.VISIBLE);
                        loadDoctorsByAddress(page);
                        window.dismiss();
                    }
                });
                window.setOutsideTouchable(true);
                // A background is set so that touches outside the window can dismiss it.
                window.setBackgroundDrawable(new BitmapDrawable());
                window.setFocusable(true);
                // Anchored directly below vie with no offset.
                window.showAsDropDown(vie, 0, 0);
                break;
            }

        }
    }

}
