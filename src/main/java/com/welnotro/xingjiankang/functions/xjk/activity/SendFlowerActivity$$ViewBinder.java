/*
 * Butter Knife binder for SendFlowerActivity: bind looks up each required view in source, casts it
 * into the matching activity field, and gives the six clickable views one shared debouncing
 * listener that forwards to target.onClick; unbind nulls every field so the activity stops holding
 * its views. bind must finish before the activity reads any of these fields, and findRequiredView
 * throws when the layout lacks one of the ids, so a missing view fails at bind time rather than
 * later as a null field.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

/**
 * Binds SendFlowerActivity's fields; the four gift tiles, tv_submit and back call onClick(View).
 */
public class SendFlowerActivity$$ViewBinder<T extends SendFlowerActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One listener instance serves all six clickable views; DebouncingOnClickListener ignores
        // clicks that arrive before it has re-enabled itself after the previous one, so a fast
        // double tap on tv_submit reaches onClick once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        // The description string only appears in the exception message when the id is missing from
        // the layout.
        view = finder.findRequiredView(source, R.id.iv_flower, "field 'ivFlower' and method 'onClick'");
        // castView checks the found view against the field's declared type; the same view object
        // then receives the listener, so the field and the clickable view are always the same
        // instance.
        target.ivFlower = finder.castView(view, R.id.iv_flower, "field 'ivFlower'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.iv_heart, "field 'ivHeart' and method 'onClick'");
        target.ivHeart = finder.castView(view, R.id.iv_heart, "field 'ivHeart'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.iv_doll, "field 'ivDoll' and method 'onClick'");
        target.ivDoll = finder.castView(view, R.id.iv_doll, "field 'ivDoll'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.iv_bunchflower, "field 'ivBunchflower' and method 'onClick'");
        target.ivBunchflower = finder.castView(view, R.id.iv_bunchflower, "field 'ivBunchflower'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(click);
        // These seven views are bound only as fields and get no click listener.
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.iv_icon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'"), R.id.iv_icon, "field 'iv_icon'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.rlytTitle = finder.castView(finder.findRequiredView(source, R.id.rlyt_title, "field 'rlytTitle'"), R.id.rlyt_title, "field 'rlytTitle'");
        target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    }

    @Override public void unbind(T target) {
        // Every field set in bind is cleared, including those with listeners; the listeners
        // themselves stay attached to the views.
        target.ivFlower = null;
        target.ivHeart = null;
        target.ivDoll = null;
        target.ivBunchflower = null;
        target.tv_submit = null;
        target.back = null;
        target.title = null;
        target.iv_icon = null;
        target.tvType = null;
        target.etContent = null;
        target.tvMoney = null;
        target.rlytTitle = null;
        target.share = null;
    }
}
