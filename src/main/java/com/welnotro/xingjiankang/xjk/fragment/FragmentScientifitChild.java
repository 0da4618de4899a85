/*
 * Lists the science articles of one category in a pull-to-refresh list, ten per request, and opens
 * an article's detail screen on tap. initData reads categoryId from the arguments, registers a
 * receiver for a broadcast named after it, wires up the list and loads page 1. Every request
 * result comes back to handler, which updates the paging state and the adapter. page is the number
 * a footer pull asks for next, so a header pull, a retry tap and a broadcast each reset it to 1.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABFragment;
import com.welnotro.xingjiankang.xjk.activity.ScienceDetailActivity;
import com.welnotro.xingjiankang.xjk.adapter.ScienceListAdapter;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.xjk.net.ConstApi;
import com.welnotro.xingjiankang.xjk.request.Request2ScientificChild;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentScientifitChild extends BaseABFragment {
    Activity activity;

    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;
    @Nullable
    @Bind(R.id.state_view)
    StateView state_view;

    String categoryId;
    ScienceListAdapter adapter;
    List<ScienceDetail> details = new ArrayList<>();
    /**
     * Starts at 1 and goes up by one on every successful response, whichever page that response
     * was for.
     */
    int page = 1;
    boolean hasMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_fragment_scientifit;
    }

    @Override
    protected void initData() {
        activity = getActivity();


        // Requires a categoryId argument, which FragmentScientific puts in each child page's
        // bundle.
        categoryId = (String) getArguments().get("categoryId");

        // Any broadcast whose action equals categoryId reloads page 1 through ChildReceiver; the
        // receiver is removed in onDestroy.
        IntentFilter intentFilter = new IntentFilter(categoryId + "");
        receiver = new ChildReceiver();
        activity.registerReceiver(receiver, intentFilter);

        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                boolean upPull = refreshView.isShownHeader();
                if (upPull) {
                    page = 1;
                    loadPage(1);
                } else {
                    // When the last response left hasMore false, the footer pull is closed at once
                    // with a toast and no request is sent.
                    if (!hasMore) {
                        refreshView.onRefreshComplete();
                        ToastUtils.show(activity, "暂无更多数据");
                    } else {
                        loadPage(page);
                    }
                }
            }
        });
        adapter = new ScienceListAdapter(activity, details);
        myListview.setAdapter(adapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list counts its header row, so position 1 maps to details.get(0).
                if (details != null && details.size() > 0) {
                    activity.startActivity(new Intent(activity, ScienceDetailActivity.class).putExtra("id", details.get(position - 1).getScienceId()));
                    ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                }
            }
        });
        loadPage(1);
        showLoading();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // On error, page is left unchanged, so the next footer pull asks for the same page
                // again.
                case ConstApi.HTTP_ERROR_RESULT:
                    hideLoading();
                    myListview.onRefreshComplete();
                    break;
                case ConstApi.HTTP_SUCCESS_RESULT:
                    Map map = (Map) msg.obj;
                    // Example: with total 3, the first response moves page from 1 to 2 and hasMore
                    // stays true. The second moves page to 3, and since 3 is not greater than 3,
                    // hasMore becomes false.
                    int total = (int) map.get("total");
                    // details is replaced by the list from this response, and that same list goes
                    // to the adapter and is read by the item click listener.
                    details = (List<ScienceDetail>) map.get("details");
                    page++;

                    hasMore = total > page;
                    adapter.updateData(details);

                    myListview.onRefreshComplete();
                    hideLoading();

            }
        }
    };


    /**
     * Asks for page currPage of categoryId with a page size of 10; the result returns to handler.
     */
    private void loadPage(int currPage) {
        ApiManager.getApiManagerInstance().getRequestManager().requestScienceList(new Request2ScientificChild(handler), currPage, "10", categoryId);
    }

    @OnClick({R.id.llyt_network_error//网络失败
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_network_error:
                showLoading();
                page = 1;
                loadPage(1);
                break;
        }
    }

    private ChildReceiver receiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unregisterReceiver(receiver);
    }

    class ChildReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            loadPage(1);
        }
    }
}
