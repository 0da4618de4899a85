/*
 * Butter Knife view binder for UserApproveResultActivity. bind looks up each required view by id,
 * casts it into the matching activity field, and sends clicks on btn_action and title_left to the
 * activity's onClick through debouncing listeners. unbind sets the stored view fields back to
 * null. The description strings only name the field or method for error messages.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class UserApproveResultActivity$$ViewBinder<T extends UserApproveResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView throws if the layout lacks the id, so each of these views must exist in
        // the bound layout.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTitleRight = finder.castView(finder.findRequiredView(source, R.id.title_right, "field 'mTitleRight'"), R.id.title_right, "field 'mTitleRight'");
        target.mIvApproveResult = finder.castView(finder.findRequiredView(source, R.id.iv_approve_result, "field 'mIvApproveResult'"), R.id.iv_approve_result, "field 'mIvApproveResult'");
        target.mTvApproveResult = finder.castView(finder.findRequiredView(source, R.id.tv_approve_result, "field 'mTvApproveResult'"), R.id.tv_approve_result, "field 'mTvApproveResult'");
        target.mTvApproveResultTips = finder.castView(finder.findRequiredView(source, R.id.tv_approve_result_tips, "field 'mTvApproveResultTips'"), R.id.tv_approve_result_tips, "field 'mTvApproveResultTips'");
        View view;
        view = finder.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onClick'");
        target.mBtnAction = finder.castView(view, R.id.btn_action, "field 'mBtnAction'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // title_left only gets a click listener; no field holds it, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.title_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {

        target.mTvTitle = null;
        target.mTitleRight = null;
        target.mIvApproveResult = null;
        target.mTvApproveResult = null;
        target.mTvApproveResultTips = null;
        target.mBtnAction = null;
    }
}
