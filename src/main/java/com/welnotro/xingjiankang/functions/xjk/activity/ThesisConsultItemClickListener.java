/*
 * Handles taps on a row's clickable area from ThesisConsultCheckAdapter. It flips the check box
 * held in the view's tag and records the new state under the row position in checkedStates,
 * keeping selectedItems in step.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.CheckBox;

class ThesisConsultItemClickListener implements View.OnClickListener {
    final ThesisConsultCheckAdapter adapter;
    /**
     * Fixed when the row is bound; the adapter attaches a fresh listener on every getView call so
     * this stays correct after recycling.
     */
    final int position;

    ThesisConsultItemClickListener(ThesisConsultCheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //拿到复选框
        CheckBox checkBox = (CheckBox) v.getTag();
        //判断当前的复选框状态，如果已经被选中，取消选中；如果没被选中则选中
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            //记录该位置的选中状态
            adapter.activity.checkedStates.put(position, false);
            // selectedItems follows every toggle, using the item text at the same position.
            adapter.activity.selectedItems.remove(adapter.items[position]);
        } else {
            checkBox.setChecked(true);
            adapter.activity.checkedStates.put(position, true);
            adapter.activity.selectedItems.add(adapter.items[position]);
        }
    }
}
