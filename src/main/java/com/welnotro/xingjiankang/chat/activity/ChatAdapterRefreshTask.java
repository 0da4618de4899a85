/*
 * Runnable that refreshes ChatActivity's message adapter when run, so the refresh can be posted
 * and executed later.
 */
package com.welnotro.xingjiankang.chat.activity;

class ChatAdapterRefreshTask implements Runnable {
    final ChatActivity activity;

    ChatAdapterRefreshTask(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageAdapter.refreshMessages();
    }
}
