/*
 * Shows the owning activity's dialog, made cancelable, for a tapped delete icon; TextItemAdapter
 * tags each icon with its row position.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final TextItemAdapter adapter;

    DeleteClickListener(TextItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.dialog.setCancelable(true);
        this.adapter.activity.dialog.show(v);
    }
}
