/*
 * Shows the user's consult history in a list that refreshes when pulled from the top. initView
 * sets the title and stores the activity reference, and initData configures the list and starts
 * the first load. loadHistory asks the patient API for the history and passes it a new
 * ConsultHistoryCallback holding the shared handler, so results come back through that handler.
 * The list is reloaded on a pull, on a retry from the error panel and when a screen started for a
 * result returns RESULT_OK. onDestroy clears the handler's queue.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.callback.ConsultHistoryCallback;

/**
 * 提问历史
 */
public class ConsultHistoryActivity extends BaseActivity {

    /**
     * Set in initView and passed as the context on every request, so loadHistory must not run
     * before initView.
     */
    Activity activity;
	@Bind(R.id.my_listview)     PullToRefreshListView myListView;
	@Bind(R.id.back)            TextView back;
	@Bind(R.id.title)           TextView title;
	@Bind(R.id.state_view)      StateView state_view;
    /**
     * One handler is shared by every callback that loadHistory creates, which is why onDestroy can
     * clear all pending work with one call.
     */
    Handler handler = new HistoryHandler(this);
    @Bind(R.id.share)           ImageView share;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so none is delivered after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("提问历史");
    }

    final void loadHistory(){
        ApiManager.getInstance().getPatientApi().getConsultHistory(activity,new ConsultHistoryCallback(handler));
    }

    @Override
    protected void initData() {
        // Only a pull from the top is enabled, so the list reloads as a whole and has no load-more
        // from the bottom.
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        myListView.setOnRefreshListener(new HistoryRefreshListener(this));
        myListView.setOnItemClickListener(new HistoryItemClickListener(this));
        loadHistory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            loadHistory();
        }
    }

    @OnClick({R.id.back,R.id.llyt_network_error})
    public void onClick(View v) {
        // Ids other than these two fall through and do nothing.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed(); break;
            case R.id.llyt_network_error:
                // Puts the state view into state 1 before the retry request is sent.
                state_view.setCurrentState(1);
                loadHistory();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_consult_history;
    }
}
