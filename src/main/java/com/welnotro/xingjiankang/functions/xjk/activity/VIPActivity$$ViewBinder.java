/*
 * Wires a VIPActivity's views into its fields and sends their clicks to it. bind looks up each
 * required view in the source by id and casts it into the matching field. Views that also take
 * clicks get a debouncing listener that calls the activity's single onClick with the tapped view.
 * unbind clears the same fields, so the activity keeps no view references afterwards. bind must
 * run before any of these fields are read, and after unbind every one of them is null again.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class VIPActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.VIPActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws if the id is absent from the source, and the
   * quoted description names the field and method in that error. One local view is reused for
   * every step, so each cast and listener line must follow its own lookup.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // Every listener here calls the same target.onClick, so the activity tells the views apart by
    // id. The debounce drops repeat taps that arrive in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624645, "field 'do_picture' and method 'onClick'");
    target.do_picture = finder.castView(view, 2131624645, "field 'do_picture'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // Display-only views such as this one are cast into their fields but get no listener, so taps
    // on them never reach onClick.
    view = finder.findRequiredView(source, 2131624069, "field 'image'");
    target.image = finder.castView(view, 2131624069, "field 'image'");
    view = finder.findRequiredView(source, 2131624766, "field 'seleceRela' and method 'onClick'");
    target.seleceRela = finder.castView(view, 2131624766, "field 'seleceRela'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624775, "field 'commet' and method 'onClick'");
    target.commet = finder.castView(view, 2131624775, "field 'commet'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // Both sex buttons call onClick, which marks one of them selected and sets the sex code to "0"
    // or "1".
    view = finder.findRequiredView(source, 2131624642, "field 'ivMan' and method 'onClick'");
    target.ivMan = finder.castView(view, 2131624642, "field 'ivMan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624643, "field 'ivWoman' and method 'onClick'");
    target.ivWoman = finder.castView(view, 2131624643, "field 'ivWoman'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624644, "field 'etAge'");
    target.etAge = finder.castView(view, 2131624644, "field 'etAge'");
    view = finder.findRequiredView(source, 2131624584, "field 'etContent'");
    target.etContent = finder.castView(view, 2131624584, "field 'etContent'");
    view = finder.findRequiredView(source, 2131624767, "field 'tvSelectDoctor'");
    target.tvSelectDoctor = finder.castView(view, 2131624767, "field 'tvSelectDoctor'");
    // The anonymity label takes the click, but the icon bound next does not, so only the label
    // toggles anonymity.
    view = finder.findRequiredView(source, 2131624647, "field 'tvAnonymity' and method 'onClick'");
    target.tvAnonymity = finder.castView(view, 2131624647, "field 'tvAnonymity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624648, "field 'ivAnonymity'");
    target.ivAnonymity = finder.castView(view, 2131624648, "field 'ivAnonymity'");
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624650, "field 'myGridview'");
    target.myGridview = finder.castView(view, 2131624650, "field 'myGridview'");
    // The three popup buttons share one onClick, which hides the popup after album, camera or
    // cancel.
    view = finder.findRequiredView(source, 2131624400, "field 'btnPopPhotoAlbum' and method 'onClick'");
    target.btnPopPhotoAlbum = finder.castView(view, 2131624400, "field 'btnPopPhotoAlbum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624401, "field 'btnPopPhotoCamera' and method 'onClick'");
    target.btnPopPhotoCamera = finder.castView(view, 2131624401, "field 'btnPopPhotoCamera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624402, "field 'btnPopPhotoCancel' and method 'onClick'");
    target.btnPopPhotoCancel = finder.castView(view, 2131624402, "field 'btnPopPhotoCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624399, "field 'llytPopPhoto'");
    target.llytPopPhoto = finder.castView(view, 2131624399, "field 'llytPopPhoto'");
    view = finder.findRequiredView(source, 2131624398, "field 'rlytPopContainer'");
    target.rlytPopContainer = finder.castView(view, 2131624398, "field 'rlytPopContainer'");
    // consult_num is clickable, and the activity opens the consult list from it.
    view = finder.findRequiredView(source, 2131624649, "field 'consult_num' and method 'onClick'");
    target.consult_num = finder.castView(view, 2131624649, "field 'consult_num'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624651, "field 'v' and method 'onClick'");
    // This field is typed as a plain View, so the found view is assigned directly without
    // castView.
    target.v = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, one for one; any code that reads these fields after this
   * call sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.do_picture = null;
    target.image = null;
    target.seleceRela = null;
    target.commet = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.etAge = null;
    target.etContent = null;
    target.tvSelectDoctor = null;
    target.tvAnonymity = null;
    target.ivAnonymity = null;
    target.title = null;
    target.myGridview = null;
    target.btnPopPhotoAlbum = null;
    target.btnPopPhotoCamera = null;
    target.btnPopPhotoCancel = null;
    target.llytPopPhoto = null;
    target.rlytPopContainer = null;
    target.consult_num = null;
    target.v = null;
  }
}
