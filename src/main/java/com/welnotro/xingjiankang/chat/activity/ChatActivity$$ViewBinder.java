/*
 * Connects ChatActivity's widget fields and click handlers to the views of an inflated layout.
 * bind looks up each required view by its numeric id, casts it into the matching field of the
 * target, and gives clickable views a listener object built from this binder and the target.
 * unbind clears the same thirteen fields so the activity stops referencing the views.
 * findRequiredView is used for every id, so each id has to exist in the source. The text argument
 * only names the field or method in ButterKnife's failure message.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same View is first cast into the field and then given the click listener, so the field
    // and the handler refer to one widget.
    view = finder.findRequiredView(source, 2131624321, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, 2131624321, "field 'titleLeft'");
    view.setOnClickListener(new TitleLeftClickListener(this, target));
    // Fields without a click handler skip the local variable and cast the lookup result directly.
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131624322, "field 'tvTitle'"), 2131624322, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131624323, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, 2131624323, "field 'titleRight'");
    view.setOnClickListener(new TitleRightClickListener(this, target));
    target.pbLoadMore = finder.castView(finder.findRequiredView(source, 2131624282, "field 'pbLoadMore'"), 2131624282, "field 'pbLoadMore'");
    target.listView = finder.castView(finder.findRequiredView(source, 2131624284, "field 'listView'"), 2131624284, "field 'listView'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, 2131624283, "field 'swipeRefreshLayout'"), 2131624283, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131624288, "field 'mEditTextContent' and method 'onClick'");
    target.mEditTextContent = finder.castView(view, 2131624288, "field 'mEditTextContent'");
    view.setOnClickListener(new EditTextClickListener(this, target));
    view = finder.findRequiredView(source, 2131624289, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, 2131624289, "field 'btnSend'");
    view.setOnClickListener(new ChatDebouncedClickOne(this, target));
    target.rlBottom = finder.castView(finder.findRequiredView(source, 2131624286, "field 'rlBottom'"), 2131624286, "field 'rlBottom'");
    target.barBottom = finder.castView(finder.findRequiredView(source, 2131624285, "field 'barBottom'"), 2131624285, "field 'barBottom'");
    target.edittext_layout = finder.castView(finder.findRequiredView(source, 2131624287, "field 'edittext_layout'"), 2131624287, "field 'edittext_layout'");
    view = finder.findRequiredView(source, 2131624290, "field 'btn_more' and method 'onClick'");
    target.btn_more = finder.castView(view, 2131624290, "field 'btn_more'");
    view.setOnClickListener(new ChatDebouncedClickTwo(this, target));
    target.llyt_more = finder.castView(finder.findRequiredView(source, 2131624291, "field 'llyt_more'"), 2131624291, "field 'llyt_more'");
    // The last two ids get only a click listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, 2131624292, "method 'onClick'");
    view.setOnClickListener(new ChatDebouncedClickThree(this, target));
    view = finder.findRequiredView(source, 2131624293, "method 'onClick'");
    view.setOnClickListener(new ChatDebouncedClickFour(this, target));
  }

  /**
   * Nulls exactly the fields assigned in bind. The click listeners set on the views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.pbLoadMore = null;
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.mEditTextContent = null;
    target.btnSend = null;
    target.rlBottom = null;
    target.barBottom = null;
    target.edittext_layout = null;
    target.btn_more = null;
    target.llyt_more = null;
  }
}
