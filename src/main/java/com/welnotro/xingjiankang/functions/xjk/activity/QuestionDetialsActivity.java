/*
 * Shows a question's replies in one container, switching between a doctor-reply fragment and a
 * user-reply fragment. initView reads the "isDoctor" and "CasesId" extras and then shows the
 * doctor replies. Each fragment is created once, with its arguments built from those two values,
 * and is only shown again after that. The back button, routed through onClick, simply leaves the
 * screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.fragment.DoctorReplyFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.UserReplyFragment;

/**
 * 问题详情页面
 */
public class QuestionDetialsActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.container)
    FrameLayout container;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    TextView back;
    private Activity activity;

    private DoctorReplyFragment doctorReplyFragment;

    private UserReplyFragment userReplyFragment;

    private String casesId;
    private boolean isDoctor;

    @Override
    protected void initView() {
        activity = this;

        // Both extras must be read before showFragment(1), because the first fragment's arguments
        // are built from them; a missing "isDoctor" extra counts as false.
        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        casesId = getIntent().getStringExtra("CasesId");
        showFragment(1);
    }


    /**
     * 切换显示医生回复或用户回复
     *
     * @param position
     */
    public void showFragment(int position) {
        // All existing fragments are hidden first, so only the chosen one stays visible in
        // container; any position other than 1 or 2 leaves them all hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 1:
                // Arguments are attached only at creation, so the values in effect at that moment
                // stay with the fragment.
                if (doctorReplyFragment == null) {
                    doctorReplyFragment = new DoctorReplyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isDoctor", isDoctor);
                    bundle.putBoolean("isGrab", isDoctor);
                    bundle.putString("CasesId", casesId);
                    doctorReplyFragment.setArguments(bundle);
                    transaction.add(R.id.container, doctorReplyFragment);
                } else {
                    transaction.show(doctorReplyFragment);
                }
                break;
            case 2:
                if (userReplyFragment == null) {
                    userReplyFragment = new UserReplyFragment();
                    Bundle mapBulder = new Bundle();
                    //用于标识问题的id
                    mapBulder.putString("CasesId", casesId);
                    mapBulder.putBoolean("isDoctor", isDoctor);
                    userReplyFragment.setArguments(mapBulder);
                    transaction.add(R.id.container, userReplyFragment);
                } else {
                    transaction.show(userReplyFragment);
                }
                break;

            default:
                break;

        }
        // Unlike the psychology screen, this switch is not added to the back stack, so a back
        // press leaves the activity rather than reverting the switch.
        transaction.commit();
    }

    /**
     * 隐藏所有fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {

        if (doctorReplyFragment != null) {
            transaction.hide(doctorReplyFragment);
        }
        if (userReplyFragment != null) {
            transaction.hide(userReplyFragment);
        }

    }

    @Override
    protected void initData() {
        // The title is set here, after initView has already shown the first fragment.
        title.setText("问题详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    /**
     * The method also serves as the View.OnClickListener the class implements, but only the back
     * id is handled.
     */
    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }

    }
}
