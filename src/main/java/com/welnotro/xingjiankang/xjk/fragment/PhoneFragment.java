/*
 * Shows a doctor's phone consultations in a pull-to-refresh list that can be pulled from both
 * ends. onCreateView inflates the layout, binds the views and calls initViews. initViews creates
 * the empty list shared with the adapter, attaches item-click and refresh listeners built around
 * this fragment, and requests page 1. Each request goes through ApiManager with a
 * PhoneConsultRequest wrapping this fragment's handler, a PhoneHandler. Page 1 is requested again
 * when the network-error layout is tapped or when a started activity returns RESULT_OK.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.PhoneConsultAdapter;
import com.welnotro.xingjiankang.xjk.bean.MyPaintPhoneConsult;
import com.welnotro.xingjiankang.xjk.request.PhoneConsultRequest;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class PhoneFragment extends Fragment{
    private View rootView;
    Activity activity;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListView;
    PhoneConsultAdapter adapter;
    int page = 1;
    boolean hasMore = true;
    List<MyPaintPhoneConsult.DatasourceEntity.CounselsEntity> counsels;

    @Bind(R.id.state_view)
    StateView state_view;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every queued message and callback means none is delivered to the handler after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xjk_fragment_mydoctor, container, false);
        // Binding has to come before initViews, because initViews uses myListView straight away.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }
    @OnClick(R.id.llyt_network_error)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llyt_network_error:
                state_view.setCurrentState(1);
                loadConsults(1);
                break;
        }
    }
    /**
     * As a field initializer it is created with the fragment, so it exists before initViews sends
     * the first request.
     */
    Handler handler = new PhoneHandler(this);
    /**
     * Sends the page argument, not the page field, with a page size of 10, for the doctor id of
     * the current user.
     */
    public void  loadConsults(int page){
        ApiManager.getInstance().getApi().getPhoneConsults(activity,new PhoneConsultRequest(handler), UserManager.getInstance().getUser().getDoctorId(),page,10);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            loadConsults(1);
        }
    }
    private void initViews(){
        // Cached here because every later request passes activity to the API call.
        activity=getActivity();
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        counsels = new ArrayList<>();
        adapter = new PhoneConsultAdapter(activity, counsels);
        myListView.setAdapter(adapter);
        myListView.setOnItemClickListener(new PhoneItemClickListener(this));
        myListView.setOnRefreshListener(new PhoneRefreshListener(this));
        ((ListView)myListView.getRefreshableView()).setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),true,false));
        loadConsults(1);

    }
}
