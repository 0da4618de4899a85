/*
 * Lists hospitals in a fragment, ordered by the device location when one is known. initView reads
 * the location and a trimmed city name from the location API and hides the address and share
 * buttons. initData fills a fixed list of area names and shows the hospital fragment. The first
 * showing creates that fragment with this activity's handler and starts loadHospitals(1). When
 * there is no location, the default hospital list is loaded through a NearbyHospitalCallback.
 * Otherwise a nearby query is sent, and a city query is available, both paged by ten through a
 * GetAttentionHospitalsRequest on the handler.
 */
package com.welnotro.xingjiankang.xjk.activity;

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
import com.welnotro.xingjiankang.xjk.adapter.AddressAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.xjk.fragment.NearbyHospitaiFragment;
import com.welnotro.xingjiankang.xjk.manager.ApiManager;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.request.GetAttentionHospitalsRequest;

import java.util.ArrayList;
import java.util.List;

public class NearbyHospitalActivity extends BaseFragActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.selece_address)
    TextView seleceAddress;
    @Bind(R.id.share)
    ImageView share;
    /**
     * Set in initView and used as the Context for API calls, the layout inflater and the adapter.
     */
    Activity activity;
    @Bind(R.id.view)
    View vie;

    @Override
    protected void initView() {
        activity = this;
        title.setText("医院");
        seleceAddress.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        // May be null, and loadHospitals checks for that to choose the default list.
        location = ApiManager.getInstance().getLocationApi().getLatLng();
        // A non-null city keeps all but its last character, so a three-character name becomes its
        // first two characters.
        if (ApiManager.getInstance().getLocationApi().getCity() != null)
            city = ApiManager.getInstance().getLocationApi().getCity().substring(0, ApiManager.getInstance().getLocationApi().getCity().length() - 1);
        else city = "";
        // The text is set even though the button was just hidden, so it is ready if the button is
        // shown.
        seleceAddress.setText(city);
    }

    /**
     * Created on the first showFragment(1) and then reused.
     */
    NearbyHospitaiFragment hospitalFragment;

    /**
     * Only position 1 is handled. Any other position, such as the 2 sent by the share toggle, only
     * hides the hospital fragment and commits that change.
     */
    public void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 1:
                if (hospitalFragment == null) {
                    // The fragment gets the same handler that the paged requests report to, with
                    // isRank set to false in its arguments.
                    hospitalFragment = new NearbyHospitaiFragment(handler);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRank", false);
                    hospitalFragment.setArguments(bundle);
                    transaction.add(R.id.frag_content, hospitalFragment);
                    // Loading starts only when the fragment is first created; later shows reuse
                    // whatever it already holds.
                    loadHospitals(1);
                } else {
                    transaction.show(hospitalFragment);
                }
                break;

        }
        // Each switch is recorded on the back stack, so a back press pops it before leaving the
        // activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void hideFragments(FragmentTransaction transaction) {
        if (hospitalFragment != null) {
            transaction.hide(hospitalFragment);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialised with the application context rather than the activity.
        SDKInitializer.initialize(getApplicationContext());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message keeps queued API results from reaching this activity
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {
        // The order of this list matters, because a grid tap at index n reads areaNames.get(n).
        areaNames = new ArrayList<String>();
        areaNames.add("漳州");
        areaNames.add("厦门");
        areaNames.add("泉州");
        areaNames.add("龙岩");
        areaNames.add("三明");
        areaNames.add("莆田");
        areaNames.add("福州");
        areaNames.add("宁德");
        areaNames.add("永泰");
        areaNames.add("连江");
        showFragment(1);
    }

    List<String> areaNames;
    boolean isFirstLoad = true;
    int page = 1;
    boolean loadingMore = false;
    Handler handler = new NearbyHospitalHandler(this);
    List<NearbyHospital> hospitals;
    @Bind(R.id.frag_content)
    FrameLayout frameContent;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    /**
     * False at start; each share tap flips it and picks the fragment position.
     */
    private boolean isListMode;
    private LatLng location;
    String city;

    /**
     * The page size is fixed at ten; for example, page 2 asks for hospitals 11 to 20 around the
     * location.
     */
    final void loadHospitals(final int page) {
        if (location == null) {
            // The default list takes no page, so the page argument is ignored on this path.
            ApiManager.getInstance().getHospitalApi().loadDefaultHospitals(activity, callback);
        } else {
            // Longitude is passed before latitude.
            ApiManager.getInstance().getHospitalApi().loadNearbyHospitals(activity, new GetAttentionHospitalsRequest(handler), page, 10, location.longitude,location.latitude);
        }
    }

    final void searchHospitals(int page) {
        // Uses the trimmed city from initView with the same page size of ten.
        ApiManager.getInstance().getHospitalApi().loadCityHospitals(activity, new GetAttentionHospitalsRequest(handler), page, 10, city);
    }

    /**
     * Holds this activity and receives the default hospital list.
     */
    ResponseCallback callback = new NearbyHospitalCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_select_doctor2;
    }

    @OnClick({R.id.back, R.id.selece_address,R.id.share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                NearbyHospitalActivity.this.onBackPressed();
                break;
            case R.id.share:
                if (!isListMode) {
                    isListMode = true;
                    showFragment(2);
                } else {
                    isListMode = false;
                    showFragment(1);
                }
                break;
            case R.id.selece_address:

                // A new popup view is inflated on every tap, so nothing carries over between
                // openings.
                final View v1 = activity.getLayoutInflater().inflate(R.layout.xjk_select_doctor_pop, null);
                // The popup is full-screen and focusable, and it takes input until it is
                // dismissed.
                final PopupWindow popupWindow = new PopupWindow(v1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                final TextView address = (TextView) v1.findViewById(R.id.address);
                LinearLayout linear = (LinearLayout) v1.findViewById(R.id.content);
                // An alpha of 80 out of 255 makes the backdrop mostly transparent; tapping it
                // closes the popup.
                linear.getBackground().setAlpha(80);
                linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                GridView gridView = (GridView) v1.findViewById(R.id.my_gv);
                // The current city is passed so the adapter can show it.
                final AddressAdapter adapter = new AddressAdapter(activity, areaNames, city);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(android.widget.AdapterView<?> arg0,
                                            View arg1, int postion, long arg3) {
                        // The adapter receives the position plus one; a tap on the first cell
                        // passes 1 and writes areaNames.get(0) into the popup's address text
                        // before closing.
                        adapter.setSelectIndex(postion + 1);
                        adapter.notifyDataSetInvalidated();
                        address.setText(areaNames.get(postion));
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setOutsideTouchable(true);
                // A background drawable is set so that outside touches can dismiss the window on
                // older platform versions.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setFocusable(true);
                // Drops the full-screen popup from the anchor view's bottom edge.
                popupWindow.showAsDropDown(vie, 0, 0);
                break;
        }
    }
}
