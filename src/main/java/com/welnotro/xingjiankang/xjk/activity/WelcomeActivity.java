/*
 * Shows the first-run guide: initView finds the enter button, a JazzyViewPager and a page
 * indicator, and fills the pager with four guide drawables through BasePagerAdapter. The other
 * base-class hooks are left empty. Tapping the enter button records first_start as false in shared
 * preferences, opens MainActivity and closes this screen.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.Button;

import com.prirara.cube.utils.SharedPreferencesUtils;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.xjk.adapter.BasePagerAdapter;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseABActivity implements View.OnClickListener{

	
	private JazzyViewPager viewPager;
	private PagerAdapter adapter;
	/**
	 * One pager page per drawable; BasePagerAdapter gives only the last entry a click listener.
	 */
	private int[] guideImages = new int[]{R.drawable.guide_1,R.drawable.guide_2,R.drawable.guide_3,R.drawable.guide_4};
	private Button enterButton;
	private CirclePageIndicator indicator;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_welcome;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		initViews();
	}

	@Override
	protected void initListener() {
	}

	@Override
	protected void initExtra() {
	}
	
	private void initViews() {
		enterButton = (Button)findViewById(R.id.btn_enter);
		viewPager = (JazzyViewPager)findViewById(R.id.viewpage);
		indicator = (CirclePageIndicator)findViewById(R.id.indicator);
		// The adapter receives the drawable ids, this activity as context and the pager itself.
		adapter = new BasePagerAdapter(guideImages, this,viewPager);
		viewPager.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_enter:
			// Written before leaving, so the stored flag is already false when MainActivity
			// starts.
			SharedPreferencesUtils.putBoolean(this, "first_start", false);
			startActivity(new Intent(this,MainActivity.class));
			// Removes the guide from the back stack, so Back from MainActivity does not return
			// here.
			finish();
			break;
		default:
			break;
		}
	}

	
}
