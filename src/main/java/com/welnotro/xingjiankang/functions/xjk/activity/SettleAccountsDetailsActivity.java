/*
 * Shows paged settlement details for the signed-in doctor. initView attaches a refresh listener to
 * the pull-to-refresh list and requests page 1. Every request goes through the database component,
 * with loadCallback, a SettleAccountsCallback holding this activity, receiving the result.
 * initData only sets activity and the title, and the title and back views come from the generated
 * binder.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.SettleAccountAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

/**
 * @Description:结算详情界面
 */

public class SettleAccountsDetailsActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.myListview)
    PullToRefreshListView myListview;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    Activity activity;
    SettleAccountAdapter adapter;
    int pageNo;
    ResultListener loadCallback=new SettleAccountsCallback(this);

    @Override
    protected int getLayoutId() {

        return R.layout.activity_settle_accounts_details;
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        activity=this;
        title.setText("结算详情");


    }


    /**
     * The pageNo parameter shadows the field of the same name, so the page sent is the argument.
     * Each call asks for 10 entries for the doctor id of the current user session.
     */
    public void loadSettleDetails(final int pageNo) {
        AppComponents.getInstance().getDatabase().requestSettleDetails(activity,loadCallback,UserSession.getInstance().getUser().getDoctorId(),pageNo,10);
    }


    @Override
    protected void initView() {
        // The first page is requested directly here. The refresh listener is given this activity,
        // so it can reach the public loadSettleDetails.
        myListview.setOnRefreshListener(new SettleAccountsRefreshListener(this));
        loadSettleDetails(1);
    }
}
