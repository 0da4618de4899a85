/*
 * Connects the consult layout to MyConsultActiviy. bind finds seven required views by id and casts
 * each into its target field. It gives back, share and the network-error panel debounced listeners
 * that all call the activity's onClick, and unbind clears the same seven fields. A missing id
 * makes findRequiredView throw with the quoted description in its message.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class MyConsultActiviy$$ViewBinder<T extends MyConsultActiviy>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // share is both a field and a click source; the activity treats its click as the search
        // button.
        view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.myListView = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'myListView'"), R.id.my_listview, "field 'myListView'");
        // The layout id listview goes to diseaseListView, while my_listview went to myListView
        // above.
        target.diseaseListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'diseaseListView'"), R.id.listview, "field 'diseaseListView'");
        target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
        view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
        target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind.
        target.back = null;
        target.title = null;
        target.share = null;
        target.myListView = null;
        target.diseaseListView = null;
        target.llyt_loading = null;
        target.llyt_network_error = null;
    }
}
