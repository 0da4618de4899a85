/*
 * Turns the server reply to an appeal submission into a toast on the hosting screen. A parsed
 * success flag shows the confirmation message, malformed JSON shows the network-error text, and a
 * failed request shows the server-busy text.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class AppealSubmitCallback implements ResultListener
{
    final AppealActivity activity;
    
    AppealSubmitCallback(AppealActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String content)
    {
        try
        {
            // A null body ends without a toast, and so does a reply that parses to null or reports
            // no success.
            if (content != null)
            {
                Gson gson = new Gson();
                Message message = gson.fromJson(content, Message.class);
                if (message != null && message.getSuccess())
                {
                    ToastUtils.showToast(activity.hostActivity, "申诉成功，请耐心等待工作人员处理");
                }
            }
        }
        catch (JsonSyntaxException e)
        {
            // Only a Gson parse error reaches this toast.
            ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.network_exception));
        }
    }
    
    @Override
    public void onFailure(String content)
    {
        ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.server_busy));
    }
}
