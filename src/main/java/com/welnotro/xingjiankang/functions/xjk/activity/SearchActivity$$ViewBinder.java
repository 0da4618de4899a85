/*
 * Binds the search screen's views into a SearchActivity and attaches click handlers to three of
 * them. bind looks up each view by its resource id, casts it into the matching field on the
 * target, and gives back, clean and search their own listener objects built from this binder and
 * the target. unbind clears the same nine fields to null so the activity stops holding the views.
 * Any field added to bind needs a matching null in unbind.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is missing from the layout; the text argument
    // only labels that error and plays no part in the lookup.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // Each clickable view gets a separate listener instance holding both the binder and the
    // target.
    view.setOnClickListener(new SearchFirstClickListener(this,target));
    view = finder.findRequiredView(source, 2131624743, "field 'clean' and method 'onClick'");
    target.clean = finder.castView(view, 2131624743, "field 'clean'");
    view.setOnClickListener(new SearchSecondClickListener(this,target));
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624739, "field 'searchContent'");
    target.searchContent = finder.castView(view, 2131624739, "field 'searchContent'");
    view = finder.findRequiredView(source, 2131624740, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, 2131624740, "field 'search'");
    view.setOnClickListener(new SearchThirdClickListener(this,target));
    view = finder.findRequiredView(source, 2131624742, "field 'historySearch'");
    target.historySearch = finder.castView(view, 2131624742, "field 'historySearch'");
    view = finder.findRequiredView(source, 2131624741, "field 'hostSearch'");
    target.hostSearch = finder.castView(view, 2131624741, "field 'hostSearch'");
    view = finder.findRequiredView(source, 2131624303, "field 'content'");
    target.content = finder.castView(view, 2131624303, "field 'content'");
  }

  /**
   * Nulls every field set in bind, including the three clickable ones; their listeners are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.clean = null;
    target.title = null;
    target.share = null;
    target.searchContent = null;
    target.search = null;
    target.historySearch = null;
    target.hostSearch = null;
    target.content = null;
  }
}
