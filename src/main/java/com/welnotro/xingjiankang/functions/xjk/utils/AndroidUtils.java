/*
 * Provides static helpers over the application instance. They expose the app context, the main
 * thread id and the main handler, convert dip to pixels, and run work on the main thread either
 * directly or by posting it.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;
import android.os.Handler;

import com.welnotro.xingjiankang.app.MyApplication;

public class AndroidUtils {
    public static Context getContext() {

        return MyApplication.getAppInstance();
    }

    public static long getMainThreadId() {

        return MyApplication.getMainThreadId();
    }

    public static int dipToPx(int dip) {

        float density = getContext().getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 1.5, 3 dip gives
        // 4.5 + 0.5 = 5.0, so 5; 5 dip gives 7.5 + 0.5 = 8.0, so 8.
        return (int) (dip * density + 0.5f);
    }

    public static Handler getMainHandler() {

        return MyApplication.getMainHandler();
    }

    public static boolean post(Runnable runnable) {

        // Handler.post returns false if the main looper is exiting and the runnable was not
        // queued.
        return getMainHandler().post(runnable);
    }

    public static boolean isMainThread() {

        // Process.myTid returns the kernel thread id, so the check holds only if the stored main
        // thread id is the same kind of id.
        int tid = android.os.Process.myTid();

        if (tid == getMainThreadId()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * On the main thread the runnable completes before this returns; on any other thread it is
     * queued and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {

        if (isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
