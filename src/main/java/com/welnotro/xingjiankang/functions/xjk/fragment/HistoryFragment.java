/*
 * Shows a pull-to-refresh history list. onCreateView inflates the layout and binds the list
 * through ButterKnife, then setupList attaches an adapter plus item-click and refresh listeners
 * that each hold this fragment. onDestroyView releases the binding, so myListView is null from the
 * view's destruction until the next onCreateView.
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
import com.welnotro.xingjiankang.functions.xjk.adapter.HistoryAdapter;

public class HistoryFragment extends Fragment {
    private View rootView;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListView;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, rootView);
        setupList();
        return rootView;
    }

    private void setupList() {
        activity = getActivity();
        // The adapter is created with no data; its contents must come from elsewhere.
        HistoryAdapter consultAdapter = new HistoryAdapter(activity, null);
        // BOTH lets the user pull from the top and from the bottom, so the refresh listener can
        // fire from either end of the list.
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        myListView.setAdapter(consultAdapter);
        myListView.setOnItemClickListener(new HistoryItemClickListener(this));
        myListView.setOnRefreshListener(new HistoryRefreshListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
