/*
 * Fills the feedback screen's suggestion grid. The reply is parsed into a Wrapper of CommentOption
 * items and shown through a CommentOptionAdapter, which SuggestOptionClickListener later reads
 * back by position. Parse errors and network failures each toast a message and leave the grid
 * unchanged.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.CommentOptionAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.CommentOption;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class ConsultFreeBackSuggestCallback implements ResultListener {
    final ConsultFreeBackActivity activity;

    ConsultFreeBackSuggestCallback(ConsultFreeBackActivity consultFreeBackActivity) {
        this.activity = consultFreeBackActivity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // The type token keeps Wrapper<CommentOption> after erasure, so the datasource holds
            // CommentOption objects, which the item click listener checks with instanceof.
            Wrapper<CommentOption> wrapper = new Gson().fromJson(result, new ConsultFreeBackSuggestType(this).getType());
            this.activity.gvSuggest.setAdapter(new CommentOptionAdapter(this.activity.activity, wrapper.getDatasource()));
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
        }
    }

    @Override
    public void onFailure(String result) {
        ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
    }
}
