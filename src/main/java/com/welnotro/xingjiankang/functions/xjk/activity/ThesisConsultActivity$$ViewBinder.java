/*
 * Wires ThesisConsultActivity's view fields and its onClick handler to the inflated layout for
 * ButterKnife. bind finds each required view by id, casts it to the field's type and stores it.
 * For the seven clickable views, including tv_next, it adds a debounced listener that forwards the
 * view to the target's onClick. unbind nulls the same nineteen fields, so the target may only use
 * them between the two calls.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class ThesisConsultActivity$$ViewBinder<T extends ThesisConsultActivity> implements ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type fails here with the description text naming the
   * field, instead of leaving a null field for later code to trip on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A clickable view is looked up once, and that same view receives both the field assignment
    // and the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // All listeners call the one target.onClick, which tells the views apart by id; a click does
    // something only if onClick has a matching case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // commet is bound without a listener here, unlike in ThesisActivity's binder, so its clicks do
    // not reach onClick.
    view = finder.findRequiredView(source, R.id.commet, "field 'commet'");
    target.commet = finder.castView(view, R.id.commet, "field 'commet'");
    // The costType id is stored in the tvChinese field.
    view = finder.findRequiredView(source, R.id.costType, "field 'tvChinese' and method 'onClick'");
    target.tvChinese = finder.castView(view, R.id.costType, "field 'tvChinese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // vChinese and vEnglish are plain View fields, so no cast is applied.
    target.vChinese = finder.findRequiredView(source, R.id.v_chinese, "field 'vChinese'");
    view = finder.findRequiredView(source, R.id.tv_english, "field 'tvEnglish' and method 'onClick'");
    target.tvEnglish = finder.castView(view, R.id.tv_english, "field 'tvEnglish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.vEnglish = finder.findRequiredView(source, R.id.v_english, "field 'vEnglish'");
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
    // The three journal list containers are bound so onClick can switch which one is shown.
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
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.lltyEnglish, "field 'lltyEnglish'");
    target.lltyEnglish = finder.castView(view, R.id.lltyEnglish, "field 'lltyEnglish'");
    // tv_next is bound last and gets a listener; its click reaches the onClick case that collects
    // the checked titles and opens the next screen.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears each field set in bind so the target keeps no view references after unbinding; the
   * listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.commet = null;
    target.tvChinese = null;
    target.vChinese = null;
    target.tvEnglish = null;
    target.vEnglish = null;
    target.indicator = null;
    target.tvChineseMagazine = null;
    target.llytChineseMagazine = null;
    target.tvScienceMagazine = null;
    target.llytScienceMagazine = null;
    target.tvCommonManazine = null;
    target.llytCommonManazine = null;
    target.chineseLlyt = null;
    target.lltyChinese = null;
    target.list = null;
    target.lltyEnglish = null;
    target.tvNext = null;
  }
}
