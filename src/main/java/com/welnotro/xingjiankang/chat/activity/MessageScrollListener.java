/*
 * Loads older messages when scrolling stops. It acts when the list comes to rest at its first row,
 * no load is running and autoScroll is set. It then fetches up to 20 messages older than the first
 * adapter message, showing pbLoadMore meanwhile. Fewer than 20 results clear autoScroll, which
 * stops further loads here and in LoadMoreMessagesTask.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;
import android.widget.AbsListView;

import com.easemob.chat.EMMessage;

import java.util.List;

class MessageScrollListener implements AbsListView.OnScrollListener {
    final ChatActivity activity;

    MessageScrollListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Loading starts only once scrolling stops at the top.
            case SCROLL_STATE_IDLE:
                // Scrolled to the top while idle: load a page of older messages
                if (view.getFirstVisiblePosition() == 0 && !activity.loadingMore && activity.autoScroll) {
                    // Shows the load indicator.
                    activity.pbLoadMore.setVisibility(View.VISIBLE);
                    List<EMMessage> olderMessages;
                    try {
                        if (activity.chatType == 1) {
                            olderMessages = activity.conversation.loadMoreMsgFromDB(activity.messageAdapter.getMessageAt(0).getMsgId(), 20);
                        } else {
                            olderMessages = activity.conversation.loadMoreGroupMsgFromDB(activity.messageAdapter.getMessageAt(0).getMsgId(), 20);
                        }
                    } catch (Exception e) {
                        // An empty adapter or a failed load only hides the indicator and leaves
                        // the flags unchanged.
                        activity.pbLoadMore.setVisibility(View.GONE);
                        break;
                    }
                    try {
                        // Pauses 300 ms on the calling thread before the list is updated.
                        Thread.sleep(300L);
                    } catch (InterruptedException ignored) {
                    }
                    if (olderMessages.size() != 0) {
                        activity.messageAdapter.notifyDataSetChanged();
                        // setSelection(size - 1) brings that row to the top, for example row 19
                        // after a full page.
                        activity.listView.setSelection(olderMessages.size() - 1);
                        // A page shorter than 20 means the stored history is used up.
                        if (olderMessages.size() != 20) {
                            activity.autoScroll = false;
                        }
                    } else {
                        activity.autoScroll = false;
                    }
                    activity.pbLoadMore.setVisibility(View.GONE);
                    activity.loadingMore = false;
                }
                break;
            default:
                break;
        }
    }
}
