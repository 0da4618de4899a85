/*
 * Shows a pull-to-refresh list of VIP consults fetched ten per page. initView sets up refresh in
 * both directions, item taps and pausing of image loading while scrolling, then requests page 1.
 * Replies go to consultCallback and refresh gestures go to VipConsultListRefreshListener, each
 * built with this activity. Back closes the screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.VipListAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.VipList;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.List;

public class VIPConsultListActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.listview)
    PullToRefreshListView listview;

    Activity hostActivity;
    VipListAdapter consultAdapter;
    List<VipList> consults;
    /**
     * The page counter starts at 1 and the more-pages flag starts true; initView's first load also
     * requests page 1.
     */
    int pageNumber = 1;
    boolean hasMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_free_consult_list;
    }

    @Override
    protected void initData() {
        hostActivity = this;
        title.setText("VIP咨询");
        llyt_loading.setVisibility(View.GONE);
    }

    /**
     * The page index is 1-based, as initView uses it, and the page size is fixed at 10.
     */
    void loadConsults(int pageIndex) {
        AppComponents.getInstance().getDatabase().fetchConsults(hostActivity, consultCallback, pageIndex, 10);
    }

    /**
     * Built at construction, so it exists before initView's first load.
     */
    ResultListener consultCallback = new VipConsultListCallback(this);

    @Override
    protected void initView() {
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(new VipConsultListRefreshListener(this));
        listview.setOnItemClickListener(new VipConsultItemClickListener(this));
        // Both the inner list and the wrapper get a listener that pauses image loading while the
        // finger scrolls but not during flings.
        listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(
                ImageLoader.getInstance(), true, false));
        listview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        loadConsults(1);
    }



    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
