/*
 * Handles push broadcasts by reading an integer "action" from the intent extras. Action 10001
 * reads the "payload" bytes, 10002 logs the "clientid" string, and any other action does nothing.
 */
package com.welnotro.xingjiankang.xjk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import com.prirara.cube.utils.logger.DebugLogger;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle data = intent.getExtras();

        // getInt returns 0 when the key is absent, which falls through to the default case.
        int action = data.getInt("action");
        byte[] payload = null;
        switch (action) {
            case 10001:
                // 收到透传消息
                payload = data.getByteArray("payload");
                Bundle bundle = new Bundle();
                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = data.getString("clientid");
                DebugLogger.log("cid" + cid);
                break;
            default:
                break;
        }

    }


    /**
     * Asks RingtoneManager for the user's current default notification sound; the result can be
     * null when none is set.
     */
    private Uri getRingtoneUri(Context context) {
        return RingtoneManager.
                getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
    }

}
