/*
 * Looks up LocalAlbumActivity's back, title and album grid views and assigns them to its fields;
 * unbind nulls them again. No listener is attached here, because the activity registers its back
 * and grid clicks itself in initView.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of LocalAlbumActivity. Its clicks are set by the activity itself.
 */
public class LocalAlbumActivity$$ViewBinder<T extends LocalAlbumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the quoted field name if the id is absent, and castView fails if
        // the view is not the declared widget type.
        target.back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.albumGrid = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.album_grid, "field 'albumGrid'"), R.id.album_grid, "field 'albumGrid'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so nothing may read them until the next bind.
        target.back = null;
        target.title = null;
        target.albumGrid = null;
    }
}
