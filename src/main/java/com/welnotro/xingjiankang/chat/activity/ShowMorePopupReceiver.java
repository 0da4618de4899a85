package com.welnotro.xingjiankang.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the comment popup on any broadcast once consultDetail is loaded; until then the
 * broadcast is ignored.
 */
class ShowMorePopupReceiver extends BroadcastReceiver {
    final ChatActivity activity;

    ShowMorePopupReceiver(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.consultDetail == null) {
            return;
        }
        new ChatMorePopup(activity, activity, activity.mEditTextContent, activity.consultDetail.getDoctorId(), activity.consultDetail.getCounselId());
    }
}
