/*
 * Clears and measures the app's on-disk storage. Deletion recurses through the files and cache
 * directories; the size is a total over those two plus the image cache directory, returned as a
 * human-readable string.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;

import com.prirara.cube.utils.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

public class CacheUtils {
	public static void clearAppCache(Context context) {
		// Passing the current time as the cutoff makes nearly every existing file qualify, so this
		// empties both directories.
		deleteOlderThan(context.getFilesDir(), System.currentTimeMillis());
		deleteOlderThan(context.getCacheDir(), System.currentTimeMillis());
	}

	public static int deleteOlderThan(File file, long referenceTime) {
		int deletedFiles = 0;

		if ((file != null) && (file.isDirectory())) {
			try {
				for (File child : file.listFiles()) {
					// Children are handled first so that a directory is already empty when its own
					// delete is tried; a directory that still holds files fails to delete and is
					// not counted, and any exception ends the walk with the count reached so far.
					if (child.isDirectory()) {
						deletedFiles += deleteOlderThan(child, referenceTime);
					}
					if ((child.lastModified() < referenceTime) && (child.delete())) {
						deletedFiles++;
					}
				}
			} catch (Exception e) {
			}
		}

		return deletedFiles;
	}

	public static String getCacheSize(Context context) {
		File imageCacheFile = FileUtils.getCacheDirectory(context, "xingjiankang/cache/images");

		File xjkDataFile = context.getFilesDir();
		File xjkCacheFile = context.getCacheDir();

		long total = 0;
		total += getDirSize(xjkDataFile);
		// Cache
		total += getDirSize(xjkCacheFile);
		// image_cache
		total += getDirSize(imageCacheFile);
		if (total > 0) {
			return formatSize(total);
		} else {
			return "0KB";
		}

	}

	/**
	 * 获取文件夹大小
	 * 
	 * @param dir
	 *            :dir
	 * @return size:size
	 */
	public static long getDirSize(File dir) {

		if ((dir == null) || (!dir.isDirectory())) {
			return 0;
		}

		long dirSize = 0;
		for (File file : dir.listFiles()) {

			if (file.isFile()) {
				dirSize += file.length();
			} else if (file.isDirectory()) {
				// A directory's own entry length is counted as well as its contents.
				dirSize += file.length();
				dirSize += getDirSize(file); // 递归调用继续统计
			}
		}

		return dirSize;
	}

	public static String formatSize(long size) {
		// "#.00" always prints two decimals and drops a zero integer part, so 1536 bytes gives
		// 1.50KB and 500 bytes gives 500.00B.
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		if (size < 1024) {
			fileSizeString = df.format((double) size) + "B";
		} else if (size < 1048576) {
			fileSizeString = df.format((double) size / 1024) + "KB";
		} else if (size < 1073741824) {
			fileSizeString = df.format((double) size / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) size / 1073741824) + "G";
		}

		return fileSizeString;
	}

}
