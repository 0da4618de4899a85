// Stand-in for the Getui push SDK (not served by Maven Central): there is no push server. initialize
// starts nothing, and a feedback receipt is accepted (logged) and answered true. Pushes reach the
// app's own PushReceiver only as a broadcast someone sends it (extras: int "action" 10001 with
// byte[] "payload", "taskid" and "messageid", or 10002 with "clientid").
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

	private static final PushManager INSTANCE = new PushManager();

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
	}

	public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
		Log.d("PushManager", "feedback " + taskId + " " + messageId + " " + actionId);
		return true;
	}
}
