/*
 * Shows the self-diagnosis screen: one list of the user's consults and one of disease categories,
 * both filled from the same consult data. initView first fills both lists from the cached JSON
 * stored under "myConsultList", then calls requestData, whose result arrives in listener and
 * rebuilds both adapters. Tapping a consult opens its detail screen and tapping a category opens
 * its symptom list. The search icon opens the consult search, and tapping the error panel retries
 * the request.
 */
package com.welnotro.xingjiankang.xjk.fragment;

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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.activity.DiagnosisDetailActivity;
import com.welnotro.xingjiankang.xjk.activity.MyConsultSearchActivity;
import com.welnotro.xingjiankang.xjk.activity.SymptomListActivity;
import com.welnotro.xingjiankang.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingjiankang.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

import java.util.List;

//自我诊断
public class MyConsultFragment extends Fragment {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListView;
    @Bind(R.id.listview)
    PullToRefreshListView diseaseListView;
    @Bind(R.id.content)
    LinearLayout content;

    MyConsultAdapter adapter;
    DiseaseCategoryAdapter diseaseAdapter;
    Activity activity;
    /**
     * Shared by both item click listeners; the disease list always shows the categories of
     * consults.get(0).
     */
    List<MyConsult> consults;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.xjk_activity_my_consult, container, false);
        activity = getActivity();

        ButterKnife.bind(this, rootView);//view注入
        initTitle();//标题
        initView();
        return rootView;
    }

    private void initTitle() {
        title.setText("自我诊断");
    }

    /**
     * Sends the consult request with listener as the callback. listener is initialized when the
     * fragment is constructed, so it is already set when initView makes the first call.
     */
    final void requestData() {
        ApiManager.getApiManagerInstance().getRequestManager().requestMyConsults(activity, listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause report the page to the Umeng analytics agent as a matched pair,
        // using the activity captured in onCreateView.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(activity);
    }

    /**
     * Parses the cached string with Gson into a Wrapper of MyConsult. A missing or empty
     * datasource leaves both lists untouched, and malformed JSON only shows the network-error
     * toast.
     */
    private void loadCachedConsults() {
        String data = ApiManager.getApiManagerInstance().getCacheManager().getCache("myConsultList");
        if (data != null) {
            try {
                Wrapper<MyConsult> result = new Gson().fromJson(data, new TypeToken<Wrapper<MyConsult>>() {
                }.getType());
                if (result.getDatasource() != null && result.getDatasource().size() > 0) {
                    adapter = new MyConsultAdapter(activity, result.getDatasource());
                    myListView.setAdapter(adapter);
                    consults = result.getDatasource();
                    // consults is set before this line because the disease adapter is built from
                    // consults.get(0), the same order onSuccess uses.
                    diseaseAdapter = new DiseaseCategoryAdapter(activity, consults.get(0).getDiseaseCategory());
                    diseaseListView.setAdapter(diseaseAdapter);
                }
            } catch (JsonSyntaxException jse) {
                ToastUtils.show(activity, getResources().getString(R.string.net_error));
            }
        }
    }

    protected void initView() {
        back.setVisibility(View.GONE);//返回键
        share.setImageResource(R.drawable.xjk_search_icon);// 设置搜索图标
        share.setVisibility(View.VISIBLE);

        myListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The PULL_FROM_START mode set here is replaced by DISABLED further down, so this refresh
        // listener runs only if pulling is enabled again.
        diseaseListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        diseaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData();
            }
        });

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position > 0 skips the list's header row; position 1 opens consults.get(0).
                if(consults != null && position > 0){
                    Intent intentDiagnosisDetailActivity = new Intent(activity, DiagnosisDetailActivity.class);
                    intentDiagnosisDetailActivity.putExtra("bean", consults.get(position - 1));
                    activity.startActivity(intentDiagnosisDetailActivity);
                    ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                }
            }
        });
        diseaseListView.setMode(PullToRefreshBase.Mode.DISABLED);
        diseaseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index position - 1 is taken from the first consult's disease categories, the
                // same list the disease adapter shows.
                if(consults != null && consults.size() > 0 && position > 0){
                    Intent intentSymptomListActivity = new Intent(activity, SymptomListActivity.class);
                    intentSymptomListActivity.putExtra("disease",consults.get(0).getDiseaseCategory().get(position - 1));
                    startActivity(intentSymptomListActivity);
                    ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                }
            }
        });

        // The cache is shown first so the lists have content while requestData is in flight; a
        // later success replaces both adapters.
        loadCachedConsults();
        requestData();
    }

    /**
     * onSuccess treats a null or empty datasource like an error and shows the error panel. Any
     * exception thrown while building the adapters does the same. isCache is not checked, so
     * cached and fresh results are handled alike.
     */
    ResponseCallback listener = new ResponseCallback<MyConsult>() {
        @Override
        public void onSuccess(Wrapper<MyConsult> data, boolean isCache) {
            try {
                if (data != null && data.getDatasource() != null && data.getDatasource().size() > 0) {
                    adapter = new MyConsultAdapter(activity, data.getDatasource());
                    myListView.setAdapter(adapter);
                    consults = data.getDatasource();
                    diseaseAdapter = new DiseaseCategoryAdapter(activity, consults.get(0).getDiseaseCategory());
                    diseaseListView.setAdapter(diseaseAdapter);
                    llyt_loading.setVisibility(View.GONE);
                } else {
                    llyt_loading.setVisibility(View.GONE);
                    llyt_network_error.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                llyt_loading.setVisibility(View.GONE);
                llyt_network_error.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onStart() {
        }

        // Toasts on every failure, but switches to the error panel only while the loading panel is
        // still visible, so a failure after content is shown only toasts.
        @Override
        public void onFailure(int errorNo, String strMsg) {
            ToastUtils.show(activity, "请求网络失败，请检查你的网络设置");
            if (llyt_loading.getVisibility() == View.VISIBLE) {
                llyt_loading.setVisibility(View.GONE);
                llyt_network_error.setVisibility(View.VISIBLE);
            }
            diseaseListView.onRefreshComplete();
        }

        @Override
        public void onFinish() {
            diseaseListView.onRefreshComplete();
        }
    };


    @OnClick({R.id.share,
            R.id.llyt_network_error
    })
    public void onClick(View v) {
        // Search opens MyConsultSearchActivity with isConsult set to true. The error-panel case
        // switches back to the loading panel and calls requestData again.
        switch (v.getId()) {
            case R.id.share:   // 搜索
                Intent intent = new Intent(activity, MyConsultSearchActivity.class);
                intent.putExtra("isConsult", true);
                startActivity(intent);

                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;

            case R.id.llyt_network_error: // 加载网络失败
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                requestData();
                break;
        }
    }
}
