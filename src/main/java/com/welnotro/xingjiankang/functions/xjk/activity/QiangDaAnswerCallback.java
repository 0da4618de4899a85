/*
 * Reports the outcome of an answer request from QiangDaActivity: success=true in the parsed
 * Message shows "抢答成功". False shows nothing, and parse or network errors show resource toasts.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class QiangDaAnswerCallback implements ResultListener
{
  final QiangDaActivity activity;
  
  QiangDaAnswerCallback(QiangDaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String response)
  {
    try
    {
      // No null check comes before this parse, unlike the sibling callbacks; a JSON syntax error
      // goes to the catch below.
      Message message = new Gson().fromJson(response, Message.class);
      // A false success flag gives the user no feedback at all.
      if (message.getSuccess()) {
        ToastUtils.showToast(this.activity.activity, "抢答成功");
      }
    }
    catch (JsonSyntaxException e)
    {
      // Only JsonSyntaxException is caught here; the activity state is not changed.
      ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
    }
  }
  
  @Override
  public void onFailure(String response)
  {
    // The network-error toast is the only reaction; no retry is scheduled.
    ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
  }
}
