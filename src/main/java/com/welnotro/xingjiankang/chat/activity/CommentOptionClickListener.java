/*
 * Holds the popup and writes into its targetId field directly. A tap on a grid item that is not a
 * CommentOption leaves the previous choice in place.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.CommentOption;

/**
 * Grid of comment options in ChatMorePopup: the tapped option's id becomes the opinion id that
 * CommentSendClickListener sends. Only the last tap counts.
 */
class CommentOptionClickListener implements AdapterView.OnItemClickListener {
    final ChatMorePopup popup;

    CommentOptionClickListener(final ChatMorePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = popup.gridView.getItemAtPosition(position);
        if (obj instanceof CommentOption) {
            popup.targetId = ((CommentOption) obj).getId();
        }
    }
}
