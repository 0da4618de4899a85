/*
 * Handles the opinion-list reply for ChatMorePopup. It parses the JSON as Wrapper<CommentOption>
 * through CommentOptionListType and fills the popup's grid. Only after that does it show the
 * popup. A network failure or malformed JSON shows a toast instead, and the popup is not shown.
 */
package com.welnotro.xingjiankang.chat.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.CommentOptionAdapter;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PopupGridCallback
        implements ResultListener {
    final ChatMorePopup popup;

    PopupGridCallback(final ChatMorePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(final String error) {
        ToastUtils.showToast(popup.context, popup.context.getResources().getString(R.string.network_error));
    }

    @Override
    public void onSuccess(final String result) {
        try {
            // Without the TypeToken subclass, Gson would not know the element type and could not
            // build CommentOption items.
            final Wrapper options = new Gson().fromJson(result, new CommentOptionListType(this).getType());
            popup.gridView.setAdapter(new CommentOptionAdapter(popup.context, options.getDatasource()));
            popup.popupWindow.showAtLocation(popup.anchorView, 17, 0, 0);
            return;
        } catch (final JsonSyntaxException e) {
            ToastUtils.showToast(popup.context, popup.context.getResources().getString(R.string.data_parse_error));
        }
    }
}
