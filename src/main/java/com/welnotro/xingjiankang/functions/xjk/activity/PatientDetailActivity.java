/*
 * Shows one disease's detail page. The title is fixed in initData. initView then asks the app's
 * shared network component for the disease named by the intent, passing a result listener that
 * writes the five section texts when the request returns. Clicks on a section header flip the
 * visibility of the matching detail text, so each section opens and closes independently of the
 * others.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

/**
 * Disease encyclopedia entry for the "categoryId" extra: explanation, symptoms, cause, diagnosis
 * and prevention. PatientDetailDataCallback fills the texts; tapping a section header shows or
 * hides its text.
 */
public class PatientDetailActivity extends BaseActivity {
    /**
     * Set to this in initData; initView passes it as the first argument of getDiseaseDetail.
     */
    Activity hostActivity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.llyt_explain)
    LinearLayout llyt_explain;
    @Bind(R.id.explain_detail)
    TextView explain_detail;
    @Bind(R.id.llyt_show)
    LinearLayout llyt_show;
    @Bind(R.id.show_detail)
    TextView show_detail;
    @Bind(R.id.llyt_pathogeny)
    LinearLayout llyt_pathogeny;
    @Bind(R.id.pathogeny_detail)
    TextView pathogeny_detail;
    @Bind(R.id.llyt_diagnose)
    LinearLayout llyt_diagnose;
    @Bind(R.id.diagnose_detail)
    TextView diagnose_detail;
    @Bind(R.id.llyt_prevent)
    LinearLayout llyt_prevent;
    @Bind(R.id.prevent_detail)
    TextView prevent_detail;

    /**
     * Created by the field initialiser with this activity. The same listener serves the single
     * request made in initView.
     */
    ResultListener callback = new PatientDetailDataCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_patient_details;
    }

    @Override
    protected void initData() {
        hostActivity = this;
        title.setText("疾病详情");
    }

    @Override
    protected void initView() {
        // The id is read straight from the intent with no check, so a missing categoryId reaches
        // getDiseaseDetail as null.
        AppComponents.getInstance().getNetwork().getDiseaseDetail(hostActivity, callback,
                getIntent().getStringExtra("categoryId"));
    }

    /** Shows a hidden section text, hides a shown one. */
    private void toggle(View detail) {
        // Compares with VISIBLE only, so both INVISIBLE and GONE become VISIBLE. Successive taps
        // go GONE, then VISIBLE, then GONE.
        detail.setVisibility(detail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.llyt_explain, R.id.llyt_show, R.id.llyt_pathogeny, R.id.llyt_diagnose, R.id.llyt_prevent})
    public void onClick(View view) {
        // Each header case toggles only its own detail text, so opening one section leaves the
        // others as they are.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_explain:
                toggle(explain_detail);
                break;
            case R.id.llyt_show:
                toggle(show_detail);
                break;
            case R.id.llyt_pathogeny:
                toggle(pathogeny_detail);
                break;
            case R.id.llyt_diagnose:
                toggle(diagnose_detail);
                break;
            case R.id.llyt_prevent:
                toggle(prevent_detail);
                break;
        }
    }
}
