/*
 * Lists a doctor's picture consultations in a pull-to-refresh list that can be pulled from both
 * ends. Data is requested through ApiManager, and each request wraps this fragment's handler, a
 * PictureHandler. initViews builds the shared list and adapter, attaches listeners that take this
 * fragment, and requests page 1. Page 1 is also requested after a tap on the network-error layout,
 * after a RESULT_OK activity result, or when a "REFLUSH" broadcast arrives. The receiver is
 * registered in onCreateView and unregistered in onDestroyView, so each created view gets its own
 * registration.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.PictureConsultAdapter;
import com.welnotro.xingjiankang.xjk.bean.MyPaintTexCounsel;
import com.welnotro.xingjiankang.xjk.request.PictureConsultRequest;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class PictureFragment extends Fragment {
    private View rootView;
    Activity activity;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListView;
    @Bind(R.id.state_view)
    StateView state_view;
    PictureConsultAdapter adapter;
    int page = 1;
    boolean hasMore = true;
    Handler handler = new PictureHandler(this);
    List<MyPaintTexCounsel.DatasourceEntity.CounselsEntity> pictures;
    private ReflushReceiver receiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every queued message and callback so none reaches the handler once the fragment
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; without it the receiver would stay
        // registered with the activity after the view is gone.
        activity.unregisterReceiver(receiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xjk_fragment_mydoctor, container, false);
        ButterKnife.bind(this, rootView);
        // initViews must run before the registration because it assigns activity, on which
        // registerReceiver is called.
        initViews();
        IntentFilter filter = new IntentFilter("REFLUSH");
        receiver = new ReflushReceiver();
        activity.registerReceiver(receiver, filter);
        return rootView;
    }

    public void loadPictures(int page) {
        // Sends the given page with a page size of 10, for the current user's doctor id.
        ApiManager.getInstance().getApi().getPictureConsults(activity, new PictureConsultRequest(handler), UserManager.getInstance().getUser().getDoctorId(), page, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            loadPictures(1);
        }
    }

    // Reloads the first page whenever a "REFLUSH" broadcast arrives.
    class ReflushReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action check ignores any other intent that reaches this receiver.
            if ("REFLUSH".equals(action)) {
                loadPictures(1);
            }
        }
    }

    @OnClick(R.id.llyt_network_error)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llyt_network_error:
                state_view.setCurrentState(1);
                loadPictures(1);
                break;
        }
    }

    private void initViews() {
        // Cached here for every request and for registering and unregistering the receiver.
        activity = getActivity();
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        pictures = new ArrayList<>();
        adapter = new PictureConsultAdapter(activity, pictures);
        myListView.setAdapter(adapter);
        myListView.setOnItemClickListener(new PictureItemClickListener(this));

        myListView.setOnRefreshListener(new PictureRefreshListener(this));
        loadPictures(1);

    }
}
