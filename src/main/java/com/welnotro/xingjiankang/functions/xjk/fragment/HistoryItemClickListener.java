/*
 * Opens QuestionDetialsActivity from HistoryFragment when any history row is tapped. The intent
 * carries no extras, and position and id are not read, so every row opens the same screen.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.QuestionDetialsActivity;

class HistoryItemClickListener implements AdapterView.OnItemClickListener{
final HistoryFragment historyFragment;

     HistoryItemClickListener(HistoryFragment fragment) {
        historyFragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent=new Intent(historyFragment.activity,QuestionDetialsActivity.class);
            historyFragment.startActivity(intent);
    }
}
