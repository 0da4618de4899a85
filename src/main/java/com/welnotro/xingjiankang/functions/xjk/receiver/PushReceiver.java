/*
 * Handles Getui push broadcasts, branching on the "action" extra. For the payload action it sends
 * a feedback receipt for the task and message ids. It then appends any payload, plus a newline, to
 * a shared static buffer. For 10002 it reads the client id, and any other action is ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.igexin.sdk.PushManager;

public class PushReceiver extends BroadcastReceiver {
	// 累积收到的透传数据
	public static StringBuilder payloadBuffer = new StringBuilder();

	@Override
	public void onReceive(Context context, Intent intent) {
		// If the intent carries no extras, this bundle is null and the switch below throws.
		Bundle bundle = intent.getExtras();
		
		switch (bundle.getInt("action")) {
		case 10001:
			// 获取透传（payload）数据
			byte[] payload = bundle.getByteArray("payload");
			String taskid = bundle.getString("taskid");
			String messageid = bundle.getString("messageid");
			// 发送第三方回执
			boolean result = PushManager.getInstance().sendFeedbackMessage(
					context, taskid, messageid, 90001);
			System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));
			
			if (payload != null) {
				// new String(byte[]) decodes the payload with the platform default charset.
				String data = new String(payload);
				Log.e("GetuiSdkDemo", "receiver payload : " + data);
				payloadBuffer.append(data);
				payloadBuffer.append("\n");
			}
			break;
		case 10002:
			// 获取ClientID(CID)
			bundle.getString("clientid");
			break;
		default:
			break;
		}
	}
}
