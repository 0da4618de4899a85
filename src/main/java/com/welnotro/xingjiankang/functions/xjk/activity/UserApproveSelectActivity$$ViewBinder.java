/*
 * Fills three fields of UserApproveSelectActivity with castView on views found by
 * findRequiredView, which fails if the layout lacks any of those ids. unbind sets the same three
 * fields back to null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

/**
 * Binds the title, right button and list, and sends title_left clicks to the no-argument
 * onClick(). List item clicks are set up separately in initListener.
 */
public class UserApproveSelectActivity$$ViewBinder<T extends UserApproveSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTitleRight = finder.castView(finder.findRequiredView(source, R.id.title_right, "field 'mTitleRight'"), R.id.title_right, "field 'mTitleRight'");
        target.mListview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListview'"), R.id.listview, "field 'mListview'");
        View view;
        view = finder.findRequiredView(source, R.id.title_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Calls the activity's no-argument onClick, so the clicked view is not passed on.
                target.onClick();
            }
        });
    }

    /**
     * title_left has no field, so only three references are cleared and its listener stays
     * attached.
     */
    @Override public void unbind(T target) {

        target.mTvTitle = null;
        target.mTitleRight = null;
        target.mListview = null;
    }
}
