/*
 * Builds on Base3Activity with three additions: an online-config refresh at creation, Umeng page
 * tracking in onResume and onPause, and its own back handling. The hardware back key is caught in
 * onKeyDown and finishes the screen with horizontal exit animations, while onBackPressed hands off
 * to goBack.
 */
package com.welnotro.xingjiankang.xjk.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingjiankang.R;

public abstract class BaseSwipeBackActivity extends Base3Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The refresh happens on every creation, after the parent's onCreate has run.
        super.onCreate(savedInstanceState);
        // 更新友盟在线参数
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
    }


    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Empty by default; clicks routed here do nothing unless a subclass overrides it.
     */
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.translate_horizontal_finish_in, R.anim.translate_horizontal_finish_out);
            // Returning true consumes the key, so the default back handling is skipped.
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(key, event);
    }
}
