/*
 * Opens CaseConsultDetailActivity for the tapped consult in VIPConsultListActivity's
 * pull-to-refresh list. It passes the consult's consulting id as casesId and isDoctor as false.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.VipList;

class VipConsultItemClickListener implements AdapterView.OnItemClickListener {
    final VIPConsultListActivity activity;

    VipConsultItemClickListener(VIPConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up through the inner ListView, so position is read in the same
        // numbering the click was reported in.
        ListView listView = activity.listview.getRefreshableView();
        Object item = listView.getItemAtPosition(position);

        // Rows that are not VipList, including a null from getItemAtPosition, do nothing.
        if (item instanceof VipList) {
            VipList consult = (VipList) item;
            Intent intent = new Intent(activity.hostActivity, CaseConsultDetailActivity.class);
            intent.putExtra("casesId", consult.getConsultingId());
            intent.putExtra("isDoctor", false);
            activity.startActivity(intent);
        }
    }
}
