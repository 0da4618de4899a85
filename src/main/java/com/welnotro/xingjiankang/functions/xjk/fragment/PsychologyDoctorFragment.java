/*
 * Shows a list of psychology doctors under a tappable image header, first filled from a JSON
 * disk-cache entry. onCreateView binds the views, creates an empty list, reads the current
 * location and calls initViews. initViews sizes the header, sets the refresh, click and scroll
 * listeners, links the floating button to the list and loads the cache. setData is the single
 * entry point for new items: a refresh replaces the list and adapter, otherwise items are appended
 * through the existing adapter.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.melnykov.fab.FloatingActionButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.PsychologyActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.PsychologyAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Psychology;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PsychologyDoctorFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    PsychologyActivity activity;

    @Bind(R.id.psychology_listview)
    PullToRefreshListView myListview;
    @Bind(R.id.floating_btn)
    FloatingActionButton buttonFloatingAction;

    private View headerView;

    private List<Psychology> psychologyList;
    private PsychologyAdapter adapter;

    private int page = 1;
    private boolean firstLoad = true;
    private LatLng location;

    Handler handler;

    public PsychologyDoctorFragment() {
    }

    /**
     * The framework re-creates fragments with the empty constructor, so handler is set only when
     * this constructor is called directly.
     */
    public PsychologyDoctorFragment(Handler handler) {
        this.handler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_psychology_doctor, container, false);
        ButterKnife.bind(this, rootView);
        // Gives setData a non-null list before any data arrives.
        psychologyList = new ArrayList<Psychology>();
        location = AppComponents.getInstance().getLocationHelper().getLatLng();
        initViews();

        return rootView;
    }

    private void initViews() {
        // Fails with a ClassCastException if the host activity is not a PsychologyActivity.
        activity = (PsychologyActivity) getActivity();
        myListview.setMode(PullToRefreshBase.Mode.BOTH);

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        final int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;

        headerView = LayoutInflater.from(activity).inflate(R.layout.psychology_activity_header_view, null);
        ImageView imageView = (ImageView) headerView.findViewById(R.id.appointment_img);
        imageView.setOnClickListener(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.width = widthPixels;
        // The header image takes a quarter of the screen height, e.g. 1920 pixels gives 480.
        param.height = heightPixels / 4;
        imageView.setLayoutParams(param);
        // Added here, before setData first sets an adapter, so the header is part of the list from
        // the start.
        myListview.getRefreshableView().addHeaderView(headerView);
        myListview.getRefreshableView().setHeaderDividersEnabled(false);

        myListview.setOnRefreshListener(new PsychologyDoctorRefreshListener(this));
        myListview.setOnItemClickListener(new PsychologyDoctorItemClickListener(this));
        myListview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        // Ties the button's visibility to the list's scrolling.
        buttonFloatingAction.attachToListView((AbsListView) myListview.getRefreshableView());
        buttonFloatingAction.setOnClickListener(new ScrollToTopClickListener(this));

        //本地缓存, 首先显示已有的数据。
        loadCachedData();
    }

    /**
     * Refresh true replaces the list and builds a new adapter; false appends to the current list
     * and requires an adapter from an earlier refresh. A batch under 10, e.g. 7 items, shows the
     * all-loaded toast, while exactly 10 does not.
     */
    public void setData(List<Psychology> psychologyList, boolean refresh) {
        if(psychologyList != null){
            if (refresh) {
                this.psychologyList = psychologyList;
                adapter = new PsychologyAdapter(activity,psychologyList);
                if (myListview != null) {
                    myListview.setAdapter(adapter);
                }
            } else {
                this.psychologyList.addAll(psychologyList);
                adapter.setData(this.psychologyList);
            }
            if(psychologyList.size() < 10){
                ToastUtils.showToast(activity,"已加载全部");
            }
        }
        // Runs even when the incoming list is null, so the refresh indicator always stops; the
        // null check covers calls made after the views are unbound.
        if (myListview != null) {
            myListview.onRefreshComplete();
        }
    }

    private void loadCachedData() {
        // Returns null when nothing is cached, in which case the list stays empty here.
        String json = AppComponents.getInstance().getDiskCache().getAsString("psychology");
        if (json != null) {
            try {
                Gson gson = new Gson();
                // getType supplies the generic Wrapper<Psychology> type to Gson, which a plain
                // class literal cannot express.
                Wrapper<Psychology> doctorWrapper = gson.fromJson(json, new PsychologyTypeToken(this).getType());
                setData(doctorWrapper.getDatasource(), true);
            } catch (JsonSyntaxException ex) {
                // Malformed cache JSON only shows an error toast and leaves the list empty.
                ToastUtils.showToast(activity, getResources().getString(R.string.json_error));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
