/*
 * Shows a hospital's name and introduction text, both read from the starting intent. The screen
 * closes when back is tapped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;

/**
 * Full introduction text of a hospital. HospitalDetailActivity passes the hospital name as
 * "name" and the text as "introduce".
 */
public class HospitalIntroduceActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.introduce)
    TextView introduce;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_hospital_indroduce;
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        // A missing name falls back to the fixed 医院介绍 title. A missing introduce extra leaves the
        // text null, which a TextView shows as empty.
        title.setText(name != null ? name : "医院介绍");
        introduce.setText(getIntent().getStringExtra("introduce"));
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // Only the back id is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
