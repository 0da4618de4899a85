/*
 * Handles the reply to a return request from RetreatActivity. When the Message reports success, it
 * shows "退回成功", clears the check boxes and the text field, and sets RESULT_OK with isRetreat=true
 * for whichever screen opened this one for a result. The activity itself is not finished here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class RetreatCallback implements ResultListener
{
  final RetreatActivity activity;
  
  RetreatCallback(RetreatActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String response)
  {
    // A null body changes nothing and shows no message.
    if (response == null)
    {
      return;
    }
    try
    {
      Message message = new Gson().fromJson(response, Message.class);
      // A false flag leaves the form filled in, so the user can resend it.
      if ((message != null) && (message.getSuccess()))
      {
        ToastUtils.showToast(this.activity.activity, "退回成功");
        // The form is cleared only after success, so the same return cannot be sent twice with the
        // old input.
        this.activity.clearCheckBoxes();
        this.activity.content.setText("");
        Intent intent = new Intent();
        // The caller finds this flag in the result Intent once RetreatActivity closes.
        intent.putExtra("isRetreat", true);
        this.activity.setResult(Activity.RESULT_OK, intent);
      }
    }
    catch (JsonSyntaxException e)
    {
      // The form keeps its input when parsing fails.
      ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
    }
  }
  
  @Override
  public void onFailure(String response)
  {
    // The failure toast is fixed text rather than the shared network-error resource.
    ToastUtils.showToast(this.activity.activity, "退回失败");
  }
}
