/*
 * Shows a patient screen that switches between a picture-consultation fragment and a
 * phone-consultation fragment inside continer, selected with two radio buttons. Each fragment is
 * created the first time it is chosen and is then hidden and shown rather than replaced, so an
 * existing instance is reused. initView checks the picture button and shows that fragment. The
 * share view opens ComplaintActivity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.fragment.PhoneFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.PictureFragment;

/**
 * 我的患者
 */

public class MyPatientActivity extends BaseActivity {

    @Bind(R.id.continer)
    FrameLayout continer;
    @Bind(R.id.phone_consult)
    RadioButton phone_consult;
    @Bind(R.id.picture_consult)
    RadioButton picture_consult;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.share)
    TextView share;
    /**
     * Both fragments stay null until first shown; showFragment and hideFragments read null as "not
     * yet added".
     */
    private PhoneFragment phoneFragment;
    private PictureFragment pictureFragment;
    private Activity activity;

    @Override
    protected void initData() {
        activity = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_patient;
    }

    @Override
    protected void initView() {
        // setChecked only updates the button's checked state and does not trigger the click
        // handler, so showFragment is called directly.
        picture_consult.setChecked(true);
        showFragment(1);
    }

    // 隐藏
    private void hideFragments(FragmentTransaction transaction) {
        // Hides only fragments that already exist; one that was never created is skipped by its
        // null check.
        if (pictureFragment != null)
            transaction.hide(pictureFragment);
        if (phoneFragment != null)
            transaction.hide(phoneFragment);
    }

    // 显示
    private void showFragment(int index) {
        // Index 1 selects the picture fragment and 2 the phone fragment; any other value hides
        // both, shows nothing, and still commits.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager
                .beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 1:
                if (pictureFragment == null) {
                    pictureFragment = new PictureFragment();
                    // The first selection adds the new fragment to continer, and later selections
                    // just show it; for example, tapping phone twice creates PhoneFragment once.
                    fragmentTransaction.add(R.id.continer, pictureFragment);
                } else {
                    fragmentTransaction.show(pictureFragment);
                }
                break;
            case 2:
                if (phoneFragment == null) {
                    phoneFragment = new PhoneFragment();
                    fragmentTransaction.add(R.id.continer, phoneFragment);
                } else {
                    fragmentTransaction.show(phoneFragment);
                }
                break;
        }
        // Every switch, including the first one from initView, is recorded on the fragment back
        // stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @OnClick({ R.id.share, R.id.back, R.id.picture_consult, R.id.phone_consult })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.picture_consult:
                showFragment(1);
                break;
            case R.id.phone_consult:
                showFragment(2);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                startActivity(new Intent(activity, ComplaintActivity.class));
                break;
        }
    }
}
