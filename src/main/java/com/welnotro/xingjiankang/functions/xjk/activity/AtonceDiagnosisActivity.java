/*
 * Hosts two tabs, chosen by two radio buttons, that swap a VisitTimeFragment and a
 * VisitMoneyFragment inside the container. initView hides share and relabels the buttons, initData
 * opens the time tab, and each tab tap calls showFragment and logs an analytics event. Both
 * fragment fields start null, are filled on first display and then reused, so switching hides and
 * shows existing instances.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.fragment.VisitMoneyFragment;
import com.welnotro.xingjiankang.functions.xjk.fragment.VisitTimeFragment;

public class AtonceDiagnosisActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.picture_consult)
    RadioButton pictureConsult;
    @Bind(R.id.phone_consult)
    RadioButton phoneConsult;
    @Bind(R.id.rg_post_container)
    RadioGroup rgPostContainer;
    @Bind(R.id.share)
    TextView share;
    @Bind(R.id.rlyt_title)
    LinearLayout rlytTitle;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.container)
    FrameLayout container;
    private Activity activity;
    private VisitMoneyFragment moneyFragment;
    private VisitTimeFragment timeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_diagnosis;
    }

    @Override
    protected void initView() {
        activity = this;
        share.setVisibility(View.INVISIBLE);
        pictureConsult.setText("出诊时间");
        phoneConsult.setText("出诊价格");
    }

    @Override
    protected void initData() {
        showFragment(1);
        // setChecked does not fire click listeners, so this only syncs the radio state with the
        // fragment already shown and logs no event.
        pictureConsult.setChecked(true);
    }

    /**
     * Hides whichever fragments exist, so the one shown next is the only visible one in the
     * container.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (timeFragment != null) {
            transaction.hide(timeFragment);
        }
        if (moneyFragment != null) {
            transaction.hide(moneyFragment);
        }

    }

    /**
     * Index 1 picks the time fragment and 2 the money fragment; any other index hides both and
     * shows nothing.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (timeFragment == null) {
                    timeFragment = new VisitTimeFragment();
                    transaction.add(R.id.container, timeFragment);

                } else {
                    transaction.show(timeFragment);
                }
                break;
            case 2:
                if (moneyFragment == null) {
                    moneyFragment = new VisitMoneyFragment();
                    transaction.add(R.id.container, moneyFragment);
                } else {
                    transaction.show(moneyFragment);
                }
                break;
        }
        // Every switch, the first one from initData included, is pushed on the back stack, so
        // popping it undoes tab switches one at a time.
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @OnClick({R.id.back, R.id.picture_consult, R.id.phone_consult})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.picture_consult:
                // Re-tapping the current tab hides and reshows the same fragment, adding another
                // back-stack entry and event.
                showFragment(1);
                MobclickAgent.onEvent(activity, "DOCTOR_picture_consult");
                break;
            case R.id.phone_consult:
                showFragment(2);
                MobclickAgent.onEvent(activity, "DOCTOR_phone_consult");
                break;


        }
    }
}
