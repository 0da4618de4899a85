/*
 * Created with the binder and the activity. The base class applies its debounce check, and each
 * click that gets through is handed, view included, to the activity's onClick.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends each click ChatActivity$$ViewBinder binds here on to ChatActivity.onClick; the debouncing
 * base class drops clicks arriving too close together.
 */
class TitleLeftClickListener extends DebouncingOnClickListener {
    final ChatActivity$$ViewBinder binder;
    final ChatActivity activity;

    TitleLeftClickListener(final ChatActivity$$ViewBinder binder, final ChatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
