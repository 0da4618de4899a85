/*
 * Parses a disease detail reply with Gson and writes its fields into five text views of
 * PatientDetailActivity: explanation, manifestations, cause, diagnosis and prevention. Malformed
 * JSON and failed requests show a toast instead.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.DiseaseDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PatientDetailDataCallback implements ResultListener
{
    final PatientDetailActivity activity;
    
    PatientDetailDataCallback(PatientDetailActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String content)
    {
        try
        {
            Gson gson = new Gson();
            DiseaseDetail diseaseDetail = gson.fromJson(content, DiseaseDetail.class);
            // Gson returns null for a null or empty body. In that case this branch is skipped, and
            // every text view keeps its current text.
            if (diseaseDetail != null)
            {
                DiseaseDetail.DiseaseDetailEnpty enpty = diseaseDetail.getDatasource();
                // When there is an alias, the explanation shows it on its own line first. For
                // example, alias "A" and instructions "B" give "A\r\nB". Without an alias, only
                // the instructions appear.
                if (enpty.getAlias() != null)
                {
                    activity.explain_detail.setText(enpty.getAlias() + "\r\n" + enpty.getInstructions());
                }
                else
                {
                    activity.explain_detail.setText(enpty.getInstructions());
                }
                activity.show_detail.setText(enpty.getManifestations());
                activity.pathogeny_detail.setText(enpty.getCause());
                activity.diagnose_detail.setText(enpty.getCheckDiagnosis());
                activity.prevent_detail.setText(enpty.getPrevention());
            }
        }
        catch (JsonSyntaxException e)
        {
            ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.network_exception));
        }
    }
    
    @Override
    public void onFailure(String content)
    {
        ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.server_busy));
    }
}
