/*
 * Clears the disk cache, the app cache, the image loader's disk and memory caches and the saved
 * search history. It then messages the handler with code 100 so the screen is updated.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.CacheUtils;

 class ClearCacheTask implements Runnable {
 final SettingActivity activity;
 ClearCacheTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppComponents.getInstance().getDiskCache().clear();
        CacheUtils.clearAppCache(
                activity.getApplicationContext());
        ImageLoader.getInstance().clearDiskCache();
        ImageLoader.getInstance().clearMemoryCache();
        activity.settingsUtil.remove("SEARCH_HISTORY");
        // Views are updated by the handler and not here, since this may run on a worker thread.
        activity.handler.sendEmptyMessage(100);// 发送 100消息
    }
}
