/*
 * Shows a detail screen whose title comes from the "title" intent extra. The disease name,
 * description and advice views are bound, but this class never sets them. Back is the only view
 * that reacts to a tap.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;

public class DiseaseDetail2Activity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.disease_name)
    TextView diseaseName;
    @Bind(R.id.disease_describe)
    TextView diseaseDescribe;
    @Bind(R.id.disease_advice)
    TextView disraseAdvice;
    private Activity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease_detail2;
    }

    @Override
    protected void initData() {
        this.activity = this;
        // Without that extra, getStringExtra returns null, and TextView shows null as empty text.
        String titleStr = getIntent().getStringExtra("title");
        this.title.setText(titleStr);
    }

    @Override
    protected void initView() {
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
