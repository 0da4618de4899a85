/*
 * ButterKnife click listener that routes the clicked view to ChatActivity.onClick. The debouncing
 * base class discards quick repeat clicks so the handler is not run twice.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatDebouncedClickTwo extends DebouncingOnClickListener {
    final ChatActivity$$ViewBinder binder;
    final ChatActivity activity;

    ChatDebouncedClickTwo(final ChatActivity$$ViewBinder binder, final ChatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
