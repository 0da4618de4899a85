/*
 * Connects the feedback screen's layout views to the fields of a ConsultFreeBackActivity and
 * detaches them again. bind looks up each view by its resource id in the source, casts it to the
 * field's type and stores it on the target. For the seven ids that also have a click handler, it
 * attaches a listener object built from this binder and the target. unbind sets the same nineteen
 * fields back to null, so it only makes sense after bind, and it leaves the click listeners on the
 * views themselves.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.R;

/**
 * The bound on T lets one binder serve ConsultFreeBackActivity or any subclass, writing directly
 * into its package-visible fields.
 */
public class ConsultFreeBackActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.ConsultFreeBackActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {

        // One local view is reused for every lookup, so each listener must be attached before the
        // next findRequiredView call overwrites it. Moving a setOnClickListener line below the
        // following lookup would put that listener on the wrong view.
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView fails with it if the view does not match the field's declared type. A
        // layout change therefore shows up when bind runs rather than on first use.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.share, "field 'share'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        view = finder.findRequiredView(source, R.id.cbYes, "field 'cbYes' and method 'onClick'");
        target.cbYes = finder.castView(view, R.id.cbYes, "field 'cbYes'");
        // Each of the seven clickable views gets its own listener instance, each holding this
        // binder and the target.
        view.setOnClickListener(new ConsultFreeBackClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.cbNo, "field 'cbNo' and method 'onClick'");
        target.cbNo = finder.castView(view, R.id.cbNo, "field 'cbNo'");
        view.setOnClickListener(new ConsultFreeBackClickListenerTwo(this, target));
        // The three check-mark images and the two containers are bound as plain fields with no
        // listener; the activity changes their visibility while handling clicks.
        view = finder.findRequiredView(source, R.id.manyiCb, "field 'manyiCb'");
        target.manyiCb = finder.castView(view, R.id.manyiCb, "field 'manyiCb'");
        view = finder.findRequiredView(source, R.id.manyi, "field 'manyi' and method 'onClick'");
        target.manyi = finder.castView(view, R.id.manyi, "field 'manyi'");
        view.setOnClickListener(new ConsultFreeBackClickListenerThree(this, target));
        view = finder.findRequiredView(source, R.id.henManyi, "field 'henManyi' and method 'onClick'");
        target.henManyi = finder.castView(view, R.id.henManyi, "field 'henManyi'");
        view.setOnClickListener(new ConsultFreeBackClickListenerFour(this, target));
        view = finder.findRequiredView(source, R.id.henManyiCb, "field 'henManyiCb'");
        target.henManyiCb = finder.castView(view, R.id.henManyiCb, "field 'henManyiCb'");
        view = finder.findRequiredView(source, R.id.noManyi, "field 'noManyi' and method 'onClick'");
        target.noManyi = finder.castView(view, R.id.noManyi, "field 'noManyi'");
        view.setOnClickListener(new ConsultFreeBackClickListenerFive(this, target));
        view = finder.findRequiredView(source, R.id.noManyiCb, "field 'noManyiCb'");
        target.noManyiCb = finder.castView(view, R.id.noManyiCb, "field 'noManyiCb'");
        view = finder.findRequiredView(source, R.id.etAssess, "field 'etAssess'");
        target.etAssess = finder.castView(view, R.id.etAssess, "field 'etAssess'");
        view = finder.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onClick'");
        target.btConfirm = finder.castView(view, R.id.btConfirm, "field 'btConfirm'");
        view.setOnClickListener(new ConsultFreeBackClickListenerSix(this, target));
        view = finder.findRequiredView(source, R.id.gvSuggest, "field 'gvSuggest'");
        target.gvSuggest = finder.castView(view, R.id.gvSuggest, "field 'gvSuggest'");
        view = finder.findRequiredView(source, R.id.llytYes, "field 'llytYes'");
        target.llytYes = finder.castView(view, R.id.llytYes, "field 'llytYes'");
        view = finder.findRequiredView(source, R.id.cbTuikuan, "field 'cbTuikuan' and method 'onClick'");
        target.cbTuikuan = finder.castView(view, R.id.cbTuikuan, "field 'cbTuikuan'");
        view.setOnClickListener(new ConsultFreeBackClickListenerSeven(this, target));
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.llytNo, "field 'llytNo'");
        target.llytNo = finder.castView(view, R.id.llytNo, "field 'llytNo'");
        // confirm is bound without a click listener, unlike btConfirm, so taps on it reach no
        // handler set here.
        view = finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
        target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference lets the views be collected once the activity releases them; any
        // code that reads these fields after unbind gets null.
        target.back = null;
        target.title = null;
        target.share = null;
        target.cbYes = null;
        target.cbNo = null;
        target.manyiCb = null;
        target.manyi = null;
        target.henManyi = null;
        target.henManyiCb = null;
        target.noManyi = null;
        target.noManyiCb = null;
        target.etAssess = null;
        target.btConfirm = null;
        target.gvSuggest = null;
        target.llytYes = null;
        target.cbTuikuan = null;
        target.etContent = null;
        target.llytNo = null;
        target.confirm = null;
    }
}
