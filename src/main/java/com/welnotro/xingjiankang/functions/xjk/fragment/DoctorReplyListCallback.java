/*
 * Turns a page of doctor replies from the server into the fragment's list, either building a fresh
 * adapter or appending to the current one. Bad JSON and network failure each show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class DoctorReplyListCallback implements ResultListener {
  final DoctorReplyFragment fragment;

  DoctorReplyListCallback(com.welnotro.xingjiankang.functions.xjk.fragment.DoctorReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String result) {
    try {
            // The type token carries the generic type Wrapper<DoctorReply>, so Gson builds
            // DoctorReply elements for the datasource instead of untyped maps.
            Wrapper<DoctorReply> wrapper = new Gson().fromJson(result, new DoctorReplyTypeToken(this).getType());

            // A refresh replaces the list, otherwise the next page is appended
            if (fragment.hasMore) {
                fragment.replies = wrapper.getDatasource();

                // Setting a new adapter on the list view makes the first page replace whatever
                // rows were shown before.
                fragment.adapter = new DoctorReplyAdapter(fragment.context, wrapper.getDatasource());
                fragment.myListView.setAdapter(fragment.adapter);
            } else {
                // Appending needs the replies list and adapter left by an earlier page; setData
                // then hands the grown list back to the adapter.
                fragment.replies.addAll(wrapper.getDatasource());
                fragment.adapter.setData(fragment.replies);
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.load_data_failed));
        }
  }

  @Override
  public void onFailure(String error) {
        ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
  }
}
