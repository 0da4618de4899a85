/*
 * Stores, reads and clears the gesture hash in one private file, and caches whether a gesture
 * exists. All state is static, so the last instance built decides which file every instance uses,
 * and its observer replaces the earlier one. saveLockPattern and clearLock both go through
 * writeGestureFile, which overwrites the whole file and updates the cache at once. readGesturePWD
 * reads the file again on each call.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;
import android.os.FileObserver;

import com.welnotro.xingjiankang.functions.xjk.widget.LockPatternView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The gesture password: the MD5 of patternToString(pattern), kept in the file "gesture.key" in
 * the app's folder "gesture", out of reach of CacheUtils.clearAppCache. An empty file means no
 * gesture is set. hasGesture follows the file through a FileObserver, so every instance sees
 * saves made by another.
 */
public class LockPatternUtils {

	/**
	 * Null until the first constructor runs, so any other method called before then throws
	 * NullPointerException.
	 */
	static File gestureFile;
	static final AtomicBoolean hasGesture = new AtomicBoolean(false);
	private static FileObserver fileObserver;

	/** Points the store at this context's folder "gesture" (one Application, one store). */
	public LockPatternUtils(Context context) {
		// Stops the watcher of an earlier instance, so only one observer watches the folder.
		if (fileObserver != null) {
			fileObserver.stopWatching();
		}
		File dir = context.getDir("gesture", Context.MODE_PRIVATE);
		gestureFile = new File(dir, "gesture.key");
		// A missing file has length 0, so a store with no file starts with no gesture.
		hasGesture.set(gestureFile.length() > 0);
		// Kept in a static field so it stays reachable; a FileObserver that is garbage collected
		// stops delivering events.
		fileObserver = new GestureFileObserver(dir.getAbsolutePath(), FileObserver.CLOSE_WRITE
				| FileObserver.DELETE | FileObserver.MOVED_TO | FileObserver.CREATE);
		fileObserver.startWatching();
	}

	/** The cells as their indexes row * 3 + column, e.g. the top row is "012". */
	public static String patternToString(List<LockPatternView.Cell> pattern) {
		if (pattern == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (LockPatternView.Cell cell : pattern) {
			// Each cell becomes one digit, 0 to 8, on the 3x3 grid: cells (0,0), (1,1), (2,2) give
			// "048". An empty list gives "", the same as null.
			sb.append(cell.getRow() * 3 + cell.getColumn());
		}
		return sb.toString();
	}

	public boolean hasGesturePassword() {
		return hasGesture.get();
	}

	/** The stored MD5 of the gesture, or "" when none is set. */
	public String readGesturePWD() {
		if (gestureFile.length() == 0) {
			return "";
		}
		byte[] buffer = new byte[(int) gestureFile.length()];
		FileInputStream in = null;
		try {
			in = new FileInputStream(gestureFile);
			int read = 0;
			// A read may return fewer bytes than asked for, so this loops until the buffer is full
			// or the stream ends. At end of stream, only the bytes read so far are decoded.
			while (read < buffer.length) {
				int n = in.read(buffer, read, buffer.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			return new String(buffer, 0, read, "UTF-8");
		} catch (IOException e) {
			return "";
		} finally {
			closeQuietly(in);
		}
	}

	/** Stores the gesture as the MD5 of patternToString(pattern). */
	public void saveLockPattern(List<LockPatternView.Cell> pattern) {
		writeGestureFile(MD5.getMD5ofStr(patternToString(pattern)));
	}

	/** Clears the stored gesture: the lock is off. */
	public void clearLock() {
		writeGestureFile("");
	}

	private void writeGestureFile(String value) {
		FileOutputStream out = null;
		try {
			// Opening the stream truncates the file, so writing "" leaves the empty file that
			// means no gesture.
			out = new FileOutputStream(gestureFile);
			out.write(value.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(out);
		}
		// Set here from the value written, so this instance reports the change without waiting for
		// a file event.
		hasGesture.set(value.length() > 0);
	}

	private static void closeQuietly(java.io.Closeable closeable) {
		// Null means the stream was never opened; errors on close are dropped.
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}
