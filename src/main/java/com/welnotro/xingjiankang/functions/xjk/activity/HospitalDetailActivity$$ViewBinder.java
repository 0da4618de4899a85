/*
 * Implements ButterKnife.ViewBinder for HospitalDetailActivity. bind fills nine view fields by id
 * and cast. back and llytIntroduce each get their own HospitalDetailClickListener, which sends
 * clicks to onClick. unbind sets all nine fields to null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of HospitalDetailActivity and sends clicks on back and the introduction row to
 * its onClick.
 */
public class HospitalDetailActivity$$ViewBinder<T extends HospitalDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Pattern for every view: find the view by id, fail with the description if it is missing,
        // then cast it to the field's type; castView gets the same description for a failed cast.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        // The back view and the introduction row use the same listener class, so onClick has to
        // tell them apart by view id.
        view.setOnClickListener(new HospitalDetailClickListener(this, target));

        // Views without a click binding are assigned in one step, with no local variable.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.headImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.hospital_image, "field 'headImage'"), R.id.hospital_image, "field 'headImage'");
        target.nameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hospital_name, "field 'nameText'"), R.id.hospital_name, "field 'nameText'");
        target.introduceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hospital_introduce, "field 'introduceText'"), R.id.hospital_introduce, "field 'introduceText'");

        // The description mentions the method too, so a missing id names the onClick binding as
        // well.
        view = (View) finder.findRequiredView(source, R.id.llyt_introduce, "field 'llytIntroduce' and method 'onClick'");
        target.llytIntroduce = (LinearLayout) finder.castView(view, R.id.llyt_introduce, "field 'llytIntroduce'");
        view.setOnClickListener(new HospitalDetailClickListener(this, target));

        target.addressText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hospital_address, "field 'addressText'"), R.id.hospital_address, "field 'addressText'");
        target.myGridview = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.myGridview, "field 'myGridview'"), R.id.myGridview, "field 'myGridview'");
        // The field keeps the activity's own name, llyt_loading, because the binder assigns it by
        // that name.
        target.llyt_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same nine fields that bind sets, so the activity no longer holds on to these
        // views.
        target.back = null;
        target.title = null;
        target.headImage = null;
        target.nameText = null;
        target.introduceText = null;
        target.llytIntroduce = null;
        target.addressText = null;
        target.myGridview = null;
        target.llyt_loading = null;
    }
}
