/*
 * Binds five views from a MyPatientActivity layout into the activity's fields and sends clicks on
 * four of them to its single onClick method. bind looks up each id with findRequiredView and casts
 * the view to the field's declared type. For the clickable views it also attaches a listener that
 * passes the clicked View on. unbind clears the same five fields.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class MyPatientActivity$$ViewBinder<T extends MyPatientActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The container only gets a field and no listener, because the activity uses it just as the
    // host for fragment transactions.
    view = finder.findRequiredView(source, R.id.continer, "field 'continer'");
    target.continer = finder.castView(view, R.id.continer, "field 'continer'");
    view = finder.findRequiredView(source, R.id.phone_consult, "field 'phone_consult' and method 'onClick'");
    target.phone_consult = finder.castView(view, R.id.phone_consult, "field 'phone_consult'");
    // The listener passes the clicked view itself, so target.onClick can tell the four views apart
    // by their ids.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.picture_consult, "field 'picture_consult' and method 'onClick'");
    target.picture_consult = finder.castView(view, R.id.picture_consult, "field 'picture_consult'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.continer = null;
    target.phone_consult = null;
    target.picture_consult = null;
    target.back = null;
    target.share = null;
  }
}
