/*
 * Binds the list and the state view of a FragmentScientifitChild layout and routes clicks on its
 * network-error panel to the fragment's onClick. The error panel is looked up only to attach the
 * listener and is not stored. For that reason unbind clears just the two fields.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class FragmentScientifitChild$$ViewBinder<T extends FragmentScientifitChild>
        implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.myListview = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.my_listview,
                "field 'myListview'"), R.id.my_listview, "field 'myListview'");
        target.state_view = (StateView) finder.castView((View) finder.findRequiredView(source, R.id.state_view,
                "field 'state_view'"), R.id.state_view, "field 'state_view'");
        // Required as well. A layout without this id fails the bind with a message naming the
        // onClick method.
        View view = (View) finder.findRequiredView(source, R.id.llyt_network_error,
                "method 'onClick'");
        // ButterKnife's debouncing listener drops a click that arrives while a previous click is
        // still being dispatched, so rapid double taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind(T target) {
        target.myListview = null;
        target.state_view = null;
    }
}
