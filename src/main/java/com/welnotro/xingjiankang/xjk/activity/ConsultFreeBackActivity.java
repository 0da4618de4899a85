/*
 * Collects feedback on a consultation identified by the intent extras "doctorId" and "casesId". A
 * yes/no choice swaps between the llytYes section (satisfaction choice and assessment text) and
 * the llytNo section (free text). Click state is kept in yesChecked, selectedSatisfactionId,
 * satisfactionLevel and refundFlag, and confirm reads them to build one submitFeedback request. A
 * logged-out user is sent to the login screen instead of submitting. Suggestions are requested in
 * initView and delivered to infoCallback.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.xjk.adapter.SuggestAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

public class ConsultFreeBackActivity extends BaseActivity {
    Activity activity;
    @Bind(R.id.back) TextView back;
    @Bind(R.id.title) TextView title;
    @Bind(R.id.share) ImageView share;
    @Bind(R.id.cb_yes) ImageView cbYes;
    @Bind(R.id.cb_no) ImageView cbNo;
    @Bind(R.id.manyi_cb) ImageView manyiCb;
    @Bind(R.id.manyi) TextView manyi;
    @Bind(R.id.hen_manyi) TextView henManyi;
    @Bind(R.id.hen_manyi_cb) ImageView henManyiCb;
    @Bind(R.id.no_manyi) TextView noManyi;
    @Bind(R.id.no_manyi_cb) ImageView noManyiCb;
    @Bind(R.id.et_assess) EditText etAssess;
    @Bind(R.id.gv_suggest) GridView gvSuggest;
    SuggestAdapter suggestAdapter;
    @Bind(R.id.llyt_yes) LinearLayout llytYes;
    @Bind(R.id.cb_tuikuan) CheckBox cbTuikuan;
    @Bind(R.id.et_content) EditText etContent;
    @Bind(R.id.llyt_no) LinearLayout llytNo;
    @Bind(R.id.confirm) TextView confirm;

    /**
     * Set by the satisfaction handlers to 3 for very satisfied, 2 for satisfied and 1 for not
     * satisfied.
     */
    private int satisfactionLevel = 1;
    /**
     * Toggled between 0 and 1 by the refund row and sent in both submit branches.
     */
    private int refundFlag = 0;
    /**
     * Selects the submit branch. It starts true to match cbYes being selected in initView.
     */
    private boolean yesChecked = true;
    private String doctorId;
    private String casesId;
    /**
     * The default equals satisfactionIds[1], which matches the satisfied option highlighted in
     * initView.
     */
    private String selectedSatisfactionId = "8a04bc8b4fd9fd65014fee95ca0839b2";
    /**
     * The handlers map index 0 to very satisfied, 1 to satisfied and 2 to not satisfied.
     */
    private String[] satisfactionIds = {"8a04bc8b4fd9fd65014fee95b2a239b1", "8a04bc8b4fd9fd65014fee95ca0839b2", "8a04bc8b4fd9fd65014fee95ddee39b4"};
    /**
     * Sent as the doctor name only in the yes branch of confirm.
     */
    String doctorName;

    /**
     * Read from the "isStute" extra, defaulting to false when the extra is absent.
     */
    private boolean stuteFlag;
    ResponseCallback infoCallback = new FreeBackInfoCallback(this);
    ResponseCallback submitCallback = new FreeBackSubmitCallback(this);


    @Override
    protected void initView() {
        cbTuikuan.setChecked(false);
        activity = this;
        title.setText("反馈");
        cbYes.setSelected(false);
        doctorId = getIntent().getStringExtra("doctorId");
        casesId = getIntent().getStringExtra("casesId");
        stuteFlag = getIntent().getBooleanExtra("isStute", false);
        // The request is asynchronous; the suggestions reach infoCallback after initView returns.
        ApiManager.getInstance().getConsultApi().getFeedbackSuggestions(activity,infoCallback);
        // These defaults must agree with the field initial values: yes selected and satisfied
        // highlighted.
        cbYes.setSelected(true);
        manyiCb.setSelected(true);
        manyi.setTextColor(Color.parseColor("#4dd5bc"));
    }

    @Override
    protected void initData() {
        // Grid taps go to a listener that is given this activity.
        gvSuggest.setOnItemClickListener(new SuggestItemClickListener(this));
    }

    /**
     * Both are cleared before one is set, so exactly one of yes and no appears selected.
     */
    private void clearYesNoSelection() {
        cbYes.setSelected(false);
        cbNo.setSelected(false);
    }

    @OnClick({R.id.back, R.id.confirm, R.id.cb_yes, R.id.cb_no, R.id.manyi, R.id.hen_manyi, R.id.no_manyi, R.id.llyt_tuikuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The check covers both text fields together, so it blocks submission only when
                // both are empty.
                if (etAssess.getText().toString().isEmpty() && etContent.getText().toString().isEmpty()){
                    ToastUtils.show(activity,"内容不能为空");
                    break;
                }
                    if(MyApplication.getInstance().isLogin()){
                    if (yesChecked) {
                        // The yes branch sends the chosen satisfaction id, the doctor name and the
                        // assessment text, with flag 1.
                        ApiManager.getInstance().getConsultApi().submitFeedback(activity, submitCallback, doctorId, doctorName, selectedSatisfactionId, casesId, 2, 1, etAssess.getText().toString(), refundFlag);
                    } else {
                        // The no branch sends empty name and satisfaction strings and the
                        // etContent text, with flag 0.
                        ApiManager.getInstance().getConsultApi().submitFeedback(activity, submitCallback, doctorId, "", "", casesId, 2, 0, etContent.getText().toString(), refundFlag);
                    }
                }else{
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
            case R.id.cb_yes:
                clearYesNoSelection();
                cbYes.setSelected(true);
                yesChecked = true;
                llytYes.setVisibility(View.VISIBLE);
                llytNo.setVisibility(View.GONE);
                break;
            case R.id.cb_no:
                clearYesNoSelection();
                cbNo.setSelected(true);
                yesChecked = false;
                llytYes.setVisibility(View.GONE);
                llytNo.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.manyi:
                //满意
                selectedSatisfactionId = satisfactionIds[1];
                satisfactionLevel = 2;
                // Every option is reset before one is highlighted, so only one shows as chosen.
                resetSatisfactionColors();
                manyiCb.setSelected(true);
                manyi.setTextColor(Color.parseColor("#4dd5bc"));
                break;
            case R.id.hen_manyi:
                //非常满意
                selectedSatisfactionId = satisfactionIds[0];
                satisfactionLevel = 3;
                resetSatisfactionColors();
                henManyiCb.setSelected(true);
                henManyi.setTextColor(Color.parseColor("#ffb018"));
                break;
            case R.id.no_manyi:
                //不满意
                selectedSatisfactionId = satisfactionIds[2];
                satisfactionLevel = 1;
                resetSatisfactionColors();
                noManyiCb.setSelected(true);
                noManyi.setTextColor(Color.parseColor("#6e6e6e"));
                break;
            case R.id.llyt_tuikuan:
                // The checked state, selected state and refundFlag flip together, so the flag
                // always matches what the box shows.
                if (cbTuikuan.isChecked()) {
                    cbTuikuan.setChecked(false);
                    cbTuikuan.setSelected(false);
                    refundFlag = 0;
                } else {
                    cbTuikuan.setChecked(true);
                    cbTuikuan.setSelected(true);
                    refundFlag = 1;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_consult_freeback;
    }

    /**
     * Deselects all three indicators and returns all three labels to the default assessment color.
     */
    public void resetSatisfactionColors() {
        henManyiCb.setSelected(false);
        manyiCb.setSelected(false);
        noManyiCb.setSelected(false);
        henManyi.setTextColor(getResources().getColor(R.color.assess_color));
        manyi.setTextColor(getResources().getColor(R.color.assess_color));
        noManyi.setTextColor(getResources().getColor(R.color.assess_color));
    }
}
