/*
 * Sets up a screen with a fixed title, two lists with pull-to-refresh switched off, and a search
 * button. onCreateView inflates and binds the layout, sets the title, and then initViews
 * configures both lists and starts a network request whose answer goes to consultCallback. The
 * header's share slot becomes a search icon that opens SearchActivity with isConsult set.
 * onDestroyView releases the bound views.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.SearchActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

import java.util.List;

public class MyConsultFragment extends Fragment {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListView;
    @Bind(R.id.disease_listview)
    PullToRefreshListView diseaseListView;
    @Bind(R.id.content)
    LinearLayout content;
    Activity activity;
    List<MyConsult> consults;
    MyConsultAdapter consultAdapter;
    DiseaseCategoryAdapter diseaseAdapter;
    /**
     * Created along with the fragment and handed to every request from loadConsults.
     */
    ResultListener consultCallback = new MyConsultResponseCallback(this);


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_consult, container, false);
        activity = getActivity();
        // Binding must come after inflation and before initTitle and initViews, which both use the
        // bound views.
        ButterKnife.bind(this, view);
        initTitle();
        initViews();
        return view;
    }

    private void initTitle() {
        title.setText("自我诊断");
    }

    /**
     * Returns nothing; the response is delivered to consultCallback.
     */
    private void loadConsults() {
        AppComponents.getInstance().getNetwork().getSelfDiagnoseList(activity, consultCallback);
    }


    protected void initViews() {
        // The back button is hidden, and the share slot is reused as a visible search button.
        back.setVisibility(View.GONE);
        share.setImageResource(R.drawable.xjk_search_icon);
        share.setVisibility(View.VISIBLE);
        // Pull-to-refresh is disabled on both lists, so they respond only to item clicks.
        myListView.setMode(PullToRefreshBase.Mode.DISABLED);
        myListView.setOnItemClickListener(new MyConsultItemClickListener(this));
        diseaseListView.setMode(PullToRefreshBase.Mode.DISABLED);
        diseaseListView.setOnItemClickListener(new DiseaseCategoryItemClickListener(this));
        // Runs last, after both lists have their click listeners.
        loadConsults();
    }

    /**
     * Opens SearchActivity with isConsult set to true and applies a push-left transition to the
     * current activity; any other id falls to default and does nothing.
     */
    @OnClick(R.id.share)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                startActivity(new Intent(activity, SearchActivity.class).putExtra("isConsult", true));
                ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
