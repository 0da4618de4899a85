/*
 * Shows a paged, pull-to-refresh list of patient consultations. initData sets the title and
 * relabels the share view. initView installs the refresh, item-click and scroll listeners and then
 * loads page 1, with results delivered to consultCallback. onClick either goes back or starts
 * DiagnosisNoteActivity, depending on the clicked view's id.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.PatientConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.PatientConsult;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

import java.util.List;

/**
 * 患者咨询列表
 */
public class PatientConsultActivity extends BaseActivity{

    @Bind(R.id.tv_title)
    TextView title;

    @Bind(R.id.back)
    TextView back;

    /**
     * Named share but bound to the commetn view; initData gives it the text 记录 and makes it
     * visible.
     */
    @Bind(R.id.commetn)
    TextView share;

    @Bind(R.id.listView)
    PullToRefreshListView listview;

    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    PatientConsultAdapter adapter;

    Activity hostActivity;

    ResultListener consultCallback=new PatientConsultCallback(this);

    List<PatientConsult.DatasourceEntity> consults;

    /**
     * page and hasMore are package-visible paging state. loadConsults takes its page as an
     * argument rather than reading this field.
     */
    int page=1;
    boolean hasMore=true;

    @Override
    protected void initData() {
        hostActivity=this;

        title.setText("患者咨询");
        share.setText("记录");
        share.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {

        listview.setOnRefreshListener(new PatientConsultRefreshListener(this));
        listview.setOnItemClickListener(new PatientConsultItemClickListener(this));
        // PauseOnScrollListener with true and false pauses image loading while the list is dragged
        // by touch, but not during a fling.
        listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));

        loadConsults(1);
    }

    void loadConsults(int page){
        // Requests ten consultations for the given page, counting from 1, through consultCallback.
        AppComponents.getInstance().getDatabase().getPatientConsults(this,consultCallback,page,10);
    }


    @OnClick({R.id.back,R.id.commetn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commet://患者记录
                startActivity(new Intent(hostActivity,DiagnosisNoteActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_consult;
    }
}
