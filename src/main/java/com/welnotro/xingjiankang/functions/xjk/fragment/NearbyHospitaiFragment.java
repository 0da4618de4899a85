/*
 * Lists nearby hospitals in a pull-to-refresh list, first filling it from a disk-cached JSON
 * response. onCreateView binds the view, creates an empty hospitals list, and calls initView,
 * which configures the list and loads the cache. showHospitals either replaces the list and
 * adapter or appends to them. It stops the refresh indicator whenever the list view is bound.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.NearbyHospitalAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyHospitaiFragment extends Fragment {

    @Bind(R.id.fragment_listview)
    PullToRefreshListView myListview;

    Activity activity;
    Handler handler;
    private View rootView;
    private NearbyHospitalAdapter adapter;
    private List<NearbyHospital> hospitals;

    public NearbyHospitaiFragment(Handler handler) {
        this.handler = handler;
    }

    public NearbyHospitaiFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_listview, container, false);
        ButterKnife.bind(this, rootView);
        hospitals = new ArrayList<>();
        initView();
        return rootView;
    }

    /**
     * With isClear true, the passed list itself becomes hospitals and a new adapter is set on the
     * view. Otherwise the data is appended and the adapter is given the grown list. A page of
     * fewer than 10 items shows the all-loaded toast; for example, an append of 7 items shows it
     * and one of 10 does not. Null data skips both branches but still ends the refresh.
     */
    public void showHospitals(List<NearbyHospital> data, boolean isClear) {
        if (data != null) {
            if (isClear) {
                this.hospitals = data;
                // myListview stays null until ButterKnife has bound the view; in that case only
                // hospitals is replaced.
                if (myListview != null) {
                    adapter = new NearbyHospitalAdapter(activity, data);
                    myListview.setAdapter(adapter);
                }
            } else {
                this.hospitals.addAll(data);
                adapter.setHospitals(hospitals);
            }

            //末尾提示信息
            if (data.size() < 10) {
                ToastUtils.showToast(activity, "已加载全部");
            }
        }

        //结束刷新过程
        if (myListview != null) {
            myListview.onRefreshComplete();
        }
    }


    private void initView() {
        // activity is stored here and later passed to the adapter and the toast in showHospitals.
        activity = getActivity();

        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new NearbyHospitalRefreshListener(this));
        // With the arguments true and false, image loading pauses while the list is being dragged
        // but continues during a fling.
        myListview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        myListview.setOnItemClickListener(new NearbyHospitalItemClickListener(this));
        loadCachedHospitals();
    }

    /**
     * Reads the response cached under nearbyHospitalList. A null or empty string leaves the list
     * empty. Otherwise Gson parses it into a Wrapper using the type from NearbyHospitalTypeToken,
     * and its datasource replaces the list.
     */
    private void loadCachedHospitals() {
        //从内存中获取缓存数据
        String fileName = "nearbyHospitalList";
        String responseJSON = AppComponents.getInstance().getDiskCache().getAsString(fileName);

        //有数据则解析
        if (responseJSON != null && !"".equals(responseJSON)) {
            Gson gson = new Gson();
            Wrapper<NearbyHospital> responseObj = gson.fromJson(responseJSON, new NearbyHospitalTypeToken(this).getType());

            //展示列表
            showHospitals(responseObj.getDatasource(), true);
        }
    }
}
