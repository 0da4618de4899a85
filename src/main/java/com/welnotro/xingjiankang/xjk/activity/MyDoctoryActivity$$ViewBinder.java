/*
 * Connects the doctor list layout to MyDoctoryActivity. bind casts five required views into target
 * fields, and gives back and the network-error panel debounced listeners that call the activity's
 * onClick. unbind clears those five fields. A missing id makes findRequiredView throw with the
 * quoted description in the message.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class MyDoctoryActivity$$ViewBinder<T extends MyDoctoryActivity>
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
        target.state_view = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'state_view'"), R.id.state_view, "field 'state_view'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.myListview = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'myListview'"), R.id.my_listview, "field 'myListview'");
        // The error panel is looked up only to attach its click listener. No field receives it, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.state_view = null;
        target.title = null;
        target.share = null;
        target.myListview = null;
    }
}
