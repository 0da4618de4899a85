/*
 * Binds the views of a FragmentScientific layout to the fragment's fields and clears them again.
 * bind looks up each id in the source, casts it to the field's widget type and assigns it. unbind
 * nulls the same eight fields. ButterKnife.bind(this, view) in the fragment's onCreateView runs
 * bind, so the fields are only usable after that call. Any id that is missing or has the wrong
 * widget type fails the bind with a message that names the field.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnotro.xingjiankang.R;

public class FragmentScientific$$ViewBinder<T extends FragmentScientific>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment finds the view first and then casts it. The quoted "field '…'" text only
     * labels the error raised when the id is absent or the cast does not fit.
     */
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.back,
                "field 'back'"), R.id.back, "field 'back'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.share = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.llyt_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_network_error = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.llyt_network_error, "field 'llyt_network_error'"), R.id.llyt_network_error, "field 'llyt_network_error'");
        target.rlyt_title = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rlyt_title, "field 'rlyt_title'"), R.id.rlyt_title, "field 'rlyt_title'");
        target.my_pager = (ViewPager) finder.castView((View) finder.findRequiredView(source,
                R.id.my_pager, "field 'my_pager'"), R.id.my_pager, "field 'my_pager'");
        target.tabLayout = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    }

    /**
     * Nulls exactly the fields that bind assigned, so the fragment holds no views once the layout
     * is released.
     */
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.share = null;
        target.llyt_loading = null;
        target.llyt_network_error = null;
        target.rlyt_title = null;
        target.my_pager = null;
        target.tabLayout = null;
    }
}
