/*
 * Settings screen for sound and vibration alerts, a mobile-data flag, a privacy password switch
 * and cache cleaning. The sound and shock switches start from stored preferences that default to
 * true, and a row tap flips the preference, the switch and the chat options together. The data and
 * privacy rows only flip their switches, and listener objects react to the change. The privacy
 * switch is read again on every resume. initData uses settingHelper, which initView assigns, so
 * initView must run first.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.rey.material.widget.Switch;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.utils.CacheUtils;
import com.welnotro.xingjiankang.xjk.utils.PrefUtils;
import com.welnotro.xingjiankang.xjk.utils.SettingsManager;
import com.welnotro.xingjiankang.xjk.widget.ConfirmDialog2;

public class SettingActivity extends BaseActivity
{
	@Bind(R.id.ssw_sound_prompt)
	Switch sswSoundPrompt;
	@Bind(R.id.ssw_shock_prompt)
	Switch sswShockPrompt;
	@Bind(R.id.ssw_province_flow)
	Switch sswProvinceFlow;
	@Bind(R.id.ssw_privacy_psw)
	Switch sswPrivacyPsw;

	@Bind(R.id.title)
	TextView title;
	
	@Bind(R.id.back)
	TextView back;
	
	@Bind(R.id.share)
	ImageView share;
	
	@Bind(R.id.tv_cache_size)
	TextView cacheSize;
	
	ConfirmDialog2 dialog;
	
	Activity activity;
	private EMChatOptions chatOptions;
	private boolean gprsOnly;
	SettingsManager settingHelper;
	

	

	
	@Override
	protected int getLayoutId()
	{
		return R.layout.xjk_activity_setting;
	}

	@Override
	protected void initView()
	{
		activity=this;
		title.setText("高级设置");
		settingHelper=SettingsManager.getInstance(activity);

		boolean soundOn=PrefUtils.getBoolean("sound", true);
		sswSoundPrompt.setChecked(soundOn);
		boolean shockOn=PrefUtils.getBoolean("shock", true);
		sswShockPrompt.setChecked(shockOn);
		// chatOptions is fetched here because the sound and shock clicks change it directly.
		chatOptions=EMChatManager.getInstance().getChatOptions();
	}

	
	@Override
	protected void initData()
	{
		// The data-only flag is read under the key "gprs".
		gprsOnly=settingHelper.isGprsOnly("gprs");
		sswProvinceFlow.setChecked(gprsOnly);
		// Listeners are attached only after the initial setChecked call, so that call runs before
		// any listener exists.
		sswProvinceFlow.setOnCheckedChangeListener(new SettingProvinceFlowCheckedListener(this));
		sswPrivacyPsw.setOnCheckedChangeListener(new SettingPrivacyPswCheckedListener(this));
		// The cache size shown is computed once, when the screen is set up.
		cacheSize.setText(CacheUtils.getCacheSize(getApplicationContext()));
	}
	

	@Override
	protected void onResume()
	{
		super.onResume();
		// The privacy switch is read each time the activity resumes, so a change made on another
		// screen shows on return.
		boolean pouOn=MyApplication.getInstance().getSettings().isPrivacyPswOn();
		sswPrivacyPsw.setChecked(pouOn);
	}

	@OnClick({ R.id.back,R.id.ssw_province_flow,R.id.ssw_privacy_psw,R.id.llyt_sound,R.id.llyt_shock_prompt, R.id.llyt_clean_cache, R.id.llyt_province_flow, R.id.llyt_privacy_psw})
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.back:
			onBackPressed();
			break;
		case R.id.llyt_sound:
			// The preference, the switch and the chat options are set together, so all three hold
			// the same value. For example, tapping while checked stores false, unchecks the switch
			// and turns sound notices off.
			if(sswSoundPrompt.isChecked())
			{
				PrefUtils.putBoolean("sound", false);
				sswSoundPrompt.setChecked(false);
				chatOptions.setNoticeBySound(false);
			}
			else
			{
				PrefUtils.putBoolean("sound", true);
				sswSoundPrompt.setChecked(true);
				chatOptions.setNoticeBySound(true);
			}
			break;
		case R.id.llyt_shock_prompt:
			if(sswShockPrompt.isChecked())
			{
				PrefUtils.putBoolean("shock", false);
				sswShockPrompt.setChecked(false);
				chatOptions.setNoticedByVibrate(false);
			}
			else
			{
				PrefUtils.putBoolean("shock", true);
				sswShockPrompt.setChecked(true);
				chatOptions.setNoticedByVibrate(true);
			}
			break;
		case R.id.llyt_clean_cache:
			// The button labels and click handlers are set after show(); the confirm and cancel
			// actions are left to the two listener objects.
			dialog = new ConfirmDialog2(activity, "温馨提示", "您确定清空缓存吗？");
			dialog.show();
			dialog.confirmButton.setText("确定");
			dialog.cancelButton.setText("取消");
			dialog.cancelButton.setOnClickListener(new SettingCancelClickListener(this));
			dialog.confirmButton.setOnClickListener(new SettingConfirmClickListener(this));
			break;
		case R.id.llyt_province_flow:
			// A row tap inverts the switch, and its checked-change listener handles the rest.
			sswProvinceFlow.setChecked(sswProvinceFlow.isChecked()?false:true);
			break;
		case R.id.llyt_privacy_psw:
			if(sswPrivacyPsw.isChecked())
				sswPrivacyPsw.setChecked(false);
			else
				sswPrivacyPsw.setChecked(true);
			break;
		}
	}

	
	/**
	 * Both are built when the activity is constructed, and each holds a reference to this
	 * activity.
	 */
	Handler handler=new SettingHandler(this);
	Runnable updateTask=new SettingRunnable(this);
}
