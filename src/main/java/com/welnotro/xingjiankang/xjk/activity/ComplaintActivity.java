/*
 * Lists complaints for the logged-in doctor, fetched ten per page. initData sets up the
 * pull-to-refresh list in both directions, hands refresh and item-click events to listener objects
 * that receive this activity, and requests page 1. Responses arrive on loadCallback.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.ComplaintAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.Complaint;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

import java.util.List;

/**
 * 客诉管理
 */
public class ComplaintActivity extends BaseActivity {
    Activity activity;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tousu)
    TextView tousu;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;

    ComplaintAdapter adapter;

    /**
     * The parameter of the same name in loadComplaints shadows this field, so each request sends
     * the argument passed in, not this value.
     */
    int pageIndex = 1;
    boolean hasMore = true;

    List<Complaint> complaints;
    /**
     * Built at construction with this activity and shared by every page request.
     */
    ResponseCallback loadCallback = new ComplaintCallback(this);

    @Override
    protected void initView() {
        activity = this;
        title.setText("客诉");
    }

    public void loadComplaints(int pageIndex) {
        // Page size is fixed at 10; the doctor id comes from the current user.
        ApiManager.getInstance().getDoctorApi().getComplaintList(activity, loadCallback, UserManager.getInstance().getUser().getDoctorId(), pageIndex, 10);
    }

    @Override
    protected void initData() {
        // BOTH enables pulling down from the top and pulling up from the bottom, and both are
        // reported to the refresh listener.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new ComplaintRefreshListener(this));
        myListview.setOnItemClickListener(new ComplaintItemClickListener(this));
        // The first page is requested directly here rather than through a refresh gesture.
        loadComplaints(1);
    }

    /**
     * Only back is registered, so the switch has a single case.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_comlapint;
    }
}
