/*
 * Connects a ScientifitDetailActivity to its layout. bind looks up each view by id in source
 * through the finder and casts it into the matching target field. For back, btn_reply, share and
 * llyt_network_error it also attaches a listener that forwards the click to target.onClick. unbind
 * clears the eight fields afterwards.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class ScientifitDetailActivity$$ViewBinder<T extends ScientifitDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description, naming the field and method, if the layout
    // lacks the id. So renaming a view id breaks binding at startup instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'continer'");
    target.continer = finder.castView(view, R.id.content, "field 'continer'");
    view = finder.findRequiredView(source, R.id.btn_reply, "field 'btn_reply' and method 'onClick'");
    target.btn_reply = finder.castView(view, R.id.btn_reply, "field 'btn_reply'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_listview, "field 'my_listview'");
    target.my_listview = finder.castView(view, R.id.my_listview, "field 'my_listview'");
    view = finder.findRequiredView(source, R.id.state_view, "field 'state_view'");
    target.state_view = finder.castView(view, R.id.state_view, "field 'state_view'");
    view = finder.findRequiredView(source, R.id.et_reply, "field 'et_reply'");
    target.et_reply = finder.castView(view, R.id.et_reply, "field 'et_reply'");
    // The network-error layout gets only a click listener and no field, so its view is reachable
    // only as the View passed to onClick.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
  }
  /**
   * Only fields are cleared here. Listeners already set on the views stay in place, and
   * llyt_network_error has no field to clear.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.continer = null;
    target.btn_reply = null;
    target.title = null;
    target.share = null;
    target.my_listview = null;
    target.state_view = null;
    target.et_reply = null;
  }
}
