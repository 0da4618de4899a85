package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to the shared ChatActivity.onClick, which tells views apart by the view
 * it receives.
 */
class ChatDebouncedClickTwo extends DebouncingOnClickListener {
    final ChatActivity$$ViewBinder binder;
    final ChatActivity activity;

    ChatDebouncedClickTwo(final ChatActivity$$ViewBinder paramChatActivity$$ViewBinder, final ChatActivity paramChatActivity) {
        binder = paramChatActivity$$ViewBinder;
        activity = paramChatActivity;
    }

    @Override
    public void doClick(View paramView) {
        activity.onClick(paramView);
    }
}
