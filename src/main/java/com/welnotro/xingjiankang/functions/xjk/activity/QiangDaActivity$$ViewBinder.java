/*
 * Connects the grab-a-case screen's fourteen fields to the views in its layout and releases them
 * again. bind looks up each required view by id, casts it to the field's type and assigns it to
 * the target activity. Only back and atonce_qiangda also get click listener objects built from
 * this binder and the target; the other views are bound as fields only. unbind nulls every field
 * assigned in bind, so the activity drops its view references.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

public class QiangDaActivity$$ViewBinder<T extends QiangDaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, using the quoted text in its message. The view
    // is held in a local so the cast and the listener both apply to the same view.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new QiangDaBackClickListener(this, target));

    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.sex = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
    target.age = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.age, "field 'age'"), R.id.age, "field 'age'");
    // Several layout ids differ from their field names, for example llyt_sex becomes llytSex and
    // doctor_name becomes doctorName, so a renamed id must be changed here and in the @Bind
    // annotation.
    target.llytSex = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_sex, "field 'llytSex'"), R.id.llyt_sex, "field 'llytSex'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.icon = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    target.doctorName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'"), R.id.doctor_name, "field 'doctorName'");
    target.content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");

    // The grab button is the second view that gets a listener; its field is atonceQiangda, while
    // qiangda below is a different view bound only as a field.
    view = (View) finder.findRequiredView(source, R.id.atonce_qiangda, "field 'atonceQiangda' and method 'onClick'");
    target.atonceQiangda = (TextView) finder.castView(view, R.id.atonce_qiangda, "field 'atonceQiangda'");
    view.setOnClickListener(new QiangDaGrabClickListener(this, target));

    target.cencal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cencal, "field 'cencal'"), R.id.cencal, "field 'cencal'");
    target.qiangda = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qiangda, "field 'qiangda'"), R.id.qiangda, "field 'qiangda'");
    target.llytQiangda = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_qiangda, "field 'llytQiangda'"), R.id.llyt_qiangda, "field 'llytQiangda'");
  }

  @Override
  public void unbind(T target) {
    // The order matches bind; a field bound there but missing here would keep its view referenced
    // after unbind.
    target.back = null;
    target.title = null;
    target.share = null;
    target.sex = null;
    target.age = null;
    target.llytSex = null;
    target.time = null;
    target.icon = null;
    target.doctorName = null;
    target.content = null;
    target.atonceQiangda = null;
    target.cencal = null;
    target.qiangda = null;
    target.llytQiangda = null;
  }
}
