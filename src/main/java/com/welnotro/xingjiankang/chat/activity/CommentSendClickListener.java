/*
 * Send-button handler for ChatMorePopup. An empty comment is rejected with a toast. Otherwise the
 * comment is posted with the popup's current selections, then the keyboard is hidden and the popup
 * dismissed.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;
import android.widget.EditText;

import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class CommentSendClickListener implements View.OnClickListener {
    final EditText commentInput;
    final ChatMorePopup popup;

    CommentSendClickListener(final ChatMorePopup popup, final EditText commentInput) {
        this.popup = popup;
        this.commentInput = commentInput;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length comment is rejected; text made only of spaces is still sent.
        if (commentInput.getText().toString().isEmpty()) {
            ToastUtils.showToast(popup.context, "评论不能为空");
            return;
        }
        // The popup's fields are read at click time, so the last option chosen in onClick is the
        // one sent; the server reply goes to sendCallback.
        AppComponents.getInstance().getNetwork().releaseComment(popup.context,
                popup.sendCallback,
                popup.doctorId,
                popup.targetId,
                popup.selectedItemId,
                popup.counselId, 1, 0,
                commentInput.getText().toString(), 0);
        popup.hideKeyboard(view);
        popup.popupWindow.dismiss();
    }
}
