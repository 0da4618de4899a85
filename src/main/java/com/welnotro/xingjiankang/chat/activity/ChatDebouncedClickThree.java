/*
 * Debounced ButterKnife listener that passes the clicked view to ChatActivity.onClick. Its
 * DebouncingOnClickListener base swallows clicks that follow too quickly after the previous one.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatDebouncedClickThree extends DebouncingOnClickListener {
    final ChatActivity$$ViewBinder binder;
    final ChatActivity activity;

    ChatDebouncedClickThree(final ChatActivity$$ViewBinder binder, final ChatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
