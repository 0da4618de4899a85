/*
 * Shows a pull-to-refresh list of science knowledge items, filled first from a disk-cached JSON
 * page and then by network requests. initView sets up the list, shows cached entries through
 * loadCache and asks for page 1. A pull-down restarts at page 1, while a pull-up asks for the next
 * page, and isRefresh says whether loaded data replaces or extends dataList. Network results go to
 * the callback object; tapping an item opens the detail screen with its id, and the search icon
 * opens the search screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 科普知识页面
 *
 */
public class ScientifitActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.back)
    TextView back;
    Activity activity;
    @Bind(R.id.share)
    ImageView share;

    /**
     * Backing list for the adapter; initView creates it empty, and loadCache may swap it for the
     * cached list.
     */
    List<ScienceDetail> dataList;

    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.loading)
    LinearLayout loading;
    /**
     * Current page number: a pull-down resets it to 1, and each pull-up adds one before
     * requesting.
     */
    int page = 1;


    ScienceDetailAdapter adapter;

    /**
     * True means the next data set replaces the list and rebuilds the adapter; false means it is
     * appended to the existing adapter.
     */
    boolean isRefresh = true;


    @Override
    protected void initData() {
        activity = this;
    }

    @Override
    protected void initView() {
        // Uses activity, so initData has to run before initView for the adapter and requests to
        // get a non-null context.
        dataList = new ArrayList<>();

        title.setText("科普知识");
        share.setImageResource(R.drawable.ic_search);
        share.setVisibility(View.VISIBLE);
        myListview.setOnItemClickListener(this);

        // Mode BOTH turns on both pull-down and pull-up, routing them to the two listener methods
        // below.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);

        myListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                page = 1;
                loadPage(page);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                isRefresh = false;
                page++;
                loadPage(page);
            }
        });

        // Cached items are shown at once, and the page 1 request then runs through the callback.
        loadCache();
        loadPage(1);

        // Passing true and false pauses image loading while the list is flung, but not during a
        // touch scroll.
        myListview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));

    }

    /**
     * 科普知识列表网络请求结果监听器
     */
    ResultListener callback = new ScientifitListCallback(this);

    /**
     * 设置数据
     */
    private void loadCache() {
        // A null cache string, such as on first launch, leaves the list empty and skips parsing.
        String cacheStr = AppComponents.getInstance().getDiskCache().getAsString("scientifit");

        if (cacheStr == null) {
            return;
        }

        try {
            // The generic Wrapper type comes from ScienceDetailTypeToken, since Gson cannot read
            // it from a plain class literal.
            Wrapper<ScienceDetail> cacheScientifit = new Gson().fromJson(cacheStr, new ScienceDetailTypeToken(this).getType());

            if (cacheScientifit != null && cacheScientifit.getDatasource().size() > 0) {
                // isRefresh starts true, so the first cache load from initView takes this branch
                // and creates the adapter.
                if (isRefresh) {
                    dataList = cacheScientifit.getDatasource();
                    if (myListview == null)
                        return;
                    adapter = new ScienceDetailAdapter(activity, dataList);
                    myListview.setAdapter(adapter);
                } else {
                    // The append path needs an existing adapter from an earlier replace.
                    dataList.addAll(cacheScientifit.getDatasource());
                    adapter.setItems(dataList);
                }
            }

        } catch (JsonSyntaxException e) {
            // Malformed cached JSON shows a failure toast instead of crashing, and the list stays
            // as it was.
            ToastUtils.showToast(activity, getResources().getString(R.string.set_data_fail));
            return;
        }
    }

    /**
     * 网络请求加载信息
     *
     * @param page 页码
     */
    void loadPage(int page) {
        // Passes the page number along with the string "10" to the knowledge list request, and the
        // response goes to callback.
        AppComponents.getInstance().getNetwork().getKnowledgeList(activity, callback, page, "10");
    }

    @Override
    protected void initListeners() {
        share.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scintifit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                startActivity(new Intent(activity, SearchActivity.class));
                ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView actualListView = myListview.getRefreshableView();

        // The item is read through the inner ListView, and positions whose item is not a
        // ScienceDetail start nothing.
        Object itemAtPosition = actualListView.getItemAtPosition(position);
        ScienceDetail clickTemp = null;
        if (itemAtPosition instanceof ScienceDetail) {

            clickTemp = (ScienceDetail) itemAtPosition;
            Intent intent = new Intent(activity, ScientifitDetailActivity.class);

            // Only the item's id is passed; the detail screen loads its content again from that
            // id.
            intent.putExtra("id", clickTemp.getId());
            startActivity(intent);
        }
    }
}
