/*
 * Checks what MyApplication sets up when Robolectric creates it from the manifest before the test
 * runs: the image loader with its disk cache directory, the app components, the chat SDK helper
 * with its notifier, and the gesture lock. It then checks how getDeviceId2 picks between the
 * telephony device id and ANDROID_ID.
 */
package com.welnotro.xingjiankang.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;

import org.junit.Test;

/** Process start: images, app helpers and the chat helper are set up; the device id falls back to ANDROID_ID. */
public class MyApplicationTest extends AppTestBase {

	@Test
	public void startSetsUpHelpersAndDeviceIdFallsBackToAndroidId() {
		MyApplication app = MyApplication.getContextInstance();
		assertTrue(ImageLoader.getInstance().isInited());
		assertEquals("xingduoduo", ImageLoader.getInstance().getDiskCache().getDirectory().getName());
		assertNotNull(AppComponents.getInstance().getNetwork());
		assertNotNull(AppComponents.getInstance().getDatabase());
		assertTrue(AppInstanceHolder.getInstance() instanceof ChatSdkHelper);
		assertNotNull(AppInstanceHolder.getInstance().getNotifier());
		assertNotNull(app.getGestureLock());

		// The permission is granted first, so getDeviceId2 can read the telephony device id.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5");
		shadowOf(telephony).setDeviceId("000000000000000");
		// With this device id set, the secure ANDROID_ID is returned.
		assertEquals("a1b2c3d4e5", app.getDeviceId2());
		shadowOf(telephony).setDeviceId("861234567890123");
		// With this device id set, getDeviceId2 returns it as is.
		assertEquals("861234567890123", app.getDeviceId2());
	}
}
