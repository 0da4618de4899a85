/*
 * Runs the settings screen. initData sets the title and opens the ContactPrefs store. initView
 * restores the data-saving switch from the stored "gprs" flag, attaches checked-change listeners
 * and shows the current cache size. onResume re-syncs the privacy switch with whether a gesture
 * password exists. Row taps arrive through onClick, which flips the matching switch or, for the
 * clean-cache row, opens a confirmation dialog whose buttons get listener objects holding this
 * activity. The view fields are filled by the generated binder, so they are usable only after
 * binding.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Switch;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.CacheUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ContactPrefs;
import com.welnotro.xingjiankang.functions.xjk.widget.ConfirmDialog;

/**
 * @Description:设置界面
 */
public class SettingActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.tv_accounts)
    TextView tvAccounts;
    @Bind(R.id.tv_affirm_change)
    TextView tvAffirmChange;//确认修改

    @Bind(R.id.et_old_password)
    EditText etOldPassword;//旧密码
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_affirm_password)
    EditText etAffirmPassword;

    @Bind(R.id.sswShockPrompt)
    Switch sswShockPrompt;//点击震动
    @Bind(R.id.sswSoundPrompt)
    Switch sswSoundPrompt;//点击开启声音提示
    @Bind(R.id.llyt_Sound)
    LinearLayout llytSound;
    @Bind(R.id.llyt_ShockPrompt)
    LinearLayout llytShockPrompt;
    @Bind(R.id.sswProvinceFlow)
    Switch sswProvinceFlow;//点击开启省流量省流量模式
    @Bind(R.id.llyt_ProvinceFlow)
    LinearLayout llytProvinceFlow;
    @Bind(R.id.sswPrivacyPsw)
    Switch sswPrivacyPsw;//点击开启隐私密码
    @Bind(R.id.llyt_PrivacyPsw)
    LinearLayout llytPrivacyPsw;
    @Bind(R.id.cacheSize)
    TextView cacheSize;//缓存大小
    @Bind(R.id.llyt_CleanCache)
    LinearLayout llytCleanCache;//点击开始清除缓存
    @Bind(R.id.soundPrompt)
    TextView soundPrompt;
    /**
     * Alias of this, set in initData; it is passed to ContactPrefs.init and to the dialog.
     */
    Activity activity;
    ContactPrefs settingsUtil;
    ConfirmDialog dialog;
    private boolean gprsEnabled;
    /**
     * Both objects are created when the activity itself is constructed, and each holds a reference
     * to it.
     */
    Handler handler=new CacheClearHandler(this);
    Runnable pendingRunnable = new ClearCacheTask(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        activity=this;
        title.setText("高级设置");
        settingsUtil = ContactPrefs.init(activity);
    }

    @Override
    protected void initView() {

        sswSoundPrompt.setOnCheckedChangeListener(new SwitchLogListener(this));
        // The value saved under "gprs" restores the switch. setChecked runs before the listener is
        // attached, so restoring the state cannot reach GprsModeSwitchListener.
        gprsEnabled=settingsUtil.getBoolean("gprs");
        sswProvinceFlow.setChecked(gprsEnabled);
        sswProvinceFlow.setOnCheckedChangeListener(new GprsModeSwitchListener(this));
        sswPrivacyPsw.setOnCheckedChangeListener(new GesturePasswordSwitchListener(this));
        //设置缓存大小
        cacheSize.setText(CacheUtils.getCacheSize(getApplicationContext()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置隐私开关的开关
        boolean isEnable = MyApplication.getContextInstance().getGestureLock().hasGesturePassword();
        // The listener is removed before setChecked, so syncing the switch to the stored gesture
        // state does not run GesturePasswordSwitchListener; a new one is attached right after.
        sswPrivacyPsw.setOnCheckedChangeListener(null);
        sswPrivacyPsw.setChecked(isEnable);
        sswPrivacyPsw.setOnCheckedChangeListener(new GesturePasswordSwitchListener(this));


    }

    /**
     * sswPrivacyPsw and sswProvinceFlow are listed here but have no case below, so their clicks
     * end in default.
     */
    @OnClick({R.id.back,R.id.sswPrivacyPsw,R.id.llyt_CleanCache,R.id.sswProvinceFlow,R.id.llyt_Sound,
            R.id.llyt_ProvinceFlow,R.id.llyt_PrivacyPsw,R.id.llyt_ShockPrompt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_Sound:
                // Each row case flips its switch: a checked switch becomes unchecked and an
                // unchecked one becomes checked.
                sswSoundPrompt.setChecked(sswSoundPrompt.isChecked() ? false : true);
                break;
            case R.id.llyt_ShockPrompt:
                sswShockPrompt.setChecked(sswShockPrompt.isChecked() ? false : true);
                break;
            case R.id.llyt_ProvinceFlow:
                sswProvinceFlow.setChecked(sswProvinceFlow.isChecked() ? false : true);
                break;
            case R.id.llyt_PrivacyPsw:
                sswPrivacyPsw.setChecked(sswPrivacyPsw.isChecked() ? false : true);
                break;
            case R.id.llyt_CleanCache:
                String info="确认清除缓存？";
                // A new dialog is built on every tap and replaces the previous reference in
                // dialog. Button text and listeners are set after showDialog.
                dialog = new ConfirmDialog(activity, "温馨提示", info);
                dialog.showDialog();
                dialog.cancelButton.setText("取消");
                dialog.confirmButton.setText("确定");
                dialog.confirmButton.setOnClickListener(new ClearCacheConfirmListener(this));
                dialog.cancelButton.setOnClickListener(new CancelClickListener(this));
                break;
            default:
                break;
        }
    }

}
