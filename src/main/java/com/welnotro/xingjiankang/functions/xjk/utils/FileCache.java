/*
 * Disk cache of files in one directory, each named by its key's hash, kept under a file count and
 * a byte limit by deleting the least recently modified entry first. The constructor starts
 * CacheIndexLoader on a new thread, which fills the recency map and both counters from files
 * already present; until it finishes they read zero. saveFile reads the file's length, so it
 * belongs after the file is written to the path from getFile, and touchFile refreshes an entry's
 * recency on use.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class FileCache {
	private final long maxSize;
	private final int maxFiles;

	final DiskCache helper;
	// Iterating this map must be synchronized on the map itself
	final Map<File, Long> lastModifiedTimes;
	final AtomicLong totalSize;
	final AtomicInteger fileCount;

	protected File cacheDir;

	FileCache(DiskCache helper, File dir, long maxSize, int maxFiles) {
		this.helper = helper;
		lastModifiedTimes = Collections.synchronizedMap(new HashMap<File, Long>());
		this.cacheDir = dir;
		this.maxSize = maxSize;
		this.maxFiles = maxFiles;
		this.totalSize = new AtomicLong();
		this.fileCount = new AtomicInteger();
		startIndexing();
	}

	private void startIndexing() {
		new Thread(new CacheIndexLoader(this)).start();
	}

	void saveFile(File file) {
		int curFileCount = fileCount.get();

		// Each pass evicts one entry: with maxFiles 3 and three files counted, one is removed, the
		// count drops to 2, and the new file brings it back to 3.
		while (curFileCount + 1 > maxFiles) {
			long freedSize = evictOldest();
			totalSize.addAndGet(-freedSize);
			curFileCount = fileCount.addAndGet(-1);
		}
		fileCount.addAndGet(1);

		long cacheSize = fileSize(file);
		long totalCacheFileSize = totalSize.get();

		// With maxSize 100, 90 bytes held and a 30-byte file, evicting a 25-byte entry leaves 65,
		// and 65 plus 30 fits; the loop also stops once nothing is left to evict.
		while (totalCacheFileSize + cacheSize > maxSize && !lastModifiedTimes.isEmpty()) {
			long freedSize = evictOldest();
			totalCacheFileSize = totalSize.addAndGet(-freedSize);
		}

		totalSize.addAndGet(cacheSize);
		Long now = System.currentTimeMillis();
		file.setLastModified(now);
		lastModifiedTimes.put(file, now);
	}

	File touchFile(String cacheKey) {
		File file = getFile(cacheKey);
		Long currentTimeMillis = System.currentTimeMillis();
		file.setLastModified(currentTimeMillis);
		lastModifiedTimes.put(file, currentTimeMillis);
		return file;
	}

	File getFile(String cacheKey) {
		// Keys with equal hashCode share one file.
		return new File(cacheDir, "" + cacheKey.hashCode());
	}

	final boolean remove(String cacheKey) {
		File file = getFile(cacheKey);
		long size = fileSize(file);
		boolean deleted = file.delete();
		// The counters change only when the file was deleted and was tracked in the map.
		if (deleted && lastModifiedTimes.remove(file) != null) {
			totalSize.addAndGet(-size);
			fileCount.addAndGet(-1);
		}
		return deleted;
	}

	final void clear() {
		lastModifiedTimes.clear();
		totalSize.set(0);
		fileCount.set(0);
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	/** @return Size of deleted file in bytes */
	private long evictOldest() {
		if (lastModifiedTimes.isEmpty()) {
			return 0;
		}
		File oldestFile = null;
		Long minTime = null;
		long fileSize = 0;

		Set<Map.Entry<File, Long>> entrySet = lastModifiedTimes.entrySet();
		synchronized (lastModifiedTimes) {
			for (Map.Entry<File, Long> entry : entrySet) {
				if (oldestFile == null) {
					oldestFile = entry.getKey();
					minTime = entry.getValue();
				} else {
					Long lastModifiedTime = entry.getValue();
					if (lastModifiedTime < minTime) {
						minTime = lastModifiedTime;
						oldestFile = entry.getKey();
					}
				}
			}
		}
		// The length is read before deleting because a deleted file reports 0. The map entry is
		// dropped when the delete succeeds or the file is already gone.
		fileSize = fileSize(oldestFile);
		if (oldestFile.delete() || !oldestFile.exists()) {
			lastModifiedTimes.remove(oldestFile);
		}
		return fileSize;
	}

	long fileSize(File file) {
		return file.length();
	}
}
