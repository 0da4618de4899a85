/*
 * Shows the consultations for the doctor in a pull-to-refresh list, requested ten per page.
 * loadData creates an empty list, hands it to the adapter, attaches the refresh, item-click and
 * scroll listeners and asks for page 1; replies come back through a ConsultListHandler that wraps
 * handler. onClick covers back, opening the record screen and retrying after a network error, and
 * onDestroy drops any pending handler work.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.PatientConsultAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.PatientConsult;
import com.welnotro.xingjiankang.xjk.request.ConsultListHandler;
import com.welnotro.xingjiankang.xjk.service.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class PatientConsultActivity extends BaseActivity {

    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.state_view)
    StateView state_view;
    @Bind(R.id.commet)
    TextView share;
    @Bind(R.id.my_listview)
    PullToRefreshListView listview;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_patient_consult;
    }

    @Override
    protected void initViews() {
        activity = this;
        // share is the view with id commet, shown here as the record button.
        title.setText("患者咨询");
        share.setText("记录");
        share.setVisibility(View.VISIBLE);


    }

    /**
     * Paging state, starting at the first page with more pages assumed.
     */
    int page = 1;
    boolean hasMore = true;

    List<PatientConsult.FreeConsultListEntity> consultList;
    Handler handler = new ConsultRequestHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops all pending messages and callbacks so a reply that arrives after destroy is not
        // handled against a dead screen.
        handler.removeCallbacksAndMessages(null);
    }

    PatientConsultAdapter adapter;

    /**
     * The scroll listener set below pauses image loading while the list is dragged but not while
     * it flings.
     */
    @Override
    protected void loadData() {

        consultList = new ArrayList<>();
        // BOTH enables pull-down and pull-up refresh, which ConsultRefreshListener receives.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(new ConsultRefreshListener(this));
        // The adapter gets this same list instance, so the list must exist before the adapter is
        // built.
        adapter = new PatientConsultAdapter(activity, consultList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new ConsultItemClickListener(this));

        ((ListView) listview.getRefreshableView()).setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));

        requestConsultList(1);

    }

    private void requestConsultList(int page) {
        // The page argument hides the page field; each request asks for ten entries.
        ApiManager.getInstance().getConsultService().getPatientConsultList(activity, new ConsultListHandler(handler), page, 10);
    }


    @OnClick({R.id.back, R.id.commet, R.id.llyt_network_error})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.commet:
                Intent i = new Intent(activity, DiagnosisNoteActivity.class);
                startActivity(i);
                // Logs an analytics event after the record screen has been started.
                MobclickAgent.onEvent(activity, "DOCTOR_PatientConsult_note");
                break;
            case R.id.llyt_network_error:
                // Retrying sets the state view to state 1 and restarts from the first page.
                state_view.setCurrentState(1);
                requestConsultList(1);
                break;
        }
    }
}
