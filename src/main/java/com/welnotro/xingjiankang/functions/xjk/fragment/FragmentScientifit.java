/*
 * Displays a paged, pull-to-refresh list of popular-science articles with a search icon in the
 * header. onCreateView inflates and binds the layout, then initView sets up the header and list
 * and requests page 1. Responses and pull gestures are handled by helper objects built with this
 * fragment. Tapping a row opens the detail screen with the article id, and the search icon opens
 * the search screen, both with a push-left transition.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.ScientifitDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SearchActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 科普知识
 * Fragment
 */
public class FragmentScientifit extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * 返回按钮
     */
    @Bind(R.id.back)
    TextView back;
    /**
     * 标题
     */
    @Bind(R.id.title)
    TextView title;
    /**
     * 搜索图标
     */
    @Bind(R.id.share)
    ImageView share;
    /**
     * 加载提示
     */
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    /**
     * 内容列表视图
     */
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;

    /**
     * 内容数据列表
     */
    List dataList;
    /**
     * 内容适配器
     */
    ScienceDetailAdapter adapter;
    /**
     * 本地页面
     */
    Activity activity;


    boolean firstLoad = true;
    /**
     * 第几页
     */
    int page = 1;

    /**
     * 网络加载监听器
     */
    ResultListener listener = new ScientifitResponseCallback(this);


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_scientific, container, false);
        // Binding must come before initView, which dereferences the bound header and list fields.
        ButterKnife.bind(this, view);
        // Stored before initView because loadPage passes it as the request context.
        activity = getActivity();
        initView();

        return view;
    }

    protected void initView() {
        back.setVisibility(View.GONE);
        share.setOnClickListener(this);
        dataList = new ArrayList();
        title.setText("科普知识");
        share.setImageResource(R.drawable.search_small_icon);
        share.setVisibility(View.VISIBLE);

        myListview.setOnItemClickListener(this);

        //设置可以上拉，可以下拉
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        // Mode BOTH allows both pull-down and pull-up; what each gesture loads is decided in the
        // refresh listener, which receives this fragment.
        myListview.setOnRefreshListener(new ScientificRefreshListener(this));

        // The first request goes out as soon as the view is built, before the scroll listener
        // below is set.
        loadPage(1);

        // Image loading pauses while the user drags the list but continues during a fling, per the
        // two boolean flags.
        myListview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
    }

    /**
     * 请求网络
     *
     * @param p 第几页
     */
    final void loadPage(int page) {
        // page is 1-based, and the page size is sent as the string "10".
        AppComponents.getInstance().getNetwork().getKnowledgeList(activity,
                listener, page, "10");
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Only the search icon is registered with this listener in initView, so it is the only
            // id handled.
            case R.id.share: //搜索
                //跳转到搜索页
                intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
                ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ScientifitDetailActivity.class);
        // The item is read from the inner list view, so the position is resolved against the same
        // list that reported the click, header rows included.
        Object obj = myListview.getRefreshableView().getItemAtPosition(position);
        // Items that are not ScienceDetail still open the detail screen, but without an "id"
        // extra.
        if (obj instanceof ScienceDetail) {
            intent.putExtra("id", ((ScienceDetail) obj).getId());
        }
        startActivity(intent);
        // Called right after startActivity, as in onClick, so the transition applies to the screen
        // just launched.
        ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the five bound fields; the list and header must not be touched after this.
        ButterKnife.unbind(this);
    }
}
