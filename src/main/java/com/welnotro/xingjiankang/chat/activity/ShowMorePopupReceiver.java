package com.welnotro.xingjiankang.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the comment popup on any broadcast; consultDetail must already be loaded or getDoctorId
 * throws NullPointerException.
 */
class ShowMorePopupReceiver extends BroadcastReceiver {
    final ChatActivity activity;

    ShowMorePopupReceiver(final ChatActivity paramChatActivity) {
        activity = paramChatActivity;
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        new ChatMorePopup(activity, activity, activity.mEditTextContent, activity.consultDetail.getDoctorId(), activity.consultDetail.getCounselId());
    }
}
