/*
 * Shows the user's consultation history in a pull-to-refresh list. initView sets the list to
 * refresh from both ends, attaches item-click and refresh listeners, and makes the first request.
 * The result comes back through listCallback, which is built with this activity. A click on the
 * back view returns to the previous screen.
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
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

/**
 * 咨询历史
 */


public class ConsultHistoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.myListView)
    PullToRefreshListView myListView;

    /**
     * Assigned in initData and passed as the request context in loadHistory, so initData must have
     * run before the first load.
     */
    Activity activity;

    @Override
    protected void initData() {
        activity = this;
        title.setText("提问历史");
    }


    int pageIndex;

    ResultListener listCallback=new ConsultHistoryLoadCallback(this);

    /**
     * Passes no page or offset, so each call issues the same request as the first.
     */
    final void loadHistory() {
        AppComponents.getInstance().getNetwork().getCounselHistory(activity, listCallback);
    }


    @Override
    protected void initView() {
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        myListView.setOnItemClickListener(new ConsultHistoryItemClickListener(this));
        myListView.setOnRefreshListener(new ConsultHistoryRefreshListener(this));
        loadHistory();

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
