/*
 * Looks up AllAssessActivity's back, title and list views in source, stores them on the target and
 * attaches a click listener to back only; unbind clears the three fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of AllAssessActivity and sends clicks on back to its onClick.
 */
public class AllAssessActivity$$ViewBinder<T extends AllAssessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the layout has no back view.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new AllAssessClickListener(this, target));

        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The title and the list get no listener here.
        target.listview = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.listview = null;
    }
}
