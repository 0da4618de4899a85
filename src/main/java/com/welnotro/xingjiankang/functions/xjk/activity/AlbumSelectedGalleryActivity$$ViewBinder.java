/*
 * Looks up AlbumSelectedGalleryActivity's four @Bind views, stores them on the target, and clears
 * them on unbind; back and delete get their listeners from the activity, not here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.widget.MyViewPager;

/**
 * Binds the views of AlbumSelectedGalleryActivity. Its clicks are set by the activity itself.
 */
public class AlbumSelectedGalleryActivity$$ViewBinder<T extends AlbumSelectedGalleryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'");
        target.indexText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.index_text, "field 'indexText'"), R.id.index_text, "field 'indexText'");
        // Bound only as a field; its click goes through the activity's own onClick.
        target.delete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'");
        // findRequiredView fails with the quoted description if the layout lacks the id.
        target.viewPager = (MyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.indexText = null;
        target.delete = null;
        target.viewPager = null;
    }
}
