/*
 * Shows the current doctor's complaints in a pull-to-refresh list loaded page by page. initData
 * stores the activity and sets the title; initView enables pulling from both ends, attaches the
 * refresh and item-click listeners, and requests page 1. Each request goes through the database
 * component with requestCallback receiving the result; the refresh listener gets this activity,
 * which gives it access to pageIndex and loadComplaints.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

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
import com.welnotro.xingjiankang.functions.xjk.adapter.ComplaintAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

public class ComplaintActivity extends BaseActivity {
    Activity activity;
    /**
     * The page last requested; initView starts it at 1.
     */
    int pageIndex;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.myListview)
    PullToRefreshListView myListview;
    ComplaintAdapter listAdapter;

    /**
     * Created with this activity, so results can be applied to its list and adapter.
     */
    ResultListener requestCallback = new ComplaintLoadCallback(this);

    @Override
    protected void initData() {
        activity = this;
        title.setText("客诉");
    }

    /**
     * Requests page pageIndex with ten items per page; for page 2 that is the second block of ten
     * complaints.
     */
    public void loadComplaints(int pageIndex) {
        AppComponents.getInstance().getDatabase().getComplaintList(activity,
                requestCallback, UserSession.getInstance().getUser().getDoctorId(),pageIndex, 10);
    }

    @Override
    protected void initView() {
        // Mode.BOTH allows pulling at the top and at the bottom of the list, so the refresh
        // listener can tell reloading from loading more.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new ComplaintRefreshListener(this));
        myListview.setOnItemClickListener(new ComplaintItemClickListener(this));
        pageIndex = 1;
        loadComplaints(pageIndex);
    }

    /**
     * Only the back id is handled here; it leaves the screen like the system back key.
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
        return R.layout.activity_complaint;
    }
}
