/*
 * Application entry point. onCreate stores the instance and the main thread's handler, looper,
 * thread and thread id in static fields. It sets up Universal Image Loader, the app's init helper
 * and components, and Umeng crash collection, and it starts the chat layer through the static
 * ChatSdkHelper. The static getters let code without a Context reach these, but they return null
 * until onCreate has run. Other helpers derive a device id, check the stored login flag against
 * the user session, and read the distribution channel from manifest metadata.
 */
package com.welnotro.xingjiankang.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.easemob.chat.EMChat;
import com.prirara.cube.app.GlobalContext;
import com.prirara.cube.utils.FileUtils;
import com.prirara.cube.utils.ScreenUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.AppInitHelper;
import com.welnotro.xingjiankang.functions.xjk.utils.LockPatternUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.PrefUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.io.File;

public class MyApplication extends GlobalContext {
    private static MyApplication appInstance;
    private static MyApplication contextInstance;
    private static Handler mainHandler;
    private static Looper mainLooper;
    private static Thread mainThread;
    private static int mainThreadId;
    private AppInitHelper helper;

    @Override
    public void onCreate() {
        super.onCreate();
        contextInstance = this;
        initImageLoader();
        this.helper = new AppInitHelper(this);
        AppComponents.getInstance().init(this.getApplicationContext());

        appInstance = this;
        // onCreate runs on the main thread, so this Handler is bound to the main looper.
        mainHandler = new Handler();
        mainLooper = getMainLooper();
        mainThread = Thread.currentThread();
        // Process.myTid gives the kernel thread id, which differs from Thread.getId.
        mainThreadId = Process.myTid();

        // 友盟分析-错误收集
        MobclickAgent.setCatchUncaughtExceptions(true);
        // 环信聊天
        chatHelper.onInit(this);
        EMChat.getInstance().setDebugMode(true);
    }

    /**
     * Returns the AppInitHelper built in onCreate; it is null before then.
     */
    public AppInitHelper initLogger() {
        return helper;
    }

    /**
     * The gesture password store, made by the AppInitHelper in onCreate.
     */
    public LockPatternUtils getGestureLock() {
        return helper.getLockPatternUtils();
    }

    @SuppressWarnings("deprecation")
    private void initImageLoader() {
        DisplayImageOptions defaultOptions = DisplayImageOptions.createSimple();
        File cacheDir = FileUtils.getCacheDirectory(getApplicationContext(), "xingduoduo");

        // Decoded images are capped at 60% of the screen size in memory and on disk; for example,
        // a 1080x1920 screen gives 648x1152.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCacheExtraOptions((int) (ScreenUtils.getScreenWidth() * 0.6),
                        (int) (ScreenUtils.getScreenHeight() * 0.6)).diskCacheExtraOptions(
                (int) (ScreenUtils.getScreenWidth() * 0.6), (int) (ScreenUtils.getScreenHeight() * 0.6), null)
                .threadPoolSize(3)
                .threadPriority(0)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize((int) (Runtime.getRuntime().freeMemory() / 8))
                .diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(500)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        ImageLoader.getInstance().init(config);
    }

    public String getDeviceId2() {
        String deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                .getDeviceId();
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The Android ID is used only when the telephony id is null, empty or contains the zero
        // run, and the Android ID is non-null, non-empty and not the listed constant; otherwise
        // the telephony id is returned as is, even if it is null or empty.
        if (deviceId == null || deviceId.contains("000000000")
                || deviceId.equals("")) {
            if (androidId != null && !androidId.equals("9774d56d682e549c")
                    && !androidId.equals("")) {
                return androidId;
            }
        }
        return deviceId;
    }

    public boolean isUserLoggedIn() {
        boolean loggedIn = PrefUtils.getBoolean("key_user_login", false);
        // Login counts only if the stored flag is set and the session has both a user and a user
        // level; any other case also logs the session out as a side effect.
        if (!loggedIn
                || UserSession.getInstance().getUser() == null
                || UserSession.getInstance().getUserLevel() == null) {
            loggedIn = false;
            UserSession.getInstance().logout();
        }
        return loggedIn;
    }

    public String getChannelId() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The channel comes from the application's manifest meta-data key UMENG_CHANNEL.
        return appInfo.metaData.getString("UMENG_CHANNEL");
    }

    public static MyApplication getContextInstance() {
        return contextInstance;
    }

    public static MyApplication getAppInstance() {
        return appInstance;
    }


    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    /**
     * Created when the class loads, before onCreate, and given its context only when onCreate
     * calls onInit.
     */
    public static ChatSdkHelper chatHelper = new ChatSdkHelper();


}
