/*
 * Sends two broadcasts straight to PushReceiver: a payload action carrying bytes, and a client-id
 * action. Only the payload text, followed by a newline, may be appended to the receiver's static
 * buffer. The length taken first makes the check ignore text left there by earlier tests.
 */
package com.welnotro.xingjiankang.functions.xjk.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welnotro.xingjiankang.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Getui pushes reach the app's receiver as broadcasts: pass-through payloads are collected, the client id is not. */
public class PushReceiverTest extends AppTestBase {

	@Test
	public void payloadPushesAreCollectedAndClientIdIsIgnored() {
		Application app = RuntimeEnvironment.getApplication();
		int before = PushReceiver.payloadBuffer.length();

		Intent payload = new Intent().setClass(app, PushReceiver.class);
		payload.putExtra("action", 10001);
		payload.putExtra("payload", "新的健康资讯".getBytes());
		payload.putExtra("taskid", "t1");
		payload.putExtra("messageid", "m1");
		app.sendBroadcast(payload);
		Intent clientId = new Intent().setClass(app, PushReceiver.class);
		clientId.putExtra("action", 10002);
		clientId.putExtra("clientid", "cid-1");
		app.sendBroadcast(clientId);
		// Broadcasts are delivered on the main looper; idling it runs both receives before the
		// buffer is checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("新的健康资讯\n", PushReceiver.payloadBuffer.substring(before));
	}
}
