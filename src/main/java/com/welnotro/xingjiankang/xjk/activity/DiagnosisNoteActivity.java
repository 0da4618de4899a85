/*
 * Lists the current doctor's diagnosis records in a paged list that can be pulled from both ends.
 * initView sets the title, relabels vip_tv and hides share. initData configures the list, pauses
 * image loading while the user drags it, and requests page 1. Every request goes through loadCases
 * with a page size of 10 and reuses the one casesCallback created with the activity. Clicks are
 * handled by the single onClick: back leaves, vip_tv finishes the screen and the error panel
 * retries from page 1.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.CaseListAdapter;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.MyYizhenJiLu;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

import java.util.List;

/**
 * 义诊记录
 */
public class DiagnosisNoteActivity extends BaseActivity {

	@Bind(R.id.back)                TextView back;
    @Bind(R.id.title)               TextView title;
    @Bind(R.id.vip_tv)              TextView vip_tv;
    @Bind(R.id.share)               ImageView share;
    @Bind(R.id.state_view)          StateView state_view;
    @Bind(R.id.my_listview)         PullToRefreshListView listview;

    CaseListAdapter adapter;
    /**
     * adapter, cases, firstLoad and page are package-visible state. loadCases takes its page as a
     * parameter and does not read the page field.
     */
    List<MyYizhenJiLu.DatasourceEntity.CasesEntity> cases;

    Activity activity;
    boolean firstLoad = true;
    int page;

    /**
     * Built once when the activity is constructed and reused for every page request, unlike
     * ConsultHistoryActivity, which builds a new callback for each request.
     */
    ResponseCallback casesCallback = new DiagnosisNoteCasesCallback(this);

	@Override
	protected void initView() {
        activity = this;
        title.setText("义诊记录");
        vip_tv.setText("立即义诊");
        // GONE also removes the share icon from the layout, not just from view.
        share.setVisibility(View.GONE);
	}

    /**
     * getUser() is dereferenced, so a logged-in user must exist before any load. The page size is
     * fixed at 10, so page 2 asks for the next ten records after page 1.
     */
    private void loadCases(int page){
        ApiManager.getInstance().getDoctorApi().getDiagnosisRecords(activity,casesCallback,
                page,10,UserManager.getInstance().getUser().getDoctorId());
    }

	@Override
	protected void initData() {
        // BOTH enables pull-down to refresh and pull-up to load more.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnItemClickListener(new DiagnosisNoteItemClickListener(this));
        listview.setOnRefreshListener(new DiagnosisNoteRefreshListener(this));
        // With pauseOnScroll true and pauseOnFling false, image loading pauses while a finger
        // drags the list but keeps going during a fling.
        listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),true,false));
        loadCases(1);
	}

	@OnClick({R.id.back,R.id.vip_tv,R.id.llyt_network_error})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
        case R.id.vip_tv:
            // vip_tv closes this screen instead of opening another one.
            finish();
            break;
		case R.id.llyt_network_error:
            // Sets the state view to state 1, then restarts from page 1 rather than from the last
            // page loaded.
            state_view.setCurrentState(1);
			loadCases(1);
			break;
		}
	}


	@Override
	protected int getLayoutId() {
		return R.layout.xjk_activity_diagnosis_note;
	}

}
