/*
 * Shows the app's version name and routes taps: back closes the screen, the feedback row opens
 * FreeBackActivity and the protocol row opens ProtocolActivity. The layout, data setup and view
 * setup come through BaseActivity's getLayoutId, initData and initView hooks.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;

/**
 * 关于我们: shows the app version, and leads to the feedback and user-agreement pages.
 */
public class AboutWeActivity extends BaseActivity {
    /**
     * Set in initData; onClick uses it as the Intent context.
     */
    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.llyt_feedback)
    LinearLayout llytFeedback;
    @Bind(R.id.llyt_protocol)
    LinearLayout llytProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_about_we;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("关于我们");
    }

    @Override
    protected void initView() {
        try {
            // The version name from this app's package, prefixed with "V": "1.2" shows "V1.2".
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the label is left blank.
            tvVersion.setText("");
        }
    }

    /**
     * An id missing from this switch falls through and does nothing.
     */
    @OnClick({R.id.back, R.id.llyt_feedback, R.id.llyt_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_feedback:
                startActivity(new Intent(activity, FreeBackActivity.class));
                break;
            case R.id.llyt_protocol:
                startActivity(new Intent(activity, ProtocolActivity.class));
                break;
        }
    }
}
