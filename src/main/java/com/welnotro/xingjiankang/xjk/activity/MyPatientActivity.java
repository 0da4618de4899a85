/*
 * Shows the doctor's patients as two swappable fragments, picture and phone consultations, inside
 * one container and switches between them with two radio buttons. initData checks the picture
 * button and shows the picture fragment first. Each later tap on a radio button calls
 * showFragment, which hides every fragment created so far and then adds or re-shows the chosen one
 * in a single transaction. That transaction is pushed onto the back stack. Back, complaint and
 * both consult taps all go through onClick, and the consult taps also log an analytics event.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.fragment.PhoneFragment;
import com.welnotro.xingjiankang.xjk.fragment.PictureFragment;

public class MyPatientActivity extends BaseActivity {
    /**
     * Set to this activity in initView; onClick uses it as the Context for intents and analytics,
     * so it must be set before any click arrives.
     */
    private Activity activity;

    @Override
    protected void initView() {
        activity = this;
    }

    @Override
    protected void initData() {
        // Checking the picture button first keeps the radio group in step with the fragment that
        // showFragment(1) puts on screen.
        picture_consult.setChecked(true);
        showFragment(1);
    }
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
     * Both fragments stay null until first shown; after that the same instance is hidden and
     * re-shown rather than rebuilt.
     */
    private PictureFragment pictureFragment;
    private PhoneFragment phoneFragment;
    /**
     * Hides only fragments that exist, since a null one was never added. Whatever add or show
     * follows is then the only visible fragment.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (pictureFragment != null) {
            transaction.hide(pictureFragment);
        }
        if (phoneFragment != null) {
            transaction.hide(phoneFragment);
        }
    }

    /**
     * Position 1 is picture and 2 is phone. For example, the first phone tap hides
     * pictureFragment, creates phoneFragment and adds it to the container; a later picture tap
     * hides it again and re-shows pictureFragment.
     */
    private void showFragment(int position){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position){
            case 1:
                if (pictureFragment==null){
                    pictureFragment= new PictureFragment();
                    transaction.add(R.id.continer,pictureFragment);
                }
                else transaction.show(pictureFragment);
                break;
            case 2:
                if (phoneFragment==null){
                    phoneFragment= new PhoneFragment();
                    transaction.add(R.id.continer,phoneFragment);
                }
                else transaction.show(phoneFragment);
                break;
        }
        // Every switch is recorded on the back stack, so the support fragment manager pops the
        // most recent switch on a back press before the activity itself is left.
        transaction.addToBackStack(null);
        transaction.commit();
    }
    @OnClick({R.id.back,R.id.share,R.id.picture_consult,R.id.phone_consult})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.share:
                // The share view opens the complaint screen; its event name reflects that action.
                activity.startActivity(new Intent(activity, ComplaintActivity.class));
                MobclickAgent.onEvent(activity,"DOCTOR_MyPatient_Complaint");
                break;
            case R.id.picture_consult:
                showFragment(1);
                MobclickAgent.onEvent(activity,"DOCTOR_MyPatient_picture_consult");
                break;
            case R.id.phone_consult:
                showFragment(2);
                MobclickAgent.onEvent(activity,"DOCTOR_MyPatient_phone_consult");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_my_patient;
    }
}
