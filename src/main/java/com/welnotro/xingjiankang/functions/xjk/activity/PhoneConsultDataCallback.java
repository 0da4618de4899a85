/*
 * Loads the doctor's phone-consult data into PhoneConsultActivity.consultEntity and has the
 * activity display it. Parse errors and failed requests show a toast on the activity's own context
 * instead.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.PhoneConsultEntity;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PhoneConsultDataCallback implements ResultListener
{
    final PhoneConsultActivity activity;
    
    PhoneConsultDataCallback(PhoneConsultActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String content)
    {
        try
        {
            Gson gson = new Gson();
            activity.consultEntity = gson.fromJson(content, PhoneConsultEntity.class);
            // A null parse result, as for an empty body, is replaced with a blank entity. This way
            // showDoctorInfo never receives null from this path.
            if (activity.consultEntity == null)
            {
                activity.consultEntity = new PhoneConsultEntity();
            }
            activity.showDoctorInfo(activity.consultEntity);
        }
        catch (JsonSyntaxException e)
        {
            // If parsing throws, consultEntity keeps its earlier value and showDoctorInfo is not
            // called.
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_exception));
        }
    }
    
    @Override
    public void onFailure(String content)
    {
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.server_busy));
    }
}
