/*
 * Pull-to-refresh listener that posts LoadMoreMessagesTask to a new Handler on the current thread,
 * one second later. The task stops the spinner when it runs.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class LoadMoreRefreshListener implements OnRefreshListener {
    final ChatActivity activity;

    LoadMoreRefreshListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new LoadMoreMessagesTask(this), 1000L);
    }
}
