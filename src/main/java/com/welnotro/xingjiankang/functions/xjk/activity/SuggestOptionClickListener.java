/*
 * Marks a tapped suggestion option with the orange background and records its id in the activity's
 * doctorName field.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.CommentOption;

class SuggestOptionClickListener implements AdapterView.OnItemClickListener {
    final ConsultFreeBackActivity activity;

    SuggestOptionClickListener(ConsultFreeBackActivity consultFreeBackActivity) {
        this.activity = consultFreeBackActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView tv = (TextView) view.findViewById(R.id.option_name);
        tv.setBackgroundResource(R.drawable.xjk_orange_bg);
        // The item is read back from gvSuggest by position. Only a CommentOption updates
        // doctorName, so any other item leaves the previous choice in place.
        Object obj = this.activity.gvSuggest.getItemAtPosition(position);
        if (obj instanceof CommentOption) {
            CommentOption option = (CommentOption) obj;
            this.activity.doctorName = option.getId();
        }
    }
}
