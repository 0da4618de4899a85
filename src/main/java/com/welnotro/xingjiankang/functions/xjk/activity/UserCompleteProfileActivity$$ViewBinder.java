/*
 * Binds UserCompleteProfileActivity's layout to that activity, setting twelve view fields and
 * sending taps on ten ids to its single onClick(View). bind looks up each id in source through the
 * finder, casts the view into the matching field where there is one, and attaches a debouncing
 * click listener where a click is declared. unbind clears the same twelve fields. bind needs a
 * source whose layout holds every id, because each lookup is a required one.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

/**
 * The bound T lets this binder serve the activity or a subclass of it. The fields are assigned
 * directly, so they must stay visible from this package.
 */
public class UserCompleteProfileActivity$$ViewBinder<T extends UserCompleteProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base class fields and clicks are bound first.

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // member in that error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'mTitleRight'");
    target.mTitleRight = finder.castView(view, R.id.title_right, "field 'mTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    // The one view found here feeds both the field and the listener below, so the field and the
    // click always refer to the same view.
    view = finder.findRequiredView(source, R.id.tv_male, "field 'mTvMale' and method 'onClick'");
    target.mTvMale = finder.castView(view, R.id.tv_male, "field 'mTvMale'");
    // DebouncingOnClickListener drops further clicks until its reset runs on the main thread, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener passes the tapped view on, and onClick tells the ids apart by
          // v.getId(), so this one method handles all ten clickable ids.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_female, "field 'mTvFemale' and method 'onClick'");
    target.mTvFemale = finder.castView(view, R.id.tv_female, "field 'mTvFemale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tv_hospital and tv_level get fields but no listener. The activity writes their text from
    // selection results and reads it back in validateInput.
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvHospital = finder.castView(view, R.id.tv_hospital, "field 'mTvHospital'");
    view = finder.findRequiredView(source, R.id.tv_special_doctor, "field 'mTvSpecialDoctor' and method 'onClick'");
    target.mTvSpecialDoctor = finder.castView(view, R.id.tv_special_doctor, "field 'mTvSpecialDoctor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_psychologist, "field 'mTvPsychologist' and method 'onClick'");
    target.mTvPsychologist = finder.castView(view, R.id.tv_psychologist, "field 'mTvPsychologist'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'");
    target.mTvLevel = finder.castView(view, R.id.tv_level, "field 'mTvLevel'");
    view = finder.findRequiredView(source, R.id.et_adept, "field 'mEtAdept'");
    target.mEtAdept = finder.castView(view, R.id.et_adept, "field 'mEtAdept'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    // These ids have a click handler but no field.
    view = finder.findRequiredView(source, R.id.title_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_avatar, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_hospital, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_doctor_level, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // A tap on ben_next leads to validateInput, which submits only when every check passes.
    view = finder.findRequiredView(source, R.id.ben_next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // A tap on llyt_network_error calls loadApproveInfo again, which reshows the progress dialog.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {

    // These are the same twelve fields that bind sets, in the same order. A binding added to bind
    // needs a matching line here.
    target.mTvTitle = null;
    target.mTitleRight = null;
    target.mIvAvatar = null;
    target.mEtName = null;
    target.mTvMale = null;
    target.mTvFemale = null;
    target.mTvHospital = null;
    target.mTvSpecialDoctor = null;
    target.mTvPsychologist = null;
    target.mTvLevel = null;
    target.mEtAdept = null;
    target.mEtDescription = null;
  }
}
