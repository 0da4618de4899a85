/*
 * Runnable that refreshes ChatActivity's message adapter when run; its body matches
 * ChatAdapterRefreshTask's.
 */
package com.welnotro.xingjiankang.chat.activity;

class ChatAdapterUpdateTask implements Runnable {
    final ChatActivity activity;

    ChatAdapterUpdateTask(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageAdapter.refreshMessages();
    }
}
