/*
 * Connects the consult search layout to MyConsultSearchActivity. bind finds each of the eight
 * required views by id and casts it into the matching target field. It gives back, clean and
 * search debounced listeners that all call the activity's onClick, and unbind nulls the same eight
 * fields. An id absent from the layout makes findRequiredView throw, using the quoted description
 * in the message.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class MyConsultSearchActivity$$ViewBinder<T extends MyConsultSearchActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that gets both a field and a click listener; the other views are
        // found and cast in one statement.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // All three listeners call the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.clean, "field 'clean' and method 'onClick'");
        target.clean = finder.castView(view, R.id.clean, "field 'clean'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // title, share, searchContent, historySearch and content only receive a field; no clicks
        // on them are forwarded here.
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.searchContent = finder.castView(finder.findRequiredView(source, R.id.search_content, "field 'searchContent'"), R.id.search_content, "field 'searchContent'");
        view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.historySearch = finder.castView(finder.findRequiredView(source, R.id.history_search, "field 'historySearch'"), R.id.history_search, "field 'historySearch'");
        target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference set in bind.
        target.back = null;
        target.clean = null;
        target.title = null;
        target.share = null;
        target.searchContent = null;
        target.search = null;
        target.historySearch = null;
        target.content = null;
    }
}
