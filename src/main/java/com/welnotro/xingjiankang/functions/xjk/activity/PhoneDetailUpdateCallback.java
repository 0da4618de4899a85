/*
 * Handles the result of saving phone-detail changes: a Message whose success flag is true triggers
 * a "修改成功" toast and closes PhoneDetailActivity. A false flag leaves the screen open without any
 * message, while parse and network errors show resource toasts.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PhoneDetailUpdateCallback implements ResultListener
{
  final PhoneDetailActivity activity;
  
  PhoneDetailUpdateCallback(PhoneDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String response)
  {
    // A null response returns quietly, with no toast and no finish.
    if (response == null)
    {
      return;
    }
    try
    {
      Message message = new Gson().fromJson(response, Message.class);
      // A null message or success=false is ignored, so the user can still edit and retry.
      if ((message != null) && (message.getSuccess()))
      {
        ToastUtils.showToast(this.activity.activity, "修改成功");
        // finish runs after the toast is queued, so the confirmation is still shown once the
        // activity is gone.
        this.activity.finish();
      }
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
    }
  }
  
  @Override
  public void onFailure(String response)
  {
    // On failure the activity stays open, so the edit can be resubmitted.
    ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
  }
}
