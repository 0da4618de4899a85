/*
 * Handles the reply to placing a phone-consult order. When the JSON reports success, it opens
 * BuyServiceActivity with the order and counsel ids. It then stores the chosen time slot for this
 * user and doctor in shared preferences. Unparseable replies and failed requests show toasts.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;

import com.prirara.cube.utils.SharedPrefUtils;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneConsultOrderCallback implements ResultListener
{
    final PhoneConsultActivity activity;
    
    PhoneConsultOrderCallback(PhoneConsultActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String content)
    {
        try
        {
            JSONObject object = new JSONObject(content);
            // optBoolean yields false when "success" is missing, so such replies do nothing at
            // all.
            if (object.optBoolean("success"))
            {
                JSONObject data = object.optJSONObject("datasource");
                if (data != null)
                {
                    // optString gives an empty string for a missing key, so the extras may be
                    // empty strings rather than null.
                    String orderId = data.optString("orderId");
                    String caseId = data.optString("counselId");
                    Intent intent = new Intent(activity.activity, BuyServiceActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("questionId", caseId);
                    intent.putExtra("username", activity.username);
                    intent.putExtra("type", "phone");
                    activity.startActivity(intent);
                }
                // This save runs even when "datasource" is absent. The value joins the two texts
                // with one space; for example, "Monday" and "10:00" give "Monday 10:00".
                SharedPrefUtils.save(activity.activity, UserSession.getInstance().getUser().getUserId() + activity.doctorId,
                    activity.time.getText() + " " + activity.timeHouse.getText());
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_exception));
        }
    }
    
    @Override
    public void onFailure(String content)
    {
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.server_busy));
    }
}
