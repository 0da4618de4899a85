/*
 * Shows a pull-to-refresh list of records fetched ten at a time for the logged-in user's doctor
 * id, with a button that opens AtonceDiagnosisActivity. initData sets activity, and loadPage
 * passes activity into the request, so initData has to run before initView. initView then attaches
 * the item-click, refresh and callback objects, which all receive this activity, and requests page
 * 1. The adapter, cases, page and firstLoad fields are package-private, so those objects can reach
 * them.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyYizhenCaseAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.MyYizhenJiLu;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.List;

public class DiagnosisNoteActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.vip_tv)
    TextView vip_tv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    MyYizhenCaseAdapter adapter;
    List<MyYizhenJiLu.DatasourceEntity.CasesEntity> cases;
    /**
     * Null until initData runs; loadPage and onClick both depend on it.
     */
    Activity activity;
    /**
     * Starts at 0 and is never assigned in this class; initView asks for page 1 directly.
     */
    int page;
    boolean firstLoad = true;
    ResultListener callback = new DiagnosisNoteLoadCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosiss_note;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("义诊记录");
        vip_tv.setText("立即义诊");
        share.setVisibility(View.GONE);

    }

    // Requests one page of ten records; results arrive in callback.
    void loadPage(int page) {
        // The page size is fixed at 10 and pages count from 1, as initView's call shows. This
        // needs a session user, because getUser() is dereferenced for the doctor id.
        AppComponents.getInstance().getDatabase().requestDiagnosisNotes(activity, callback, page, 10, UserSession.getInstance().getUser().getDoctorId());
    }

    @Override
    protected void initView() {
        listview.setOnItemClickListener(new DiagnosisNoteItemClickListener(this));
        listview.setOnRefreshListener(new DiagnosisNoteRefreshListener(this));
        // With the flags true and false, image loading pauses while the user drags the list but
        // keeps going during a fling.
        listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        loadPage(1);
    }

    @OnClick({R.id.back, R.id.vip_tv})
    public void onClick(View view) {
        // Only the two ids bound by @OnClick are handled; any other view falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.vip_tv:
                startActivity(new Intent(activity, AtonceDiagnosisActivity.class));
                break;
        }
    }

}
