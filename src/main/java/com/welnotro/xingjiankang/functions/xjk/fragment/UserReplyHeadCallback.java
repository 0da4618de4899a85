/*
 * Parses the question header reply and hands its data source to the fragment for display.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class UserReplyHeadCallback implements ResultListener {
    final UserReplyFragment fragment;


    UserReplyHeadCallback(UserReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // A null result is ignored silently, with no toast.
        if (result != null) {
            try {
                QuestionDetailsHead top = new Gson().fromJson(result, QuestionDetailsHead.class);
                // Gson returns null for empty input, so an empty reply also leaves the details
                // unchanged.
                if (top != null) {
                    fragment.fillDetails(top.getDatasource());
                }
            } catch (JsonSyntaxException e) {
                // Only malformed JSON reaches here; it shows the parse-error toast, while
                // transport failures go to onFailure.
                ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.parse_error));
            }
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(fragment.context, fragment.getResources().getString(R.string.network_error));
    }
}
