package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.UserReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.lang.reflect.Type;

/**
 * Loads the reply list, stores it on the fragment, and installs a new adapter on the list view.
 * UserReplySubmitCallback later appends to the same replies list and pushes it to that adapter, so
 * this callback must succeed before a submit can update the list.
 */
class UserReplyListCallback implements ResultListener {
    final UserReplyFragment fragment;


    UserReplyListCallback(UserReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (result != null) {
            // If the fragment is detached or its views are unbound, nothing is done, because
            // getResources on a detached fragment throws and there is no list to fill.
            if (!fragment.isAdded() || fragment.myListView == null) {
                return;
            }
            try {
                Type type = new UserReplyTypeToken(this).getType();
                Wrapper<UserReply> wrapper = new Gson().fromJson(result, type);
                // A null wrapper comes from an empty body and is reported as a network error, not
                // a parse error.
                if (wrapper == null) {
                    ToastUtils.showToast(fragment.context, fragment.getResources().getString(R.string.network_error));
                    return;
                }
                fragment.replies = wrapper.getDatasource();
                // The adapter also gets etReply, so rows can interact with the reply input.
                fragment.replyAdapter = new UserReplyAdapter(fragment.context, wrapper.getDatasource(), fragment.etReply);
                fragment.myListView.setAdapter(fragment.replyAdapter);
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(fragment.context, fragment.getResources().getString(R.string.network_error));
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // The same detach check applies, because getResources throws when the fragment is not
        // attached.
        if (!fragment.isAdded()) {
            return;
        }
        ToastUtils.showToast(fragment.context, fragment.getResources().getString(R.string.network_error));
    }
}
