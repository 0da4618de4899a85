/*
 * Delayed pull-to-refresh work for ChatActivity. It runs only when the list is at the top, no load
 * is running and autoScroll is set. It then loads up to 20 messages older than the first adapter
 * message. A page shorter than 20 clears autoScroll, so later pulls only show the no-more-messages
 * toast. The spinner is stopped on every path.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.welnotro.xingjiankang.R;

import java.util.List;

class LoadMoreMessagesTask implements Runnable {
    final LoadMoreRefreshListener refreshListener;

    LoadMoreMessagesTask(final LoadMoreRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        if ((refreshListener.activity.listView.getFirstVisiblePosition() == 0) && (!refreshListener.activity.loadingMore) && (refreshListener.activity.autoScroll)) {
            // Load a page of older messages from the local database
            List<EMMessage> olderMessages;
            try {
                if (refreshListener.activity.chatType == 1) {
                    // chatType 1 uses the single-chat loader and any other value the group loader.
                    // The anchor is the oldest message the adapter holds.
                    olderMessages = refreshListener.activity.conversation.loadMoreMsgFromDB(refreshListener.activity.messageAdapter.getMessageAt(0).getMsgId(), 20);
                } else {
                    olderMessages = refreshListener.activity.conversation.loadMoreGroupMsgFromDB(refreshListener.activity.messageAdapter.getMessageAt(0).getMsgId(), 20);
                }
            } catch (Exception e) {
                // Reached when the adapter has no message at index 0 or the load throws; only the
                // spinner is stopped.
                refreshListener.activity.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            if (olderMessages.size() > 0) {
                refreshListener.activity.messageAdapter.notifyDataSetChanged();
                // A full page of 20 scrolls to position 19.
                refreshListener.activity.messageAdapter.scrollToPosition(olderMessages.size() - 1);
                // Exactly 20 may mean more remain, so autoScroll stays on; a page of, say, 12
                // marks the history as used up.
                if (olderMessages.size() != 20) {
                    refreshListener.activity.autoScroll = false;
                }
            } else {
                refreshListener.activity.autoScroll = false;
            }
            refreshListener.activity.loadingMore = false;
        } else {
            Toast.makeText(refreshListener.activity, refreshListener.activity.getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
        }
        refreshListener.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
