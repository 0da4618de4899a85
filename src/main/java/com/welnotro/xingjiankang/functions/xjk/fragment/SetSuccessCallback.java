/*
 * Reports the outcome of saving visit times with a toast, and does nothing when the fragment is no
 * longer attached to its activity.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class SetSuccessCallback implements ResultListener {
  final VisitTimeFragment fragment;

  SetSuccessCallback(com.welnotro.xingjiankang.functions.xjk.fragment.VisitTimeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String result) {
    // The isAdded check has to come before getResources, because a fragment that is not attached
    // cannot supply resources.
    if (!fragment.isAdded()) {
      return;
    }
    if (result != null) {
            try {
                // The fixed success toast appears whenever the body parses as a Message, whatever
                // that message contains; a null result shows nothing.
                Message success = new Gson().fromJson(result, Message.class);
                ToastUtils.showToast(fragment.activity, "设置成功");
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.load_data_failed));
            }
        }
  }

  @Override
  public void onFailure(String error) {
        if (!fragment.isAdded()) {
            return;
        }
        ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
  }
}
