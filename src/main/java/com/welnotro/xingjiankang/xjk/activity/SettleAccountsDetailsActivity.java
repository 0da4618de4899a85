/*
 * Shows the logged-in doctor's settlement details in a pull-to-refresh list. initData attaches a
 * refresh listener and requests page 1. loadPage asks the account service for one page of 10 rows
 * for the current doctor's id. Every reply goes to the single shared dataCallback.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.SettleAccountDetailsAdapter;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

public class SettleAccountsDetailsActivity extends BaseActivity
{
	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.back)
	TextView back;

	@Bind(R.id.llyt_loading)
	LinearLayout llyt_loading;

	@Bind(R.id.my_listview)
	PullToRefreshListView myListview;

	@Bind(R.id.share)
	ImageView share;

	SettleAccountDetailsAdapter adapter;
	Activity activity;
	
    int page;
	
	 /**
	  * One callback object is created with the activity and reused for every page request.
	  */
	 ResponseCallback dataCallback=new SettleAccountsNetCallback(this);

	@OnClick({ R.id.back })
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.back:
				onBackPressed();
				break;
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.xjk_activity_settle_account_details;
	}

	@Override
	protected void initView()
	{
		activity=this;
		title.setText("结算详情");
	}
	
	public void loadPage(final int page)
	{
		// Pages hold 10 rows and the first request is page 1. The page parameter, not the field,
		// is what gets sent. getUser() must return a user here, or reading the doctor id fails.
		ApiManager.getInstance().getAccountService().getAccountDetails(activity, dataCallback, UserManager.getInstance().getUser().getDoctorId(), page, 10);
	}

	@Override
	protected void initData()
	{
		myListview.setOnRefreshListener(new SettleAccountsRefreshListener(this));
		loadPage(1);
	}
}
