/*
 * Wires UserApproveActivity's layout views into its fields and sends clicks on six views to its
 * onClick(View). bind looks each id up with findRequiredView, which fails if the id is absent,
 * then castView assigns the view to the field of matching type. Views that are both a field and a
 * click target reuse one lookup. unbind nulls the eight fields, so they must not be read after it
 * runs.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

/**
 * The type parameter lets this binder serve UserApproveActivity or any subclass of it.
 */
public class UserApproveActivity$$ViewBinder<T extends UserApproveActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted description strings are used only in the error the finder raises when a view is
     * missing or has the wrong type, so they should name the field and method correctly.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTitleRight = finder.castView(finder.findRequiredView(source, R.id.title_right, "field 'mTitleRight'"), R.id.title_right, "field 'mTitleRight'");
        target.mIvStep = finder.castView(finder.findRequiredView(source, R.id.iv_step, "field 'mIvStep'"), R.id.iv_step, "field 'mIvStep'");
        // Reused for each lookup so that one found View can both fill a field and receive a
        // listener without a second search.
        View view;
        view = finder.findRequiredView(source, R.id.iv_zhiye, "field 'mIvZhiye' and method 'onClick'");
        target.mIvZhiye = finder.castView(view, R.id.iv_zhiye, "field 'mIvZhiye'");
        // DebouncingOnClickListener ignores a click that comes while an earlier one is still being
        // handled. This keeps a quick double tap from opening the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Passes the clicked view on so the activity's onClick can tell the photo slots
                // apart by id.
                target.onClick(v);
            }
        });
        // The two step panels are fields only, with no listener, because onClick and onBackPressed
        // swap their visibility.
        target.mLlytStep1 = finder.castView(finder.findRequiredView(source, R.id.llyt_step1, "field 'mLlytStep1'"), R.id.llyt_step1, "field 'mLlytStep1'");
        view = finder.findRequiredView(source, R.id.iv_idcard_front, "field 'mIvIdcardFront' and method 'onClick'");
        target.mIvIdcardFront = finder.castView(view, R.id.iv_idcard_front, "field 'mIvIdcardFront'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_idcard_reverse, "field 'mIvIdcardReverse' and method 'onClick'");
        target.mIvIdcardReverse = finder.castView(view, R.id.iv_idcard_reverse, "field 'mIvIdcardReverse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlytStep2 = finder.castView(finder.findRequiredView(source, R.id.llyt_step2, "field 'mLlytStep2'"), R.id.llyt_step2, "field 'mLlytStep2'");
        // title_left, btn_next and btn_submit get only a click listener and no field.
        view = finder.findRequiredView(source, R.id.title_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // onClick handles btn_submit by calling submit(), which checks all three photo paths
        // before any upload starts.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Drops every bound view reference held by the activity. The listeners stay on the views
     * themselves.
     */
    @Override public void unbind(T target) {

        target.mTvTitle = null;
        target.mTitleRight = null;
        target.mIvStep = null;
        target.mIvZhiye = null;
        target.mLlytStep1 = null;
        target.mIvIdcardFront = null;
        target.mIvIdcardReverse = null;
        target.mLlytStep2 = null;
    }
}
