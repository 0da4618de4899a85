/*
 * Shows a pull-to-refresh list of doctors through MyDoctorAdapter. onCreateView inflates the
 * layout, binds myListView with ButterKnife, then calls initView to attach the adapter and
 * listeners. onDestroyView unbinds, so myListView can only be used between those two calls.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyDoctorAdapter;

public class MyDoctorFragment extends Fragment {
    @Bind(R.id.fragment_listview)
    PullToRefreshListView myListView;

    Activity activity;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_listview, container, false);
        // Binding must come before initView, because initView dereferences myListView right away.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The activity is read while the view is created, so the fragment must be attached by
        // then; the adapter below receives it.
        activity = getActivity();
        // The adapter starts with an empty data list.
        MyDoctorAdapter adapter = new MyDoctorAdapter(activity, new java.util.ArrayList<com.welnotro.xingjiankang.functions.xjk.bean.MyDoctor>());
        myListView.setAdapter(adapter);
        // Mode BOTH allows pulling from either end of the list, and both gestures go to the
        // MyDoctorRefreshListener registered below.
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        myListView.setOnItemClickListener(new MyDoctorItemClickListener(this));
        myListView.setOnRefreshListener(new MyDoctorRefreshListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
