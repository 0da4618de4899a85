/*
 * Opens the case detail screen when a row of the diagnosis note list is tapped, passing the tapped
 * case's id and marking the viewer as a doctor.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.MyYizhenJiLu.DatasourceEntity.CasesEntity;

class DiagnosisNoteItemClickListener implements AdapterView.OnItemClickListener {
    final DiagnosisNoteActivity activity;

    DiagnosisNoteItemClickListener(DiagnosisNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long rowId) {
        ListView listView = activity.listview.getRefreshableView();

        // The position is resolved through the inner ListView, including any header rows;
        // non-CasesEntity items open nothing.
        Object item = listView.getItemAtPosition(position);
        if (item instanceof CasesEntity) {
            CasesEntity caseEntry = (CasesEntity) item;
            Intent intent = new Intent(activity.activity, QuestionDetialsActivity.class);
            // Extras are looked up by exact, case-sensitive key, so "CasesId" and "isDoctor" must
            // match the names the detail screen reads; isDoctor is always true from this list.
            intent.putExtra("CasesId", caseEntry.getId());
            intent.putExtra("isDoctor", true);
            activity.startActivity(intent);
        }
    }
}
