/*
 * Lists the science articles of one category in a pull-to-refresh list. initViews reads categoryId
 * from the arguments, enables pulling from both ends and attaches the refresh and item-click
 * listeners. It then sets up an adapter over items and requests page 1. Results come back through
 * handler, a ScientifitChildHandler given this fragment. page and hasMore hold the paging state
 * that the listeners and the handler can share. Tapping the network-error panel resets page to 1
 * and requests the first page again.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABFragment;
import com.welnotro.xingjiankang.functions.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingjiankang.functions.xjk.api.ApiManager;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.callback.ScienceListCallback;

import java.util.ArrayList;
import java.util.List;

public class FragmentScientifitChild extends BaseABFragment {
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;
    @Bind(R.id.state_view)
    StateView state_view;
    /**
     * The adapter receives this same list object, so entries added here appear once the adapter is
     * notified.
     */
    List<ScienceDetail> items = new ArrayList<>();
    ScienceDetailAdapter adapter;
    private String categoryId;
    Activity activity;
    @Override
    protected void initViews() {
        activity = getActivity();
        // The arguments must be present and hold categoryId as a String. Otherwise this line
        // throws.
        categoryId = (String) getArguments().get("categoryId");
        // BOTH enables pulling down from the top and pulling up from the bottom. Both gestures go
        // to the same refresh listener.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new ScientifitChildRefreshListener(this));
        adapter = new ScienceDetailAdapter(activity,items);
        myListview.setAdapter(adapter);
        myListview.setOnItemClickListener(new ScientifitChildItemClickListener(this));
        loadPage(1);
        state_view.setCurrentState(0);
    }
    /**
     * loadPage sends its parameter rather than this field, so callers must pass the page number
     * explicitly.
     */
    int page = 1;
    boolean hasMore = true;
    void loadPage(int page) {
        // Requests ten items per page, with the size passed as the string "10".
        ApiManager.getInstance().getScienceApi().getScienceList(new ScienceListCallback(handler),page,"10",categoryId);
    }
    Handler handler = new ScientifitChildHandler(this);

    @Override
    @OnClick({
            R.id.llyt_network_error,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_network_error:
                state_view.setCurrentState(1);
                // The counter is reset together with the request for page 1, so later paging
                // starts again from the first page.
                page = 1;
                loadPage(1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_fragment_scientifit;
    }
}
