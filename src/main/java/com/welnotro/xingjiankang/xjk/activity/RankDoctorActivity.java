/*
 * Shows a ranked list of doctors inside one fragment and feeds it pages fetched from the doctor
 * API. initData calls showFragment(1), which adds a DoctorFragment built with this activity's
 * handler and then requests page 1. DoctorListTask posts the result to that handler, which hides
 * the loading view, forwards the list to the fragment's own handler and updates the page counter.
 * Taps on the share icon alternate between showFragment(2) and showFragment(1), and each call is
 * committed as one back-stack transaction.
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
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseFragActivity;
import com.welnotro.xingjiankang.xjk.bean.Doctor;
import com.welnotro.xingjiankang.xjk.fragment.DoctorFragment;
import com.welnotro.xingjiankang.xjk.task.DoctorListTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面标题:排行榜
 * 界面描述:显示专家排行列表
 */
public class RankDoctorActivity extends BaseFragActivity {

    //标题
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.frag_content)
    FrameLayout frag_content;//Fragment填充区域
    //等待显示
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;//正在加载中...

    Activity activity;

    //切换的标签
    private boolean vip ;//是否是VIP
    /**
     * Starts false, so the first share tap calls showFragment(2) and the next calls
     * showFragment(1).
     */
    private boolean toggled;//用于表示切换按钮的布尔变量
    //城市列表
    private List<String> cityNames;

    //Fragment
    DoctorFragment doctorFragment;

    /**
     * Page counter: raised by one after each non-empty result, and set to 0 together with
     * hasMore=false after an empty or null one.
     */
    int page = 1;
    boolean hasMore = true;

    @Override
    protected void onDestroy() {
        // A null token makes removeCallbacksAndMessages drop every pending message, so a list
        // result still queued is not handled against a destroyed screen.
        super.onDestroy();
        //防止内存泄露
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //百度地图SDK初始化
        SDKInitializer.initialize(getApplicationContext());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_rank_hospital;
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("排行榜");
        // Defaults to false when the intent has no isVIP extra; the value is copied into the
        // fragment's arguments when showFragment(1) first builds the fragment.
        vip = getIntent().getBooleanExtra("isVIP",false);
        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.drawable.ic_assessment_black_18dp);

    }

    //专家列表
    List<Doctor> doctors;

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
        showFragment(1);
    }

    /**
     * The handler is handed both to DoctorListTask and to DoctorFragment. It is built with the
     * activity, so it runs on the looper of the thread that constructs it.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Configs.MsgCode.LOAD_DOCTOR_LIST_SUCCEED:
                    // Relies on doctorFragment existing, which holds because showFragment(1)
                    // creates it before calling loadDoctors. The list, even when null, is
                    // forwarded before the counter is checked. For example, page 1 answered with
                    // 10 doctors leaves page at 2, while an empty answer leaves page at 0 and
                    // hasMore false.
                    doctors = (List<Doctor>) msg.obj;
                    llyt_loading.setVisibility(View.GONE);
                    Message msgToLoadVIPDoctor = new Message();
                    msgToLoadVIPDoctor.what = Configs.MsgCode.LOAD_FRAG_VIP_DOCTOR;
                    msgToLoadVIPDoctor.obj = doctors;
                    doctorFragment.handler.sendMessage(msgToLoadVIPDoctor);
                    if (doctors == null || doctors.size() == 0) {
                        hasMore = false;
                        page = 0;
                    } else {
                        if (doctors != null && doctors.size() > 0) {
                            page++;
                        }
                    }
                    doctorFragment.toggleLoading(false);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    //加载医生
    final void loadDoctors(int page) {
        // Asks for a fixed page size of 10; the parameter shadows the page field, so the field is
        // not read here.
        ApiManager.getInstance().getDoctorApi().getRankDoctors(activity, new DoctorListTask(handler), page, 10);
    }




    //Fragment显示
    public void showFragment(int index) {
        // The current fragment is hidden first, so only the one picked below ends up visible. For
        // index 1 the fragment is created and its first page requested only once; later calls just
        // show it again.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 1:
                if (doctorFragment == null) {
                    doctorFragment = new DoctorFragment(handler);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isVIP",vip);
                    doctorFragment.setArguments(bundle);
                    transaction.add(R.id.frag_content, doctorFragment);
                    loadDoctors(1);
                } else {
                    transaction.show(doctorFragment);
                }
                break;
            case 2:
                break;
        }
        // Every call is pushed onto the back stack, so onBackPressed pops these transactions, the
        // first add included, before the activity finishes.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 隐藏一个Fragment
     *
     * @param transaction
     */
    public void hideFragment(FragmentTransaction transaction) {
        // Null until showFragment(1) first runs, in which case there is nothing to hide.
        if (doctorFragment != null) {
            transaction.hide(doctorFragment);
        }
    }

    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            //处理切换
            case R.id.share:
                if (!toggled) {
                    toggled = true;
                    showFragment(2);
                } else {
                    toggled = false;
                    showFragment(1);
                }
                break;
        }
    }
}
