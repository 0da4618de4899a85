/*
 * Hosts a FragmentScientific under a fixed title, with the share slot reused as a search icon.
 * initView sets the title and icon, initData places the fragment in flyt_content, and tapping the
 * icon opens SearchActivity.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.fragment.FragmentScientific;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;

/**
 *页面标题:科普知识
 */

public class ScientifitActivity extends BaseActivity{

    private Activity activity;
    //控件初始化
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;//搜索图标



    @Override
    protected void initView() {
        activity = this;
        title.setText("科普知识");
        share.setImageResource(R.drawable.xjk_search_icon);
        share.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added without addToBackStack, so the back button finishes the activity
        // directly instead of first removing the fragment. The fragment's constructor is passed
        // true.
        transaction.add(R.id.flyt_content, new FragmentScientific(true));
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_scientific;
    }

    //点击事件
    @OnClick({R.id.back, R.id.share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // Opens the search screen and applies a push-left transition. It then records a
                // USER_TECHONELOG_Search event for this tap with Umeng's MobclickAgent.
                startActivity(new Intent(activity,SearchActivity.class));
                ActivityTransitionUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(activity, "USER_TECHONELOG_Search");
                break;
        }
    }
}
