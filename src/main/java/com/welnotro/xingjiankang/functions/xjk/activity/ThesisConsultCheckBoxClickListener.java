/*
 * Toggles a check box reached through the clicked view's tag and mirrors the change in
 * ThesisConsultActivity.selectedItems. The check box's own tag is used as the index into items.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.CheckBox;

import com.prirara.cube.utils.logger.Logger;

class ThesisConsultCheckBoxClickListener implements View.OnClickListener {
    final ThesisConsultActivity activity;
    final String[] items;

    ThesisConsultCheckBoxClickListener(ThesisConsultActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {

        //拿到复选框
        CheckBox checkBox = (CheckBox) v.getTag();

        // The check box must carry an Integer tag within the bounds of items; with tag 2, the text
        // items[2] is added or removed.
        int i = (Integer) checkBox.getTag();//取tag判断是哪一个复选框
        Logger.debug("i" + i);

        //判断当前的复选框状态，如果已经被选中，取消选中；如果没被选中则选中
        if (checkBox.isChecked()) {
            // Unchecking removes the text, so the collection follows the box's visible state after
            // every click.
            checkBox.setChecked(false);
            //取消选中，则从集合中移除对应的内容
            activity.selectedItems.remove(items[i]);

        } else {
            checkBox.setChecked(true);
            //把复选框对应的值存入到集合中
            activity.selectedItems.add(items[i]);
        }
    }
}
