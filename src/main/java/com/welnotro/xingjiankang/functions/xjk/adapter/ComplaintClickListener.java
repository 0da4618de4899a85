/*
 * Handles the appeal button by reading the Complaint tagged on the clicked view and starting
 * AppealActivity with its id under the extra "id", using the adapter's context.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.AppealActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Complaint;

class ComplaintClickListener implements View.OnClickListener {

    final ComplaintAdapter adapter;

    ComplaintClickListener(ComplaintAdapter mediAdapter) {
        this.adapter = mediAdapter;
    }

    @Override
    public void onClick(View view) {

        // The view's tag must be a Complaint, as ComplaintAdapter sets it; any other tag fails
        // this cast.
        Complaint complaint = (Complaint) view.getTag();
        Intent appealIntent = new Intent(adapter.context, AppealActivity.class);
        appealIntent.putExtra("id", complaint.getId());
        adapter.context.startActivity(appealIntent);

    }
}
