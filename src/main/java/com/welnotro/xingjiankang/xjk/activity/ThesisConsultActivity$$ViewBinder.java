/*
 * Connects ThesisConsultActivity's annotated fields and its click handler to the views in the
 * inflated layout. bind looks up each view by id, casts it to the field's type and stores it on
 * the target. For seven of those views it also attaches a listener that forwards every click to
 * the target's single onClick method. unbind nulls the same nineteen fields so the activity no
 * longer holds the views, and it must only run after bind.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.widget.library.ActionSlideExpandableListView;

/**
 * The type bound T accepts ThesisConsultActivity or a subclass, so one binder serves both and can
 * write their package-visible fields directly.
 */
public class ThesisConsultActivity$$ViewBinder<T extends ThesisConsultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in layout-id order, and the single view variable is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Clicks are wrapped in ButterKnife's DebouncingOnClickListener, which drops rapid repeated
    // clicks before they call target.onClick. onClick then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.commet, "field 'commet'");
    target.commet = finder.castView(view, R.id.commet, "field 'commet'");
    view = finder.findRequiredView(source, R.id.tv_chinese, "field 'tvChinese' and method 'onClick'");
    target.tvChinese = finder.castView(view, R.id.tv_chinese, "field 'tvChinese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vChinese and vEnglish are declared as plain View, so the result is stored as-is with no
    // castView call.
    view = finder.findRequiredView(source, R.id.v_chinese, "field 'vChinese'");
    target.vChinese = view;
    view = finder.findRequiredView(source, R.id.tv_english, "field 'tvEnglish' and method 'onClick'");
    target.tvEnglish = finder.castView(view, R.id.tv_english, "field 'tvEnglish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_english, "field 'vEnglish'");
    target.vEnglish = view;
    // indicator gets no listener because it is not among the ids in the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.tv_chinese_magazine, "field 'tvChineseMagazine' and method 'onClick'");
    target.tvChineseMagazine = finder.castView(view, R.id.tv_chinese_magazine, "field 'tvChineseMagazine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_chinese_magazine, "field 'llytChineseMagazine'");
    target.llytChineseMagazine = finder.castView(view, R.id.llyt_chinese_magazine, "field 'llytChineseMagazine'");
    view = finder.findRequiredView(source, R.id.tv_science_magazine, "field 'tvScienceMagazine' and method 'onClick'");
    target.tvScienceMagazine = finder.castView(view, R.id.tv_science_magazine, "field 'tvScienceMagazine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_science_magazine, "field 'llytScienceMagazine'");
    target.llytScienceMagazine = finder.castView(view, R.id.llyt_science_magazine, "field 'llytScienceMagazine'");
    view = finder.findRequiredView(source, R.id.tv_common_manazine, "field 'tvCommonManazine' and method 'onClick'");
    target.tvCommonManazine = finder.castView(view, R.id.tv_common_manazine, "field 'tvCommonManazine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_common_manazine, "field 'llytCommonManazine'");
    target.llytCommonManazine = finder.castView(view, R.id.llyt_common_manazine, "field 'llytCommonManazine'");
    view = finder.findRequiredView(source, R.id.chinese_llyt, "field 'chineseLlyt'");
    target.chineseLlyt = finder.castView(view, R.id.chinese_llyt, "field 'chineseLlyt'");
    view = finder.findRequiredView(source, R.id.llty_chinese, "field 'lltyChinese'");
    target.lltyChinese = finder.castView(view, R.id.llty_chinese, "field 'lltyChinese'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.llty_english, "field 'lltyEnglish'");
    target.lltyEnglish = finder.castView(view, R.id.llty_english, "field 'lltyEnglish'");
    // tvNext is the last clickable view, giving seven forwarded listeners in all, one per id in
    // the @OnClick annotation.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners stay attached to the views
   * themselves.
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
