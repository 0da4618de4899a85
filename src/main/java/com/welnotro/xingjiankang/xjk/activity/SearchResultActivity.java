/*
 * Shows paged search results for science articles matching the keyword passed in the "key" extra.
 * initData creates a list for ScienceAdapter and requests page 1, and replies come back through
 * ScienceSearchCallback to handler, a SearchResultHandler holding this activity. Pulls from either
 * end go to SearchRefreshListener, a tap on the network-error layout retries page 1, and a tap on
 * a row opens its detail screen with a Messenger wrapping the same handler.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Messenger;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.ScienceAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.xjk.request.ScienceSearchCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{



    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;
    @Bind(R.id.state_view)
    StateView state_view;
    @Bind(R.id.title)
    TextView title;
    ScienceAdapter adapter;
    Activity activity;
    List<ScienceDetail> details;
    /**
     * Page counter starting at 1, passed by initData to the first load; loadPage's parameter of
     * the same name shadows it.
     */
    int page = 1;
    private String keyword;
    boolean firstLoad = true;

    /**
     * Created at construction, so it already exists when initData passes it to the first request.
     */
    Handler handler = new SearchResultHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every queued callback and message keeps late replies from touching the views of
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        activity = this;
        keyword = getIntent().getStringExtra("key");
    }

    @Override
    protected void initData() {
       details = new ArrayList<>();
        title.setText("科普知识");
        // Relies on activity and keyword having been set by initView.
        adapter = new ScienceAdapter(activity,details);
        myListview.setAdapter(adapter);
        share.setImageResource(R.drawable.xjk_search_icon);
        // The search icon is set but kept invisible, so it still takes up its place in the header.
        share.setVisibility(View.INVISIBLE);
        myListview.setOnItemClickListener(this);
        // BOTH lets the list be pulled down from the top and up from the bottom.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new SearchRefreshListener(this));
        loadPage(page);
    }

    private void loadPage(int page){
        // Fixed page size of 10; results arrive asynchronously on handler rather than as a return
        // value.
        ApiManager.getInstance().getApi().searchScience(activity, new ScienceSearchCallback(handler), page, 10, keyword);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_vip_list;
    }

    @OnClick({R.id.back,R.id.share,R.id.llyt_network_error})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                startActivity(new Intent(activity,SearchActivity.class));
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
            case R.id.llyt_network_error:
                state_view.setCurrentState(1);
                loadPage(1);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(activity,ScientifitDetailActivity.class);
        // Reading through the list view instead of the adapter lets the position count any header
        // rows, and the instanceof check skips rows that are not articles.
        Object obj = ((ListView)myListview.getRefreshableView()).getItemAtPosition(position);
        if (obj instanceof ScienceDetail){
            intent.putExtra("id",((ScienceDetail)obj).getId());
            // The Messenger lets the detail screen send messages back to this activity's handler.
            intent.putExtra("handler", new Messenger(handler));
            startActivity(intent);
            ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
        }
    }
}
