/*
 * Receives the message sent once a cache clear finishes, then refreshes the shown cache size and
 * shows a toast. Any other message code is ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.welnotro.xingjiankang.functions.xjk.utils.CacheUtils;

 class CacheClearHandler extends Handler {
 final SettingActivity activity;
 CacheClearHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 100 is the code ClearCacheTask sends after its clearing steps are done.
        if (msg.what == 100) {
            activity.cacheSize.setText(CacheUtils.getCacheSize(
                    activity.getApplicationContext()));
            Toast.makeText(activity, "清除缓存成功！", Toast.LENGTH_SHORT).show();
        }

    }
}
