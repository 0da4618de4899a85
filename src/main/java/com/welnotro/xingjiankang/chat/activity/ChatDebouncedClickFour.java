/*
 * ButterKnife click listener that forwards a click to ChatActivity.onClick. The
 * DebouncingOnClickListener base drops repeat clicks arriving before its reset runs, so a double
 * tap acts once.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatDebouncedClickFour extends DebouncingOnClickListener {
    final ChatActivity$$ViewBinder binder;
    final ChatActivity activity;

    ChatDebouncedClickFour(final ChatActivity$$ViewBinder binder, final ChatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
