/*
 * Assigns LocalAlbumPreActivity's five view fields from the layout when bound and nulls them on
 * unbind. No click listeners are set here; the activity registers itself for back, preview and
 * confirm in initView. Those fields must therefore be bound before initView uses them.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of LocalAlbumPreActivity. Its clicks are set by the activity itself.
 */
public class LocalAlbumPreActivity$$ViewBinder<T extends LocalAlbumPreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id, or a view of another type, makes binding fail with the quoted field name.
        target.back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.imageGrid = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.image_grid, "field 'imageGrid'"), R.id.image_grid, "field 'imageGrid'");
        // preview and confirm are TextViews used as buttons, which the activity enables or
        // disables according to the selection count.
        target.preview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.preview, "field 'preview'"), R.id.preview, "field 'preview'");
        target.confirm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so the two lists must be kept in step
        // whenever a view is added.
        target.back = null;
        target.title = null;
        target.imageGrid = null;
        target.preview = null;
        target.confirm = null;
    }
}
