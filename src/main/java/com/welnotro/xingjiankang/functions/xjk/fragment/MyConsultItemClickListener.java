/*
 * Handles a tap in MyConsultFragment's consult list by marking that consult as selected and
 * showing its disease categories in the second list.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;

class MyConsultItemClickListener implements AdapterView.OnItemClickListener{
final MyConsultFragment consultFragment;

    MyConsultItemClickListener(MyConsultFragment fragment) {
        consultFragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // List positions run one ahead of consults, so position 1 maps to consults.get(0). The
        // position must be at least 1, and consults must already have been filled by
        // MyConsultResponseCallback.
        MyConsult consult=consultFragment.consults.get(position-1);
        consultFragment.consultAdapter.setSelectedPosition(position-1);
        consultFragment.diseaseAdapter.setCategories(consult.getDiseaseCategory());
    }
}
