/*
 * Binds seven views from a NearbyHospitalActivity layout into the activity's fields. Clicks on
 * back, the address selector and share go to the activity's onClick. bind finds each required id
 * and casts it to the field's type, except for the anchor view, which is stored as a plain View.
 * unbind clears all seven fields.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class NearbyHospitalActivity$$ViewBinder<T extends NearbyHospitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The field is named seleceAddress while its id is selece_address; the name in the description
    // string matches the field, not the id.
    view = finder.findRequiredView(source, R.id.selece_address, "field 'seleceAddress' and method 'onClick'");
    target.seleceAddress = finder.castView(view, R.id.selece_address, "field 'seleceAddress'");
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
    // No cast is needed because the field is declared as View; it serves as the drop-down anchor
    // for the address popup.
    view = finder.findRequiredView(source, R.id.view, "field 'vie'");
    target.vie = view;
    // The fragment container and the loading layout only get fields; neither gets a listener.
    view = finder.findRequiredView(source, R.id.frag_content, "field 'frameContent'");
    target.frameContent = finder.castView(view, R.id.frag_content, "field 'frameContent'");
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
  }

  /**
   * Only field references are cleared; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.seleceAddress = null;
    target.share = null;
    target.vie = null;
    target.frameContent = null;
    target.llyt_loading = null;
  }
}
