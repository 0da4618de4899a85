/*
 * Shows a ranked list of hospitals in one fragment and feeds it pages from the rank-hospital API
 * call. initData calls showFragment(1), which adds a NearbyHospitaiFragment with isRank set to
 * true and then requests page 1. HospitalListTask delivers the list to this activity's handler,
 * which hides the loading view, forwards the list to the fragment's handler and advances the page
 * counter. The share icon flips toggled and alternates between showFragment(2) and
 * showFragment(1).
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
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
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.xjk.fragment.NearbyHospitaiFragment;
import com.welnotro.xingjiankang.xjk.task.HospitalListTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面标题:排行榜
 * 界面描述:显示医院排行列表
 */
public class RankHospitalActivity extends BaseFragActivity {
    //初始化标题
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.title)
    TextView title;
    //定位
    private LatLng location;//定位到的地址
    private String regionName;//省份城市
    //切换的标签
    private boolean toggled;//用于表示切换按钮的布尔变量

    //Fragment
    @Bind(R.id.frag_content)
    FrameLayout frameContent;//Fragment填充区域
    //等待显示
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;//正在加载中...

    //城市列表
    private List<String> cityNames;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map SDK receives the application context rather than this activity, so it is not
        // given a reference to this screen.
        super.onCreate(savedInstanceState);
        //百度地图SDK初始化
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("排行榜");
        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.drawable.ic_assessment_black_18dp);

    }

    //Fragment显示
    NearbyHospitaiFragment hospitalFragment;
    /**
     * Hides any existing fragment first. Index 1 creates the fragment and starts its first load
     * only once, and on later calls shows the kept instance.
     */
    public void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 1:
                if (hospitalFragment == null) {
                    // The fragment gets this activity's handler, the same one HospitalListTask
                    // posts to.
                    hospitalFragment = new NearbyHospitaiFragment(handler);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRank",true);
                    hospitalFragment.setArguments(bundle);

                    transaction.add(R.id.frag_content, hospitalFragment);
                    //加载医院
                    loadHospitals(1);
                } else {
                    transaction.show(hospitalFragment);
                }
                break;
            case 2:
                break;
        }
        // Each call becomes a back-stack entry, so the back button pops these transactions, the
        // first add included, before closing the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * 隐藏一个Fragment
     *
     * @param transaction
     */
    public void hideFragment(FragmentTransaction transaction) {
        // Null until showFragment(1) first runs, when there is nothing to hide.
        if (hospitalFragment != null) {
            transaction.hide(hospitalFragment);
        }
    }

    //医院列表
    List<NearbyHospital> hospitals;

    @Override
    protected void initData() {
        cityNames = new ArrayList<>();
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
        //加载医院列表
        showFragment(1);
    }

    //控制标志
    boolean hasMore = true;
    int page = 1;

    private boolean loading = false;

    /**
     * Built with the activity, so it handles messages on the looper of the thread that constructs
     * it. Only LOAD_HOSPITAL_LIST_SUCCEED is acted on; anything else goes to the default handling.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Configs.MsgCode.LOAD_HOSPITAL_LIST_SUCCEED:
                    hospitals = (List<NearbyHospital>) msg.obj;
                    llyt_loading.setVisibility(View.GONE);
                    Message msgToLoadRankHospital = new Message();
                    msgToLoadRankHospital.what = Configs.MsgCode.LOAD_FRAG_RANK_HOSPITAL;
                    msgToLoadRankHospital.obj = hospitals;
                    // Requires hospitalFragment to exist, which holds because showFragment(1)
                    // creates it before loadHospitals(1). The list is forwarded as received, even
                    // when null.
                    hospitalFragment.handler.sendMessage(msgToLoadRankHospital);
                    //判断是否还有更多
                    if (hospitals == null || hospitals.size() == 0) {
                        // Example: page 1 returning 10 hospitals moves page to 2, while a null or
                        // empty answer sets page to 0 and marks that no more pages exist.
                        hasMore = false;
                        page = 0;
                    } else {
                        if (hospitals != null && hospitals.size() > 0) {
                            page++;
                        }
                    }
                    //重新设置加载状态
                    hospitalFragment.toggleLoading(false);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    //加载医院
    final void loadHospitals(int page) {
        // Requests 10 per page; the parameter shadows the page field, so the field is not read
        // here.
        ApiManager.getInstance().getDoctorApi().getRankHospitals(activity, new HospitalListTask(handler), page, 10);
    }

    //点击事件
    @OnClick({R.id.back, R.id.share})
    public  void onClick(View view){
        switch (view.getId()){
            //返回键
            case R.id.back:
                onBackPressed();
                break;
            //切换
            case R.id.share:
                // toggled starts false, so the first tap goes to showFragment(2) and the next one
                // back to showFragment(1).
                if(!toggled){
                    toggled = true;
                    showFragment(2);
                }else{
                    toggled = false;
                    showFragment(1);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as RankDoctorActivity, so both screens bind the same ids.
        return R.layout.xjk_activity_rank_hospital;
    }
}
