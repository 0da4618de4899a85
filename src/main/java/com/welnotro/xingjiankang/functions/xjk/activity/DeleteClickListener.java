package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final TextItemAdapter this$0;

    DeleteClickListener(TextItemAdapter tempTextItemAdapter) {
        this.this$0 = tempTextItemAdapter;
    }

    @Override
    public void onClick(View v) {
        // Makes the owning activity's dialog cancelable before showing it for the tapped view.
        this.this$0.this$0.dialog.setCancelable(true);
        this.this$0.this$0.dialog.show(v);
    }
}
