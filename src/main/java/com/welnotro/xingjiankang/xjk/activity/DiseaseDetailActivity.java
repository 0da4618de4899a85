/*
 * Lists the diseases in one category, given by the diseaseCategoryId intent extra, under a header
 * that links to patient content. initView reads the category id, and initData adds the header,
 * enables pulling at both ends and requests page 1. loadDiseases sends the category, the page and
 * a page size of 10 to the patient API, with a new DiseaseListCallback holding the shared handler.
 * onClick opens VIPActivity and logs an analytics event, goes back, or hides the error panel,
 * shows the loading panel and reloads page 1. The handler's queue is cleared in onDestroy.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.DiseaseListAdapter;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.Disease;
import com.welnotro.xingjiankang.xjk.callback.DiseaseListCallback;

import java.util.List;

/**
 * 疾病列表
 */
public class DiseaseDetailActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.back)            TextView back;
	@Bind(R.id.title)           TextView title;
	@Bind(R.id.refresh_listview)       PullToRefreshListView listview;
	@Bind(R.id.llyt_loading)    LinearLayout llyt_loading;
	@Bind(R.id.llyt_network_error)    LinearLayout llyt_network_error;

    /**
     * Starts at 1. loadDiseases takes its page as a parameter and does not read this field.
     */
    int page = 1;
    String diseaseCategoryId;
    DiseaseListAdapter adapter;
    List<Disease> diseases;
    boolean firstLoad = true;

    Activity activity;
    /**
     * Shared by every DiseaseListCallback created in loadDiseases, so one call in onDestroy clears
     * all of their pending work.
     */
    Handler handler = new DiseaseDetailHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so none arrive after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
	protected void initView() {
        activity = this;
        title.setText("疾病详情");
        // If the extra is absent, diseaseCategoryId stays null and is passed to the API as null.
        diseaseCategoryId = getIntent().getStringExtra("diseaseCategoryId");
	}

    private void loadDiseases(int page){
        // Each call creates a new callback, but all of them share the one handler. The page size
        // is fixed at 10.
        ApiManager.getInstance().getPatientApi().getDiseases(activity,
                new DiseaseListCallback(handler),diseaseCategoryId,page,10);
    }

	@Override
	protected void initData() {
        // The header is inflated with no parent; the list gives it layout params when it is added.
        View headView = LayoutInflater.from(activity).inflate(R.layout.xjk_disrase_detail_head, null);
        headView.findViewById(R.id.tv_patient).setOnClickListener(new DiseaseDetailPatientListener(this));
        // A ListView header takes position 0, so the positions given to the item-click listener
        // are shifted by one relative to the data rows.
        listview.getRefreshableView().addHeaderView(headView);
        // Hides the divider that would otherwise be drawn below the header.
        listview.getRefreshableView().setHeaderDividersEnabled(false);

        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnItemClickListener(new DiseaseDetailItemClickListener(this));
        listview.setOnRefreshListener(new DiseaseDetailRefreshListener(this));
        loadDiseases(1);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.xjk_activity_disease_detail;
	}

	/**
	 * The method serves both as the View.OnClickListener implementation and as the ButterKnife
	 * click target for the three ids.
	 */
	@Override
    @OnClick({R.id.vip_tv,R.id.back,R.id.llyt_network_error})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.vip_tv:
			startActivity(new Intent(activity, VIPActivity.class));
            // The event is logged after the VIP screen is started, and only for this button.
            MobclickAgent.onEvent(activity, "USER_DiseaseDetail_VIP");
			break;
		case R.id.back:
			onBackPressed();
			break;
		case R.id.llyt_network_error:
			// The panels are swapped before the request so the loading state shows while the retry
			// runs.
			llyt_network_error.setVisibility(View.GONE);
			llyt_loading.setVisibility(View.VISIBLE);
			loadDiseases(1);
			break;
		}
	}

}
