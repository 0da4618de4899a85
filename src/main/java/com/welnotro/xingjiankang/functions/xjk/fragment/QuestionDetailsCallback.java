/*
 * Parses the question header returned by the server and passes its data to the fragment's
 * showCaseHead; bad JSON and network failure each show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class QuestionDetailsCallback implements ResultListener {
  final DoctorReplyFragment fragment;

  QuestionDetailsCallback(com.welnotro.xingjiankang.functions.xjk.fragment.DoctorReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String result) {
    // A null result is ignored with no toast, and a body that Gson parses to null, such as an
    // empty string, is skipped as well.
    if (result != null) {
            try {
                QuestionDetailsHead head = new Gson().fromJson(result, QuestionDetailsHead.class);

                if (head != null) {
                    fragment.showCaseHead(head.getDatasource());
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.load_data_failed));
            }
        }
  }

  @Override
  public void onFailure(String error) {
        ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
  }
}
