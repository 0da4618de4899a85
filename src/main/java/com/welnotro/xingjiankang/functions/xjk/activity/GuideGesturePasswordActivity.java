/*
 * Shows the gesture password guide page and starts enrolment from its button.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;

/**
 * Guide page shown when the gesture lock is switched on in settings; "开始" leads on to
 * CreateGesturePasswordActivity and this page closes.
 */
public class GuideGesturePasswordActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.gesturepwd_guide_btn)
    Button guideButton;

    @Override
    protected int getLayoutId() {
        return R.layout.gesturepassword_guide;
    }

    @Override
    protected void initData() {
        // The shared layout's title is filled in code, because the layout is reused across
        // screens.
        title.setText("手势密码");
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.back, R.id.gesturepwd_guide_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.gesturepwd_guide_btn:
                // Finishing right after the start means backing out of enrolment does not return
                // to this guide.
                startActivity(new Intent(this, CreateGesturePasswordActivity.class));
                finish();
                break;
        }
    }
}
