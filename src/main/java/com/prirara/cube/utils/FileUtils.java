/*
 * Picks a cache root, external when available, and returns a named subdirectory of it, creating
 * the subdirectory on first request.
 */
package com.prirara.cube.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * A cache directory named dirName, created if missing: under the app's external cache when
     * external storage is mounted, otherwise under its internal cache.
     */
    public static File getCacheDirectory(Context context, String dirName) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        // getExternalCacheDir may still return null when storage is mounted, so the internal cache
        // is the fallback in both cases.
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
