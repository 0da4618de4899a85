/*
 * Shows consult search results for a keyword passed in the "search" intent extra. initView stores
 * the keyword, then initData enables pulling from both ends, attaches the refresh and item
 * listeners and requests page 1. Each request carries a callback built around the handler, which
 * onDestroy empties.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.CityListAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.MyConsultSearchResult;
import com.welnotro.xingjiankang.xjk.request.ConsultSearchCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;

import java.util.List;

/**
 * 搜索案例结果界面
 */

public class SearchConsultActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.listview)
    PullToRefreshListView listview;

    Activity activity;
    boolean hasMore = true;
    int page = 1;
    List<MyConsultSearchResult.MyConsultSearchResultEntity> results;
    CityListAdapter adapter;

    private String keyword;

    Handler handler = new ConsultHandler(this);

    @Override protected void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message from the handler, so nothing
        // queued runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);

    }

    @Override protected void initView() {
        activity = this;
        title.setText("案例详情");
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // keyword.
        keyword = getIntent().getStringExtra("search");
    }

    @Override protected void initData() {
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(new ConsultRefreshListener(this));
        listview.setOnItemClickListener(new ConsultItemClickListener(this));
        loadPage(1);
    }

    public void loadPage(int page) {
        // Each request asks for 10 items. The page argument shadows the page field, which this
        // method leaves unchanged.
        ApiManager.getInstance().getApi().searchConsults(activity, new ConsultSearchCallback(handler), keyword, page, 10);
    }

    @Override protected int getLayoutId() {
        return R.layout.xjk_activity_search_consult;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                onBackPressed();
                break;
        }
    }

}
