package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to ComplaintActivity.onClick. A rapid double tap therefore reaches the
 * handler once, not twice.
 */
class ComplaintClickListener extends DebouncingOnClickListener {
    final ComplaintActivity$$ViewBinder this$0;
    final ComplaintActivity val$target;

    ComplaintClickListener(ComplaintActivity$$ViewBinder tempComplaintActivity$$ViewBinder, ComplaintActivity complaintActivity) {
        this.this$0 = tempComplaintActivity$$ViewBinder;
        this.val$target = complaintActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
