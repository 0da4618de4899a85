/*
 * Opens the consultation detail screen for a tapped disease row, passing the row's consulting id
 * under the "casesId" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.Disease;

class DiseaseDetailItemClickListener implements AdapterView.OnItemClickListener {
    final DiseaseDetailActivity activity;

    DiseaseDetailItemClickListener(DiseaseDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long row) {
        ListView listView = activity.listview.getRefreshableView();
        // The position is resolved through the inner ListView, so header rows count. An item that
        // is not a Disease starts nothing, even though the Intent is already built.
        Object item = listView.getItemAtPosition(position);
        Intent intent = new Intent(activity.activity, CaseConsultDetailActivity.class);
        if (item instanceof Disease) {
            Disease disease = (Disease) item;
            intent.putExtra("casesId", disease.getConsultingId());
            activity.startActivity(intent);
        }
    }
}
