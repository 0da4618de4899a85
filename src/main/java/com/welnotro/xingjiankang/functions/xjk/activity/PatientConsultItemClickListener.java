/*
 * Opens the question detail screen for a tapped row of the patient consult list. The row's id goes
 * in "CasesId", and "isDoctor" is set to true.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.PatientConsult;

class PatientConsultItemClickListener implements AdapterView.OnItemClickListener
{
    final PatientConsultActivity activity;
    
    PatientConsultItemClickListener(PatientConsultActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The item is looked up by the reported position on the list's refreshable view. Rows
        // whose item is not a DatasourceEntity, including null items, fail the instanceof test and
        // open nothing.
        Object itemObj = activity.listview.getRefreshableView().getItemAtPosition(position);
        if (itemObj instanceof PatientConsult.DatasourceEntity)
        {
            PatientConsult.DatasourceEntity dataEntity = (PatientConsult.DatasourceEntity)itemObj;
            Intent intent = new Intent(activity.hostActivity, QuestionDetialsActivity.class);
            intent.putExtra("CasesId", dataEntity.getId());
            intent.putExtra("isDoctor", true);
            activity.startActivity(intent);
        }
    }
}
