/*
 * Wires ThesisActivity's annotated view fields and its click handler to the inflated layout, for
 * the ButterKnife runtime to call. bind looks up each required view by id, casts it to the field's
 * declared type and stores it on the target. For the seven clickable views it also attaches a
 * debounced listener that forwards to the target's single onClick, which then branches on the view
 * id. unbind clears the same nineteen fields, so the target may only use them after bind and
 * before unbind.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class ThesisActivity$$ViewBinder<T extends ThesisActivity> implements ViewBinder<T> {
  /**
   * Each lookup fails with its description text if the layout lacks the id, and castView fails if
   * the view is not of the field's type, so a layout change shows up here at bind time rather than
   * as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A clickable view is looked up once, and that same local view gets both the field assignment
    // and the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Every listener calls the same target.onClick with the clicked view, and the id check there
    // decides what happens, so a new clickable view needs both a listener here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
    target.commet = finder.castView(view, R.id.commet, "field 'commet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The view with id costType is stored in the tvChinese field, and its clicks reach onClick's
    // costType case.
    view = finder.findRequiredView(source, R.id.costType, "field 'tvChinese' and method 'onClick'");
    target.tvChinese = finder.castView(view, R.id.costType, "field 'tvChinese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_english, "field 'tvEnglish' and method 'onClick'");
    target.tvEnglish = finder.castView(view, R.id.tv_english, "field 'tvEnglish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.tv_chinese_magazine, "field 'tvChineseMagazine' and method 'onClick'");
    target.tvChineseMagazine = finder.castView(view, R.id.tv_chinese_magazine, "field 'tvChineseMagazine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_chinese_magazine, "field 'llytChineseMagazine'");
    target.llytChineseMagazine = finder.castView(view, R.id.llyt_chinese_magazine, "field 'llytChineseMagazine'");
    view = finder.findRequiredView(source, R.id.tv_science_magazine, "field 'tvScienceMagazine' and method 'onClick'");
    target.tvScienceMagazine = finder.castView(view, R.id.tv_science_magazine, "field 'tvScienceMagazine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // tv_next gets no listener here, so clicks on it never reach onClick through this binder.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.llyt_science_magazine, "field 'llytScienceMagazine'");
    target.llytScienceMagazine = finder.castView(view, R.id.llyt_science_magazine, "field 'llytScienceMagazine'");
    view = finder.findRequiredView(source, R.id.tv_common_manazine, "field 'tvCommonManazine' and method 'onClick'");
    target.tvCommonManazine = finder.castView(view, R.id.tv_common_manazine, "field 'tvCommonManazine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_common_manazine, "field 'llytCommonManazine'");
    target.llytCommonManazine = finder.castView(view, R.id.llyt_common_manazine, "field 'llytCommonManazine'");
    view = finder.findRequiredView(source, R.id.chinese_llyt, "field 'chineseLlyt'");
    target.chineseLlyt = finder.castView(view, R.id.chinese_llyt, "field 'chineseLlyt'");
    view = finder.findRequiredView(source, R.id.lltyChinese, "field 'lltyChinese'");
    target.lltyChinese = finder.castView(view, R.id.lltyChinese, "field 'lltyChinese'");
    // v_chinese and v_english are typed as plain View, so the found view is assigned without
    // castView.
    target.v_chinese = finder.findRequiredView(source, R.id.v_chinese, "field 'v_chinese'");
    target.v_english = finder.findRequiredView(source, R.id.v_english, "field 'v_english'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.lltyEnglish, "field 'lltyEnglish'");
    target.lltyEnglish = finder.castView(view, R.id.lltyEnglish, "field 'lltyEnglish'");
  }

  /**
   * Clears every field set in bind, in the same order, so the target keeps no view references
   * afterwards; the listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.commet = null;
    target.tvChinese = null;
    target.tvEnglish = null;
    target.indicator = null;
    target.tvChineseMagazine = null;
    target.llytChineseMagazine = null;
    target.tvScienceMagazine = null;
    target.tv_next = null;
    target.llytScienceMagazine = null;
    target.tvCommonManazine = null;
    target.llytCommonManazine = null;
    target.chineseLlyt = null;
    target.lltyChinese = null;
    target.v_chinese = null;
    target.v_english = null;
    target.list = null;
    target.lltyEnglish = null;
  }
}
