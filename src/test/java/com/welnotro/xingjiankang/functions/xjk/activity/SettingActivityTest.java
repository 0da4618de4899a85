/*
 * Checks the settings screen in two parts. First, toggling data saving is saved to the gprs
 * preference and read back by fresh screen instances. Second, cache clearing goes through a
 * confirm dialog. Before the clear, the test seeds a gesture pattern and a search-history
 * preference and writes a 2048-byte file into the cache directory. That lets it check what the
 * clear removes and what it leaves. button finds a dialog button by its label with a depth-first
 * walk of the view tree.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rey.material.widget.Switch;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.utils.ContactPrefs;
import com.welnotro.xingjiankang.functions.xjk.widget.LockPatternView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Settings: the data-saving switch is kept; clearing the cache asks first and then empties it, keeping the gesture lock. */
public class SettingActivityTest extends AppTestBase {

	@Test
	public void dataSavingSwitchIsKeptAndClearCacheAsksFirst() throws Exception {
		// The four-cell pattern is saved up front so the last assertion can show that clearing the
		// cache leaves the gesture lock in place.
		MyApplication.getContextInstance().getGestureLock().saveLockPattern(Arrays.asList(LockPatternView.Cell.of(0, 0),
				LockPatternView.Cell.of(1, 0), LockPatternView.Cell.of(2, 0), LockPatternView.Cell.of(2, 1)));
		SettingActivity settings = start(SettingActivity.class);
		assertTrue(screenText(settings).contains("高级设置"));
		click(settings, R.id.llyt_ProvinceFlow);
		assertEquals("您已进入省流量模式", latestToast());
		// A new instance has to read the switch state back from storage, proving the toggle was
		// saved and not just drawn.
		SettingActivity again = start(SettingActivity.class);
		assertTrue(((Switch) again.findViewById(R.id.sswProvinceFlow)).isChecked());
		click(again, R.id.llyt_ProvinceFlow);
		assertEquals("您已退出省流量模式", latestToast());
		assertFalse(ContactPrefs.init(again).getBoolean("gprs"));

		ContactPrefs.init(again).putString("SEARCH_HISTORY", "阳痿");
		File cached = new File(again.getCacheDir(), "page.json");
		FileOutputStream out = new FileOutputStream(cached);
		out.write(new byte[2048]);
		out.close();
		// The file's modification time is set 60000 ms, one minute, before now.
		cached.setLastModified(System.currentTimeMillis() - 60000);
		SettingActivity settings3 = start(SettingActivity.class);
		click(settings3, R.id.llyt_CleanCache);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(screenText(dialog.getWindow().getDecorView()).contains("确认清除缓存？"));
		button(dialog.getWindow().getDecorView(), "取消").performClick();
		// Cancelling must leave the file on disk; only the confirm button clears.
		assertTrue(cached.exists());

		click(settings3, R.id.llyt_CleanCache);
		button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		waitFor(() -> "清除缓存成功！".equals(latestToast()));
		assertFalse(cached.exists());
		// The search history is cleared along with the file, while the next line shows the saved
		// gesture survives.
		assertEquals("", ContactPrefs.init(settings3).getString("SEARCH_HISTORY"));
		assertFalse(MyApplication.getContextInstance().getGestureLock().readGesturePWD().isEmpty());
	}

	private static Button button(View view, String text) {
		// Returns the first Button in depth-first order whose label equals text. If no label
		// matches it returns null, and the caller's performClick then throws a
		// NullPointerException.
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = button(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
