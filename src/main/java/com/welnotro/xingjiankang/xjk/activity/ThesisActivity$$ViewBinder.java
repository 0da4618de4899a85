/*
 * Connects a ThesisActivity to the nineteen views of its layout through ButterKnife's ViewBinder
 * contract. bind looks up each view by id with findRequiredView, casts it to the type of the
 * matching target field, and stores it there. Seven of those views also get a debouncing click
 * listener that forwards to the single target.onClick. unbind clears every field that bind set, so
 * the activity keeps no views after unbinding. Views must be bound before the activity touches any
 * of these fields. Any id added to or removed from the activity's @Bind fields must be matched
 * here and in unbind.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.widget.library.ActionSlideExpandableListView;

public class ThesisActivity$$ViewBinder<T extends ThesisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a failed lookup message tells
    // which binding needed this view.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Each clickable view gets its own debouncing listener, but all of them call the same onClick.
    // The activity tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The consult link, the two language tabs and the three magazine tabs are wired the same way
    // as the back button, giving seven clickable views in all.
    view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
    target.commet = finder.castView(view, R.id.commet, "field 'commet'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chinese, "field 'tvChinese' and method 'onClick'");
    target.tvChinese = finder.castView(view, R.id.tv_chinese, "field 'tvChinese'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_english, "field 'tvEnglish' and method 'onClick'");
    target.tvEnglish = finder.castView(view, R.id.tv_english, "field 'tvEnglish'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Views that only need a field reference, such as this container, are cast and stored without
    // a listener.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.tv_chinese_magazine, "field 'tvChineseMagazine' and method 'onClick'");
    target.tvChineseMagazine = finder.castView(view, R.id.tv_chinese_magazine, "field 'tvChineseMagazine'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_chinese_magazine, "field 'llytChineseMagazine'");
    target.llytChineseMagazine = finder.castView(view, R.id.llyt_chinese_magazine, "field 'llytChineseMagazine'");
    view = finder.findRequiredView(source, R.id.tv_science_magazine, "field 'tvScienceMagazine' and method 'onClick'");
    target.tvScienceMagazine = finder.castView(view, R.id.tv_science_magazine, "field 'tvScienceMagazine'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The next button gets no listener here; the activity hides it in initData.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.llyt_science_magazine, "field 'llytScienceMagazine'");
    target.llytScienceMagazine = finder.castView(view, R.id.llyt_science_magazine, "field 'llytScienceMagazine'");
    view = finder.findRequiredView(source, R.id.tv_common_manazine, "field 'tvCommonManazine' and method 'onClick'");
    target.tvCommonManazine = finder.castView(view, R.id.tv_common_manazine, "field 'tvCommonManazine'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_common_manazine, "field 'llytCommonManazine'");
    target.llytCommonManazine = finder.castView(view, R.id.llyt_common_manazine, "field 'llytCommonManazine'");
    view = finder.findRequiredView(source, R.id.chinese_llyt, "field 'chineseLlyt'");
    target.chineseLlyt = finder.castView(view, R.id.chinese_llyt, "field 'chineseLlyt'");
    view = finder.findRequiredView(source, R.id.llty_chinese, "field 'lltyChinese'");
    target.lltyChinese = finder.castView(view, R.id.llty_chinese, "field 'lltyChinese'");
    // The target field is a plain View, so the found view is stored without a cast; no type check
    // can fail for this id.
    view = finder.findRequiredView(source, R.id.v_chinese, "field 'v_chinese'");
    target.v_chinese = view;
    view = finder.findRequiredView(source, R.id.v_english, "field 'v_english'");
    target.v_english = view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.llty_english, "field 'lltyEnglish'");
    target.lltyEnglish = finder.castView(view, R.id.llty_english, "field 'lltyEnglish'");
  }

  /**
   * The nulls follow bind's order one for one. A field added to bind but not cleared here would
   * keep its view alive after unbind.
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
