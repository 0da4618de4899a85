/*
 * Lets a user rate a finished consultation and submit the rating. Opening the screen reads the
 * doctor and case ids from the launching intent and requests a suggestion list. Click handling
 * then keeps isSatisfied, selectedTagId, satisfactionLevel and refundFlag in step with what the
 * screen shows, switching between a satisfied panel and an unsatisfied panel. The confirm button
 * reads those fields and sends one comment request, or opens the login screen if no user is logged
 * in. Both network calls report back through listener objects created when the activity is
 * constructed.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

/**
 * 咨询反馈 评价
 */

public class ConsultFreeBackActivity extends BaseActivity {

    /**
     * Stays 1 until an option is tapped; the three option cases in onClick overwrite it together
     * with selectedTagId and the check marks.
     */
    private int satisfactionLevel = 1;//满意程度 3：很满意；2：满意；1：不满意

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.cbYes)
    ImageView cbYes;
    @Bind(R.id.cbNo)
    ImageView cbNo;

    @Bind(R.id.manyiCb)
    ImageView manyiCb;
    @Bind(R.id.manyi)
    TextView manyi;
    @Bind(R.id.henManyi)
    TextView henManyi;
    @Bind(R.id.henManyiCb)
    ImageView henManyiCb;
    @Bind(R.id.noManyi)
    TextView noManyi;
    @Bind(R.id.noManyiCb)
    ImageView noManyiCb;
    @Bind(R.id.etAssess)
    EditText etAssess;
    @Bind(R.id.btConfirm)
    Button btConfirm;
    @Bind(R.id.gvSuggest)
    GridView gvSuggest;
    @Bind(R.id.llytYes)
    LinearLayout llytYes;
    @Bind(R.id.cbTuikuan)
    CheckBox cbTuikuan;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.llytNo)
    LinearLayout llytNo;


    @Bind(R.id.confirm)
    TextView confirm;
    private String doctorId;
    String doctorName;
    private String casesId;
    private int refundFlag = 0;//是否退款 0 ：否；1：是
    private boolean isSatisfied = true;
    /**
     * Starts equal to tagIds[1] and is only ever replaced by a tagIds entry in onClick, so it
     * always holds one of those three strings.
     */
    private String selectedTagId = "8a04bc8b4fd9fd65014fee95ca0839b2";//标签id

    /**
     * onClick uses index 0 for henManyi, 1 for manyi and 2 for noManyi, so reordering this array
     * changes which tag each option sends.
     */
    private String[] tagIds = new String[]{
            "8a04bc8b4fd9fd65014fee95b2a239b1",//很满意
            "8a04bc8b4fd9fd65014fee95ca0839b2",//满意
            "8a04bc8b4fd9fd65014fee95ddee39b4"};//不满意


    @Override
    protected int getLayoutId() {
        return R.layout.activity_freeback;
    }

    @Override
    protected void initData() {
        // Starting unchecked keeps the box in line with refundFlag's initial value of 0.
        cbTuikuan.setChecked(false);
        activity = this;

        title.setText("反馈");
        cbYes.setSelected(false);

        Intent intent = getIntent();

        // getStringExtra returns null for a missing extra, so doctorId or casesId can reach
        // releaseComment as null.
        doctorId = intent.getStringExtra("doctorId");
        casesId = intent.getStringExtra("casesId");

        // activity is assigned above because it is passed here as the request's context.
        AppComponents.getInstance().getNetwork().getOpinionList(activity, loadCallback);
    }

    @Override
    protected void initView() {
        gvSuggest.setOnItemClickListener(new SuggestOptionClickListener(this));
    }

    Activity activity;


    /**
     * Resets only the yes/no pair, so selecting one deselects the other; the rating check marks
     * are reset separately by hideCheckMarks.
     */
    private void clearSelections() {
        cbYes.setSelected(false);
        cbNo.setSelected(false);
    }

    @OnClick({R.id.cbYes, R.id.cbNo,
            R.id.henManyi, R.id.manyi, R.id.noManyi, R.id.btConfirm, R.id.cbTuikuan})
    public void onClick(View v) {
        switch (v.getId()) {
            //满意
            case R.id.cbYes:
                clearSelections();
                cbYes.setSelected(true);
                isSatisfied = true;
                // The panels use GONE so the hidden one takes no space, and only one of llytYes
                // and llytNo is shown at a time.
                llytYes.setVisibility(View.VISIBLE);
                llytNo.setVisibility(View.GONE);
                break;
            //不满意
            case R.id.cbNo:
                clearSelections();
                cbNo.setSelected(true);
                isSatisfied = false;
                llytYes.setVisibility(View.GONE);
                llytNo.setVisibility(View.VISIBLE);
                break;

            case R.id.manyi:

                selectedTagId = tagIds[1];
                satisfactionLevel = 2;
                // Hiding all marks first ensures the previously chosen mark does not stay visible
                // next to the new one.
                hideCheckMarks();
                manyiCb.setVisibility(View.VISIBLE);
                break;

            // Example: tapping henManyi sets selectedTagId to tagIds[0] and satisfactionLevel to
            // 3, hides all three marks, then shows only henManyiCb.
            case R.id.henManyi:
                selectedTagId = tagIds[0];
                satisfactionLevel = 3;
                hideCheckMarks();
                henManyiCb.setVisibility(View.VISIBLE);
                break;


            case R.id.noManyi:
                selectedTagId = tagIds[2];
                satisfactionLevel = 1;
                hideCheckMarks();
                noManyiCb.setVisibility(View.VISIBLE);
                break;

            // The check box has already flipped itself; refundFlag follows it: 1 when checked, 0
            // when not.
            case R.id.cbTuikuan:
                refundFlag = cbTuikuan.isChecked() ? 1 : 0;
                break;

            case R.id.btConfirm:
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    // The satisfied branch sends doctorName, the chosen tag, the etAssess text and
                    // 1. The other branch sends an empty name and tag, the etContent text and 0,
                    // so the argument after the 2 follows isSatisfied. Both branches pass
                    // refundFlag.
                    if (isSatisfied) {
                        AppComponents.getInstance().getNetwork()
                                .releaseComment(this.activity, submitCallback, doctorId, doctorName, selectedTagId, casesId, 2, 1, etAssess.getText().toString(), refundFlag);
                    } else {
                        AppComponents.getInstance().getNetwork()
                                .releaseComment(this.activity, submitCallback, doctorId, "", "", casesId, 2, 0, etContent.getText().toString(), refundFlag);
                    }
                } else {
                    // This path only opens the login screen; no comment request is made here.
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
        }
    }

    /**
     * Both are created during construction and hold this activity. loadCallback receives the
     * getOpinionList result, and submitCallback receives the releaseComment result.
     */
    ResultListener loadCallback=new ConsultFreeBackSuggestCallback(this);
    ResultListener submitCallback=new ConsultFreeBackCommentCallback(this);

    /**
     * INVISIBLE rather than GONE keeps each mark's space, so hiding a mark does not reflow the
     * layout.
     */
    public void hideCheckMarks() {
        henManyiCb.setVisibility(View.INVISIBLE);
        manyiCb.setVisibility(View.INVISIBLE);
        noManyiCb.setVisibility(View.INVISIBLE);
    }


}
