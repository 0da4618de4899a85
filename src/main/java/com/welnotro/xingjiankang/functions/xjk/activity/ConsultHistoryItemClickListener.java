/*
 * Opens the matching detail screen for a tapped consult history row, chosen by the record's
 * counsel type. Type 1 goes to the question detail screen, type 2 to the case consult detail, and
 * type 3 to the phone consult order screen. Any other type does nothing. Each screen gets the
 * record id as its case id, and rows that are not ConsultHistory objects are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.ConsultHistory;

class ConsultHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final ConsultHistoryActivity activity;

    ConsultHistoryItemClickListener(ConsultHistoryActivity consultHistoryActivity) {
        this.activity = consultHistoryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reading through the inner ListView keeps header views counted in the clicked position.
        Object obj = ((ListView) this.activity.myListView.getRefreshableView()).getItemAtPosition(position);
        if (obj instanceof ConsultHistory) {
            Intent intent;
            Bundle bundle;
            ConsultHistory cs = (ConsultHistory) obj;
            switch (cs.getCounselType()) {
                case 1:
                    intent = new Intent(this.activity.activity, QuestionDetialsActivity.class);
                    // This key is "CasesId" with a capital C, while the other screens use
                    // "casesId", and extras keys are case-sensitive.
                    intent.putExtra("CasesId", cs.getId());
                    intent.putExtra("isDoctor", false);
                    this.activity.startActivity(intent);
                    return;
                case 2:
                    // Status "2" opens the detail without the isHistory flag. Any other status,
                    // null included, adds isHistory set to true.
                    if ("2".equals(cs.getStatus())) {
                        intent = new Intent(this.activity.activity, CaseConsultDetailActivity.class);
                        bundle = new Bundle();
                        bundle.putString("casesId", cs.getId());
                        bundle.putString("type", "common");
                        intent.putExtras(bundle);
                        this.activity.startActivity(intent);
                        return;
                    }
                    intent = new Intent(this.activity.activity, CaseConsultDetailActivity.class);
                    bundle = new Bundle();
                    bundle.putString("casesId", cs.getId());
                    bundle.putString("type", "common");
                    bundle.putBoolean("isHistory", true);
                    intent.putExtras(bundle);
                    this.activity.startActivity(intent);
                    return;
                case 3:
                    intent = new Intent(this.activity.activity, OrderPhoneConsultActivity.class);
                    intent.putExtra("casesId", cs.getId());
                    // Only this screen also receives the doctor id.
                    intent.putExtra("doctorId", cs.getDoctorId());
                    this.activity.startActivity(intent);
                    return;
                default:
                    return;
            }
        }
    }
}
