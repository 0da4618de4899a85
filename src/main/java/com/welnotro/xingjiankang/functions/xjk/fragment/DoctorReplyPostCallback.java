/*
 * Handles the server's answer to posting a reply. When the answer reports success, a reply is
 * built locally from the logged-in user and the typed text, added to the shown list, and the input
 * is cleared and the keyboard hidden.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class DoctorReplyPostCallback implements ResultListener {
  final DoctorReplyFragment fragment;

  DoctorReplyPostCallback(com.welnotro.xingjiankang.functions.xjk.fragment.DoctorReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String result) {
    try {
            Message message = new Gson().fromJson(result, Message.class);

            // A null message or a false success flag does nothing at all: there is no toast, and
            // the typed text stays in the field.
            if (message != null && message.getSuccess()) {
                DoctorReply reply = new DoctorReply();

                // The date comes from the device clock in milliseconds, not from the server.
                reply.setReplyCreateDate(System.currentTimeMillis());
                reply.setDoctorName(UserSession.getInstance().getUser().getName());
                // The text is read here, before the field is cleared further down; swapping the
                // two steps would put empty content into the list.
                reply.setReplyContent(fragment.et_reply.getText().toString());
                reply.setDoctorHead(UserSession.getInstance().getUser().getAvatar());
                reply.setDoctorArea(UserSession.getInstance().getUser().getAddress());

                reply.setDoctorIsCertification(false);

                fragment.replies.add(reply);
                fragment.adapter.setData(fragment.replies);

                fragment.et_reply.setText("");

                DoctorReplyFragment.hideKeyboard(fragment.et_reply);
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
