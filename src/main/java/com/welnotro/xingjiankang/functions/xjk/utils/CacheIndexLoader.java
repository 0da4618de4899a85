/*
 * Runs on the background thread that FileCache starts, and rebuilds that cache's recency map, byte
 * total and file count from the files already in its directory.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import java.io.File;

class CacheIndexLoader implements Runnable {
	final FileCache cache;

	CacheIndexLoader(FileCache cache) {
		this.cache = cache;
	}

	@Override
	public void run() {
		File[] files = cache.cacheDir.listFiles();
		// A directory that cannot be listed leaves every counter untouched.
		if (files != null) {
			int size = 0;
			int count = 0;
			for (File file : files) {
				size += cache.fileSize(file);
				count++;
				cache.lastModifiedTimes.put(file, file.lastModified());
			}
			cache.totalSize.set(size);
			cache.fileCount.set(count);
		}
	}
}
