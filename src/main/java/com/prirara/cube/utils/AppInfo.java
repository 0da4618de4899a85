/*
 * Looks up the app's own PackageInfo once through GlobalContext and serves the version name and
 * code from that stored object; getLogTag derives a short tag from the package name.
 */
package com.prirara.cube.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.prirara.cube.app.GlobalContext;

/**
 * Version and log tag of the running app, read from its package through GlobalContext.
 */
public class AppInfo {

    private static PackageInfo packageInfo;

    private static PackageInfo getPackageInfo() {
        // Filled on first use; later calls return the stored object without asking the
        // PackageManager again.
        if (packageInfo == null) {
            Context context = GlobalContext.getInstance();
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // The checked exception is rethrown unchecked, so the getters declare none.
                throw new IllegalStateException(e);
            }
        }
        return packageInfo;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * The last segment of the package name, e.g. "xingjiankang" for com.welnotro.xingjiankang.
     */
    public static String getLogTag() {
        String packageName = GlobalContext.getInstance().getPackageName();
        // Without a dot, lastIndexOf gives -1, so the whole name is returned.
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }
}
