/*
 * Binds AllKindnessActivity's views to its fields by resource id and routes taps on the back view
 * to the activity's onClick; unbind clears the same five fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class AllKindnessActivity$$ViewBinder<T extends AllKindnessActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description if an id is missing from the layout, and
     * castView fails if the view's type differs from the field's, so layout and field types must
     * agree.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops taps that arrive before it re-enables itself, so a fast
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.rlytTitle = finder.castView(finder.findRequiredView(source, R.id.rlyt_title, "field 'rlytTitle'"), R.id.rlyt_title, "field 'rlytTitle'");
        target.rvMyRecyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_myRecyclerView, "field 'rvMyRecyclerView'"), R.id.rv_myRecyclerView, "field 'rvMyRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.share = null;
        target.rlytTitle = null;
        target.rvMyRecyclerView = null;
    }
}
