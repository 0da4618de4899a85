/*
 * Shows the user's consults as two linked lists: diseaseListView holds disease categories and
 * myListView holds consult entries. Data comes from two paths. loadCachedConsults reads the
 * myConsultList cache string directly. loadConsults calls the user API, whose ConsultListCallback
 * posts the reply to UIHandler as a LOAD_CONSULTS_SUCCESS or LOAD_CONSULTS_FAILED message. Both
 * paths rebuild the two adapters from the parsed list, using the first entry's categories for
 * diseaseListView. Tapping a category swaps in that entry's relation info, and tapping a consult
 * opens its feed list.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingjiankang.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.xjk.callback.ConsultListCallback;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

import java.util.List;

/**
 * 我的咨询
 */
public class MyConsultActiviy extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListView;
    @Bind(R.id.listview)
    PullToRefreshListView diseaseListView;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;


    /**
     * Receives ConsultListCallback results on the looper of the thread that creates the activity;
     * onDestroy empties its queue.
     */
    Handler handler = new UIHandler();


    /**
     * Holds the last non-empty list parsed from cache or network; diseaseListView clicks index
     * into it by position.
     */
    List<MyConsult> consults;
    Activity activity;
    DiseaseCategoryAdapter categoryAdapter;
    MyConsultAdapter consultAdapter;
    /**
     * Read from the isVip extra; when true, the back button starts MainActivity instead of going
     * back.
     */
    private boolean vipMode;//是否需要返回主页

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("自我诊断");
        vipMode = getIntent().getBooleanExtra("isVip", false);
    }

    /**
     * Only starts the request; the outcome arrives later as a message to handler.
     */
    final void loadConsults() {
        ApiManager.getInstance().getUserApi()
                .getMyConsults(activity, new ConsultListCallback(handler));
    }

    @Override
    protected void initData() {
        //加载搜索按钮
        share.setImageResource(R.drawable.xjk_search_icon);
        share.setVisibility(View.VISIBLE);

        diseaseListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //监听下拉刷新
        diseaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadConsults();
            }
        });
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String id1 = consultAdapter.getList().get(position).getId();
                // Opens the feed list for the tapped consult's id, then applies the push-left
                // transition.
                Intent intent = new Intent(activity, ConsultFeedListActivity.class);
                intent.putExtra("id", id1);
                startActivity(intent);
                ActivityTransitionUtils.startAnim(activity, AnimDisplayMode.PUSH_LEFT);
            }

        });

        diseaseListView.setMode(PullToRefreshBase.Mode.DISABLED);

        diseaseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position picks the MyConsult whose getQueryRelationInfo becomes the
                // consult adapter's list, and the adapter is told to redraw.
                consultAdapter.setList(consults.get(position).getQueryRelationInfo());
                consultAdapter.notifyDataSetChanged();
            }
        });
        // The cached list fills the screen first; a non-empty network reply then replaces both
        // adapters.
        loadCachedConsults();
        loadConsults();

    }

    /**
     * 加载缓存数据
     */
    private void loadCachedConsults() {
        // A null string means nothing is cached, and the method does nothing.
        String string = ApiManager.getInstance().getCache().getString("myConsultList");
        if (string != null) {
            try {
                Wrapper<List<MyConsult>> wrapper = new Gson().fromJson(string, new TypeToken<Wrapper<List<MyConsult>>>() {
                }.getType());
                // Only a non-empty list replaces the adapters; an empty cached list leaves the
                // screen as it is.
                if (wrapper.getDatasource() != null && wrapper.getDatasource().size() > 0) {
                    consultAdapter = new MyConsultAdapter(activity, wrapper.getDatasource());
                    myListView.setAdapter(consultAdapter);
                    consults = wrapper.getDatasource();
                    // The category list shows the first consult's categories only.
                    categoryAdapter = new DiseaseCategoryAdapter(activity, consults.get(0).getDiseaseCategory());
                    diseaseListView.setAdapter(categoryAdapter);
                }
            } catch (JsonSyntaxException e) {
                // A malformed cache string only produces a toast; loadConsults still runs
                // afterwards.
                ToastUtils.show(activity, getResources().getString(R.string.net_error));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_my_consult;
    }


    @OnClick({R.id.back, R.id.share, R.id.llyt_network_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回键
                // Normal mode pops back. In VIP mode it starts MainActivity and leaves this screen
                // on the stack.
                if (!vipMode) {
                    onBackPressed();
                } else {
                    startActivity(new Intent(activity, MainActivity.class));
                }
                break;
            case R.id.share://搜索
                Intent intent = new Intent(activity, MyConsultSearchActivity.class);
                intent.putExtra("isConsult", true);
                startActivity(intent);
                ActivityTransitionUtils.startAnim(activity, AnimDisplayMode.PUSH_LEFT);
                // Records the USER_MyConsult_Search event with the analytics agent.
                MobclickAgent.onEvent(activity, "USER_MyConsult_Search");
                break;
            case R.id.llyt_network_error:
                // Swaps the error panel for the loading panel before retrying; UIHandler hides
                // loading again when either outcome arrives.
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadConsults();
                break;

        }
    }


    /**
     * Success hides the loading and error panels, shows myListView and rebuilds both adapters, but
     * only for a non-empty list, so an empty reply keeps the previous data. Failure hides loading
     * and shows the error panel only when the message text contains "/Exception"; other failure
     * texts leave the list visible.
     */
    class UIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ConsultListCallback.LOAD_CONSULTS_SUCCESS:
                    llyt_loading.setVisibility(View.GONE);
                    String string = (String) msg.obj;

                    // A null string leaves the loading panel hidden and changes nothing else.
                    if (string != null) {
                        myListView.setVisibility(View.VISIBLE);
                        llyt_network_error.setVisibility(View.GONE);
                        Wrapper<List<MyConsult>> wrapper;
                        try {
                            wrapper = new Gson().fromJson(string, new TypeToken<Wrapper<List<MyConsult>>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            ToastUtils.show(activity, getResources().getString(R.string.net_error));
                            // The break leaves the switch after the toast, skipping the adapter
                            // rebuild; the list stays visible and the error panel hidden.
                            break;
                        }
                        if (wrapper != null && wrapper.getDatasource() != null && wrapper.getDatasource().size() > 0) {
                            consultAdapter = new MyConsultAdapter(activity, wrapper.getDatasource());
                            myListView.setAdapter(consultAdapter);
                            consults = wrapper.getDatasource();
                            categoryAdapter = new DiseaseCategoryAdapter(activity, consults.get(0).getDiseaseCategory());
                            diseaseListView.setAdapter(categoryAdapter);

                        }
                    }
                    break;
                case ConsultListCallback.LOAD_CONSULTS_FAILED:
                    llyt_loading.setVisibility(View.GONE);
                    if (((String) msg.obj).contains("/Exception")) {
                        myListView.setVisibility(View.GONE);
                        llyt_network_error.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

}
