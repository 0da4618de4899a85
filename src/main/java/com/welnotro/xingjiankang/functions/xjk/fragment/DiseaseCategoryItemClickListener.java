/*
 * Opens the disease detail screen when a row in MyConsultFragment's disease category list is
 * tapped, passing the row's category id as the "diseaseCategoryId" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.activity.DiseaseDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;

class DiseaseCategoryItemClickListener implements AdapterView.OnItemClickListener{
final MyConsultFragment consultFragment;

     DiseaseCategoryItemClickListener(MyConsultFragment fragment) {
        consultFragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent=new Intent(consultFragment.activity, DiseaseDetailActivity.class);
        ListView lv= consultFragment.diseaseListView.getRefreshableView();
        // The row is looked up through the inner ListView, which counts positions the same way the
        // click was reported, header rows included. A row that is not a DiseaseCategoryEntity
        // still opens the screen, only without the id extra.
        Object obj=lv.getItemAtPosition(position);
        if(obj instanceof MyConsult.DiseaseCategoryEntity){
            intent.putExtra("diseaseCategoryId",((MyConsult.DiseaseCategoryEntity)obj).getDiseaseCategoryId());
        }
        consultFragment.startActivity(intent);
    }
}
