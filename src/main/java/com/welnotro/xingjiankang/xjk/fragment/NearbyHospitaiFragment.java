/*
 * Shows a list of hospitals that is filled from outside through showHospitals, and opens a
 * hospital's detail screen on tap. Pull gestures do not start requests here; they send a message
 * to the handler given in the constructor, and the list changes only when showHospitals is called.
 * On view creation, the list is first filled from the cached JSON stored under
 * "nearbyHospitalList".
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.activity.NearbyHospitalDetailActivity;
import com.welnotro.xingjiankang.xjk.adapter.HospitalAdapter;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyHospitaiFragment extends Fragment {
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;

    private HospitalAdapter adapter;


    Activity activity;

    private List<NearbyHospital> hospitals;
    private View rootView;
    /**
     * Set only by the one-argument constructor. An instance created through the no-argument
     * constructor has a null handler, and its pulls just end the refresh.
     */
    Handler handler;
    private boolean isRank;

    public NearbyHospitaiFragment(Handler handler) {
        this.handler = handler;
    }

    public NearbyHospitaiFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xjk_fragment_nearby_hospital, container, false);
        ButterKnife.bind(this, rootView);
        hospitals = new ArrayList<>();
        // Arguments must be set before the view is created, since getArguments() is used without a
        // null check. isRank is read before initView so that the adapter built from the cache
        // already gets it.
        isRank = getArguments().getBoolean("isRank",false);
        initView();
        return rootView;
    }

    /**
     * With isRefresh, the given list replaces hospitals and a new adapter is built. Otherwise the
     * list is appended and the adapter is updated, which needs an earlier refresh to have created
     * the adapter. A batch of fewer than 10, say 7, shows the all-loaded toast in either case.
     */
    public void showHospitals(List<NearbyHospital> hospitals, boolean isRefresh) {
        if (hospitals != null) {
            if (isRefresh) {
                this.hospitals = hospitals;
                if (myListview != null) {
                    adapter = new HospitalAdapter(activity, hospitals,isRank);
                    myListview.setAdapter(adapter);
                }
            } else {//追加
                if (hospitals != null) {
                    this.hospitals.addAll(hospitals);
                    adapter.updateData(this.hospitals);
                }
            }
            if (hospitals.size() < 10) {
                ToastUtils.show(activity,"已加载全部");
            }
        }

        // Checked because showHospitals can be called before onCreateView has bound the list.
        if (myListview != null) {
            myListview.onRefreshComplete();//刷新完成
        }

    }

    private void initView() {
        activity = getActivity();

        myListview.setMode(PullToRefreshBase.Mode.BOTH);

        myListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                if (handler == null) {
                    myListview.onRefreshComplete();
                    return;
                }
                // A header pull sends "updata" and a footer pull sends "loadMore" in message.obj;
                // what gets fetched is left to the handler.
                boolean upPull = refreshView.isShownHeader();
                if (upPull) {
                    Message message = handler.obtainMessage();
                    message.obj = "updata";
                    handler.sendMessage(message);
                } else {
                    Message message = handler.obtainMessage();
                    message.obj = "loadMore";
                    handler.sendMessage(message);
                }

            }
        });
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, NearbyHospitalDetailActivity.class);
                // position - 1 because the list counts its header row; hospitals is the list last
                // set or extended by showHospitals.
                intent.putExtra("hId", hospitals.get(position - 1).getHospitalId());

                activity.startActivity(intent);
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_TOP);
            }
        });


        loadCache();

    }

    private void loadCache() {
        String s = ApiManager.getApiManagerInstance().getCacheManager().getCache("nearbyHospitalList");
        // A null or empty cache leaves the list empty; otherwise the cached data is shown as a
        // refresh.
        if (s != null && !"".equals(s)) {//有缓存
            Wrapper<NearbyHospital> wrapper = new Gson().fromJson(s, new TypeToken<Wrapper<NearbyHospital>>() {
            }.getType());
            List<NearbyHospital> hospitals = wrapper.getDatasource();
            showHospitals(hospitals, true);
        }
    }


}
