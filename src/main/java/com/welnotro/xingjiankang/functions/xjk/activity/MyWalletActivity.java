/*
 * Shows the wallet screen for the doctor in the current UserSession. initView starts loadWallet,
 * which reads through the app's database component, and the result goes to the MyWalletCallback
 * held in callback. The details view opens SettleAccountsDetailsActivity, and back leaves the
 * screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

public class MyWalletActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.details)
    TextView details;
    @Bind(R.id.peopleNumber)
    TextView peopleNumber;
    @Bind(R.id.tvYue)
    TextView tvYue;
    @Bind(R.id.money)
    TextView money;
    Activity activity;
    ResultListener callback = new MyWalletCallback(this);

    @Override
    protected void initData() {
        activity = this;
        // The shared title view is hidden on this screen instead of being given text.
        title.setVisibility(View.GONE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    /**
     * UserSession must hold a user, because the getUser() result is dereferenced directly to get
     * the doctor id.
     */
    public void loadWallet() {
        // Reads from the database component, not the network, for the signed-in doctor.
        AppComponents.getInstance().getDatabase().getWallet(activity, callback, UserSession.getInstance().getUser().getDoctorId());
    }


    @Override
    protected void initView() {
        // This uses the activity field set in initData, so initData must have run first.
        loadWallet();
    }

    @OnClick({ R.id.back, R.id.details, R.id.deposit })
    public void onClick(View view) {
        // Ids with no matching case fall through without doing anything.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.details:
                startActivity(new Intent(activity,SettleAccountsDetailsActivity.class));
                break;
        }
    }
}
