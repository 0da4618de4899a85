/*
 * Shows a pull-to-refresh list for the "my doctor" screen, filled page by page through the app's
 * network component. Results go to the MyDoctorCallback held in callback instead of being
 * returned. initView configures the list's item-click, refresh and scroll listeners, then requests
 * page 1. Item clicks and refreshes go to listener objects built with this activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyDoctorAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.MyDoctor;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.List;

/**
 * 我的医师
 */

public class MyDoctoryActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_lv)
    PullToRefreshListView myListView;

    Activity activity;
    MyDoctorAdapter doctorAdapter;
    List<MyDoctor> doctors;
    /**
     * Current page number; initView sets it to 1, while loadDoctors takes its page as a parameter
     * instead of reading this field.
     */
    int pageIndex;
    boolean firstLoad = true;
    /**
     * Built when the object is initialized, so it exists before initView starts the first load.
     */
    ResultListener callback = new MyDoctorCallback(this);

    @Override
    protected void initData() {
        activity = this;
        title.setText("我的医师");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_doctory;
    }

    /**
     * Requests one page of 10 entries; the result is delivered to callback, not returned here.
     */
    public void loadDoctors(int pageIndex) {
        AppComponents.getInstance().getNetwork().getMyDoctor(activity, callback, pageIndex, 10);
    }


    @Override
    protected void initView() {
        // BOTH allows pulling from the top and from the bottom of the list.
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        myListView.setOnItemClickListener(new MyDoctorItemClickListener(this));
        myListView.setOnRefreshListener(new MyDoctorRefreshListener(this));
        // The arguments (true, false) pause image loading while the user is scrolling by touch but
        // not during a fling.
        myListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        pageIndex = 1;
        // This call uses the activity field set in initData, so initData must have run before it.
        loadDoctors(pageIndex);
    }

    @OnClick({ R.id.back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
