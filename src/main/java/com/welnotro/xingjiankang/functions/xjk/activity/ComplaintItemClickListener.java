/*
 * Opens the consult detail screen for the complaint row tapped in the complaint list. Rows that
 * are not Complaint objects are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.Complaint;

class ComplaintItemClickListener implements AdapterView.OnItemClickListener {
    final ComplaintActivity activity;

    ComplaintItemClickListener(ComplaintActivity complaintActivity) {
        this.activity = complaintActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read through the inner ListView, whose positions count any header views, so
        // the clicked position maps to the right item. The instanceof check then skips anything
        // that is not a complaint row.
        Object obj = ((ListView) this.activity.myListview.getRefreshableView()).getItemAtPosition(position);

        if (obj instanceof Complaint) {
            Complaint cp = (Complaint) obj;
            Intent intent = new Intent(this.activity.activity, CaseConsultDetailActivity.class);
            // The detail screen reads the id of the consult complained about under "casesId".
            intent.putExtra("casesId", cp.getCasesId());
            this.activity.startActivity(intent);
        }
    }
}
