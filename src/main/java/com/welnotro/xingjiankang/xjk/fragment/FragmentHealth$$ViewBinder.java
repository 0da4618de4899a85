/*
 * Connects FragmentHealth to its inflated layout. bind looks up each required view by resource id
 * in source, casts it to the declared field type and stores it on the target. It also attaches a
 * debouncing click listener that forwards to target.onClick for eight ids; four of those ids get
 * only a listener and no field. unbind clears the twenty fields again but leaves the listeners on
 * the views.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.welnotro.xingjiankang.R;

/**
 * T is bounded by FragmentHealth so bind and unbind can write its package-visible fields directly;
 * those fields cannot be private for this to compile.
 */
public class FragmentHealth$$ViewBinder<T extends FragmentHealth> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind. findRequiredView fails when an id is missing,
   * and the quoted text names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before view is
    // reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.my_pager, "field 'myPager'");
    target.myPager = finder.castView(view, R.id.my_pager, "field 'myPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.rlyt_pager, "field 'rlyt_pager'");
    target.rlyt_pager = finder.castView(view, R.id.rlyt_pager, "field 'rlyt_pager'");
    // This view is both a field and a click target, so the cast result goes to the field while the
    // same view object gets the listener.
    view = finder.findRequiredView(source, R.id.rela_jkzx, "field 'relaJkzx' and method 'onClick'");
    target.relaJkzx = finder.castView(view, R.id.rela_jkzx, "field 'relaJkzx'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Every
    // handler here routes to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_know, "field 'ivKnow' and method 'onClick'");
    target.ivKnow = finder.castView(view, R.id.iv_know, "field 'ivKnow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_consult, "field 'myConsult' and method 'onClick'");
    target.myConsult = finder.castView(view, R.id.my_consult, "field 'myConsult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vip_line, "field 'vipLine'");
    target.vipLine = finder.castView(view, R.id.vip_line, "field 'vipLine'");
    view = finder.findRequiredView(source, R.id.xinli, "field 'xinli' and method 'onClick'");
    target.xinli = finder.castView(view, R.id.xinli, "field 'xinli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend'");
    target.ivRecommend = finder.castView(view, R.id.iv_recommend, "field 'ivRecommend'");
    view = finder.findRequiredView(source, R.id.recom_rela, "field 'recomRela'");
    target.recomRela = finder.castView(view, R.id.recom_rela, "field 'recomRela'");
    view = finder.findRequiredView(source, R.id.scrollview_ll, "field 'scrollviewLl'");
    target.scrollviewLl = finder.castView(view, R.id.scrollview_ll, "field 'scrollviewLl'");
    view = finder.findRequiredView(source, R.id.rlyt_news, "field 'rlytNews'");
    target.rlytNews = finder.castView(view, R.id.rlyt_news, "field 'rlytNews'");
    view = finder.findRequiredView(source, R.id.llyt_news, "field 'llyt_news'");
    target.llyt_news = finder.castView(view, R.id.llyt_news, "field 'llyt_news'");
    view = finder.findRequiredView(source, R.id.recom_hospital, "field 'recomHospital'");
    target.recomHospital = finder.castView(view, R.id.recom_hospital, "field 'recomHospital'");
    // The field is typed View, so no cast is needed and the found view is stored as it is.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.scrollview_ll2, "field 'scrollviewLl2'");
    target.scrollviewLl2 = finder.castView(view, R.id.scrollview_ll2, "field 'scrollviewLl2'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.pull_scrollview, "field 'pullScrollview'");
    target.pullScrollview = finder.castView(view, R.id.pull_scrollview, "field 'pullScrollview'");
    view = finder.findRequiredView(source, R.id.llyt, "field 'llyt'");
    target.llyt = finder.castView(view, R.id.llyt, "field 'llyt'");
    // These four ids have no field on the target; the found view is used only to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.nearby_doctory, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nearby_hospital, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_news, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_search_doctor, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field written in bind, so the fragment keeps no view references after its view is
   * torn down. ButterKnife.unbind in onDestroyView reaches this method. Listeners set in bind stay
   * on the views.
   */
  @Override public void unbind(T target) {
    target.myPager = null;
    target.indicator = null;
    target.rlyt_pager = null;
    target.relaJkzx = null;
    target.iv = null;
    target.ivKnow = null;
    target.myConsult = null;
    target.vipLine = null;
    target.xinli = null;
    target.ivRecommend = null;
    target.recomRela = null;
    target.scrollviewLl = null;
    target.rlytNews = null;
    target.llyt_news = null;
    target.recomHospital = null;
    target.view = null;
    target.scrollviewLl2 = null;
    target.content = null;
    target.pullScrollview = null;
    target.llyt = null;
  }
}
