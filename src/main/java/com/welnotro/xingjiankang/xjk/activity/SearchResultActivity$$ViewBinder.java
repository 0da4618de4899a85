/*
 * Connects SearchResultActivity to its layout: bind looks up each required view in source, stores
 * the typed views in the activity's fields and routes taps on back, share and the network-error
 * layout to the activity's onClick, while unbind clears those fields again.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class SearchResultActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.SearchResultActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method in the error raised when the id is
        // absent, so a layout lacking this view fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        target.myListview = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'myListview'"), R.id.my_listview, "field 'myListview'");
        target.state_view = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'state_view'"), R.id.state_view, "field 'state_view'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The network-error layout has no field; only its click handler is wired.
        view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.back = null;
        target.share = null;
        target.myListview = null;
        target.state_view = null;
        target.title = null;
    }
}
