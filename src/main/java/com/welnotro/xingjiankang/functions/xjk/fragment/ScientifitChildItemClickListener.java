/*
 * Item-click listener of FragmentScientifitChild's list; a row whose item is not a ScienceDetail,
 * such as a header or a null item, is skipped, so the tap opens nothing.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.activity.ScientifitDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;

/**
 * Opens the tapped article in ScientifitDetailActivity (extra "id"). The list's header rows make
 * the positions differ from item indexes, so the item is read from the list view itself.
 */
class ScientifitChildItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentScientifitChild fragment;

    ScientifitChildItemClickListener(FragmentScientifitChild fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ScienceDetail) {
            // fragment.activity serves as the Context, so it must be set before the first tap
            // reaches here.
            Intent intent = new Intent(fragment.activity, ScientifitDetailActivity.class);
            intent.putExtra("id", ((ScienceDetail) item).getId());
            fragment.startActivity(intent);
        }
    }
}
