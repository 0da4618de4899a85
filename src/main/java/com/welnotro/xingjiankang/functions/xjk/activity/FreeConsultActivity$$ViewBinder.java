/*
 * Connects the free-consult layout to FreeConsultActivity. bind finds each view by id, casts it to
 * the type of the matching activity field and stores it there. Views that can be tapped also get a
 * click listener that forwards to the activity's single onClick, which tells the sources apart by
 * view id. unbind clears those fields again. Binding must run after the layout is inflated,
 * because every lookup here is required.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class FreeConsultActivity$$ViewBinder<T extends FreeConsultActivity> implements ViewBinder<T> {
  /**
   * Runs in layout order, reusing one local view variable. For each id it looks up the view,
   * assigns the field where there is one, and then attaches the listener if that id has a click
   * handler. target is final so the anonymous listeners can capture it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted description only names
    // the field and method in that failure message, so a layout that drops R.id.back stops binding
    // here, not later with a null field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a fast double tap calls onClick once. Every listener in this method points at
    // the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The view is bound as commet to match the activity field. It is the title-bar button that
    // onClick treats as submit.
    view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
    target.commet = finder.castView(view, R.id.commet, "field 'commet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.huanzhe, "field 'huanzhe'");
    target.huanzhe = finder.castView(view, R.id.huanzhe, "field 'huanzhe'");
    view = finder.findRequiredView(source, R.id.iv_man, "field 'ivMan' and method 'onClick'");
    target.ivMan = finder.castView(view, R.id.iv_man, "field 'ivMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_woman, "field 'ivWoman' and method 'onClick'");
    target.ivWoman = finder.castView(view, R.id.iv_woman, "field 'ivWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_age, "field 'etAge'");
    target.etAge = finder.castView(view, R.id.et_age, "field 'etAge'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.do_picture, "field 'doPicture' and method 'onClick'");
    target.doPicture = finder.castView(view, R.id.do_picture, "field 'doPicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_anonymity, "field 'tvAnonymity'");
    target.tvAnonymity = finder.castView(view, R.id.tv_anonymity, "field 'tvAnonymity'");
    view = finder.findRequiredView(source, R.id.iv_anonymity, "field 'ivAnonymity'");
    target.ivAnonymity = finder.castView(view, R.id.iv_anonymity, "field 'ivAnonymity'");
    view = finder.findRequiredView(source, R.id.consult_num, "field 'consultNum' and method 'onClick'");
    target.consultNum = finder.castView(view, R.id.consult_num, "field 'consultNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mygridview, "field 'myGridview'");
    target.myGridview = finder.castView(view, R.id.mygridview, "field 'myGridview'");
    // Because the field v is declared as plain View, it is assigned directly without castView. It
    // acts as the dimmed area behind the photo popup, and tapping it closes the popup.
    view = finder.findRequiredView(source, R.id.v, "field 'v' and method 'onClick'");
    target.v = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pop_photo_album, "field 'btnPopPhotoAlbum' and method 'onClick'");
    target.btnPopPhotoAlbum = finder.castView(view, R.id.btn_pop_photo_album, "field 'btnPopPhotoAlbum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pop_photo_camera, "field 'btnPopPhotoCamera' and method 'onClick'");
    target.btnPopPhotoCamera = finder.castView(view, R.id.btn_pop_photo_camera, "field 'btnPopPhotoCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pop_photo_cancel, "field 'btnPopPhotoCancel' and method 'onClick'");
    target.btnPopPhotoCancel = finder.castView(view, R.id.btn_pop_photo_cancel, "field 'btnPopPhotoCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_pop_photo, "field 'llytPopPhoto'");
    target.llytPopPhoto = finder.castView(view, R.id.llyt_pop_photo, "field 'llytPopPhoto'");
    view = finder.findRequiredView(source, R.id.rlyt_pop_container, "field 'rlytPopContainer'");
    target.rlytPopContainer = finder.castView(view, R.id.rlyt_pop_container, "field 'rlytPopContainer'");
    // This view is wired only for clicks and has no field, so unbind has nothing to clear for it.
    // Its tap toggles the anonymity flag in the activity.
    view = finder.findRequiredView(source, R.id.rlyt_anonymity, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned so the activity stops holding the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.commet = null;
    target.iv = null;
    target.huanzhe = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.etAge = null;
    target.etContent = null;
    target.doPicture = null;
    target.tvAnonymity = null;
    target.ivAnonymity = null;
    target.consultNum = null;
    target.myGridview = null;
    target.v = null;
    target.btnPopPhotoAlbum = null;
    target.btnPopPhotoCamera = null;
    target.btnPopPhotoCancel = null;
    target.llytPopPhoto = null;
    target.rlytPopContainer = null;
  }
}
