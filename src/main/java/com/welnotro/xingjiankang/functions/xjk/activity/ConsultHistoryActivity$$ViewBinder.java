/*
 * Connects the history screen's views to a ConsultHistoryActivity. bind finds and casts back,
 * title, share and myListView, and gives back a click listener built from this binder and the
 * target. unbind nulls the same four fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.R;

public class ConsultHistoryActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.ConsultHistoryActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The listener is attached before view is reassigned by the next lookup; otherwise it
        // would land on the title view.
        view.setOnClickListener(new ConsultHistoryClickListener(this, target));
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.share, "field 'share'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.share = null;
        target.myListView = null;
    }
}
