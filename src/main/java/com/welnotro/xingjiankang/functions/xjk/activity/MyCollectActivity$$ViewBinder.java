/*
 * Connects the collect screen's layout to MyCollectActivity. bind looks up each required view by
 * id and casts it into the matching target field. It also attaches click forwarding for the back
 * button and the network-error panel, and unbind nulls the same seven fields. An id missing from
 * the layout makes findRequiredView throw, and the quoted description names the field or method in
 * the error message.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the two views that need both a field and a click listener.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener filters rapid repeat taps and sends each remaining click to the
        // activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.rlytTitle = finder.castView(finder.findRequiredView(source, R.id.rlyt_title, "field 'rlytTitle'"), R.id.rlyt_title, "field 'rlytTitle'");
        target.stateView = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'stateView'"), R.id.state_view, "field 'stateView'");
        target.myListview = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'myListview'"), R.id.my_listview, "field 'myListview'");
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
        // Releases the activity's view references, so any access after unbind sees null.
        target.back = null;
        target.title = null;
        target.share = null;
        target.rlytTitle = null;
        target.stateView = null;
        target.myListview = null;
        target.llyt_network_error = null;
    }
}
