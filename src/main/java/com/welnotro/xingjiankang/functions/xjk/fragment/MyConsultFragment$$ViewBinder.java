/*
 * Binds six views of a MyConsultFragment by id, casting each to its field type, and clears them on
 * unbind. The share view also gets a click listener that forwards to target.onClick; target is
 * final because that anonymous listener captures it. Every lookup is required, so a missing id
 * fails binding.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class MyConsultFragment$$ViewBinder<T extends MyConsultFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        // The debouncing listener ignores a click that follows another before the main thread has
        // run again, so rapid taps call onClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.my_listview, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.my_listview, "field 'myListView'");
        view = (View) finder.findRequiredView(source, R.id.disease_listview, "field 'diseaseListView'");
        target.diseaseListView = finder.castView(view, R.id.disease_listview, "field 'diseaseListView'");
        view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
    }

    /**
     * Only the fields are nulled; the click listener stays set on the share view.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.share = null;
        target.myListView = null;
        target.diseaseListView = null;
        target.content = null;
    }
}
