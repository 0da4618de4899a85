/*
 * Lists the diseases of one category, which is read from the "diseaseCategoryId" intent extra, ten
 * per page, in a list that can be pulled from both ends. initData has to run before initView,
 * because loadPage uses both activity and categoryId. initView adds a header row whose
 * patient_next text has its own click listener, attaches the item, refresh and callback objects,
 * which receive this activity, and loads page 1. The package-private adapter, diseases, page and
 * firstLoad fields are open to those objects.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DiseaseAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Disease;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.List;

public class DiseaseDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.vip_tv)
    TextView vip_tv;
    @Bind(R.id.title)
    TextView title;
    DiseaseAdapter adapter;
    List<Disease> diseases;
    Activity activity;
    /**
     * Starts at 1, the first page that initView requests.
     */
    int page = 1;
    boolean firstLoad = true;
    ResultListener callback = new DiseaseDetailLoadCallback(this);
    String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease_detail;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("疾病详情");
        // This is null if the intent has no such extra, and loadPage then passes null on to the
        // request unchanged.
        categoryId = getIntent().getStringExtra("diseaseCategoryId");
    }

    // Requests one page of ten diseases of the current category; results arrive in callback.
    void loadPage(int page) {
        // Pages count from 1 and hold 10 items. The network component is used here, while
        // DiagnosisNoteActivity goes through the database component.
        AppComponents.getInstance().getNetwork().getConsultingList(activity, callback, categoryId, page, 10);
    }

    @Override
    protected void initView() {
        // The header is inflated with no parent, so the list supplies its layout parameters when
        // it is added below.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.disease_head, null);
        TextView textView = (TextView) itemView.findViewById(R.id.patient_next);
        textView.setOnClickListener(new DiseaseDetailPatientClickListener(this));
        // Once a header is added, the position the underlying ListView reports for each item also
        // counts the header row.
        listview.getRefreshableView().addHeaderView(itemView);
        listview.getRefreshableView().setHeaderDividersEnabled(false);
        // BOTH turns on pull-down and pull-up refresh gestures; DiagnosisNoteActivity never sets a
        // mode.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnItemClickListener(new DiseaseDetailItemClickListener(this));
        listview.setOnRefreshListener(new DiseaseDetailRefreshListener(this));
        loadPage(1);
    }

    @Override
    @OnClick({R.id.back, R.id.vip_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.vip_tv:
                // Here vip_tv opens VIPActivity, not AtonceDiagnosisActivity as in
                // DiagnosisNoteActivity.
                startActivity(new Intent(activity, VIPActivity.class));
                break;
        }
    }


}
