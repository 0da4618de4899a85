/*
 * Finds the pull-to-refresh list by id in a view tree and stores it into a HistoryFragment, then
 * sets the field back to null on unbind. A layout without this id fails the required lookup
 * instead of leaving the field null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.my_listview, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.my_listview, "field 'myListView'");
    }

    @Override
    public void unbind(T target) {
        target.myListView = null;
    }
}
