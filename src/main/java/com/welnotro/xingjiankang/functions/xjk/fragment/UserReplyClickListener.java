/*
 * Connects ButterKnife binding to the user reply fragment: the debouncing base class suppresses
 * rapid repeat clicks before forwarding the view.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserReplyClickListener extends DebouncingOnClickListener {
    final UserReplyFragment$$ViewBinder binder;
    final UserReplyFragment fragment;

    UserReplyClickListener(UserReplyFragment$$ViewBinder binder, UserReplyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick decides what each bound view does.
        fragment.onClick(view);
    }
}
