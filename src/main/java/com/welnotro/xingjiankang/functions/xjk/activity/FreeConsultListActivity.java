/*
 * Paged list of free consults. initView sets up a pull-to-refresh list that can refresh in both
 * directions and attaches refresh and item-click listeners. It then loads page 1 through the
 * database layer, and results come back through callback. The listeners and the callback all
 * receive this activity, which they use to reach page, isFirstLoad, adapter and consultList.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.PatientConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.PatientConsult;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.List;

public class FreeConsultListActivity extends BaseActivity {

    Activity activity;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.listview)
    PullToRefreshListView listview;

    PatientConsultAdapter adapter;
    List<PatientConsult.DatasourceEntity> consultList;
    /**
     * Starts at 1, matching the first loadConsults call. isFirstLoad starts true. This class only
     * sets their starting values.
     */
    int page = 1;
    boolean isFirstLoad = true;

    @Override
    protected void initData() {
        activity = this;

        title.setText("免费咨询");

    }


    /**
     * The parameter shadows the field page, so this method does not update the field. Each request
     * asks for 10 items of the given page.
     */
    void loadConsults(int page) {

        AppComponents.getInstance().getDatabase().loadFreeConsultList(activity, callback, page, 10);
    }

    ResultListener callback = new FreeConsultListCallback(this);

    @Override
    protected void initView() {

        // BOTH enables pull-down and pull-up gestures, and both are handled by
        // FreeConsultListRefreshListener.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(new FreeConsultListRefreshListener(this));
        listview.setOnItemClickListener(new FreeConsultListItemClickListener(this));
        // Image loading pauses while the user drags the list and continues during a fling.
        listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        loadConsults(1);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.freeconsultlist_layout;
    }


}
