/*
 * Binds VisitMoneyFragment's three price text views and sends taps on three image views to the
 * same onClick, which tells them apart by view id. Each listener is a DebouncingOnClickListener,
 * so a second tap in quick succession is dropped. unbind nulls only the three text-view fields.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class VisitMoneyFragment$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.fragment.VisitMoneyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.picture_money, "field 'pictureMoney'");
    target.pictureMoney = finder.castView(view, R.id.picture_money, "field 'pictureMoney'");
    view = finder.findRequiredView(source, R.id.fifty_consult_money, "field 'fiftyConsultMoney'");
    target.fiftyConsultMoney = finder.castView(view, R.id.fifty_consult_money, "field 'fiftyConsultMoney'");
    view = finder.findRequiredView(source, R.id.thirty_consult_money, "field 'thirtyConsultMoney'");
    target.thirtyConsultMoney = finder.castView(view, R.id.thirty_consult_money, "field 'thirtyConsultMoney'");
    // The image-view ids are required too, so a layout missing any of the six ids makes bind throw
    // before the remaining listeners are set.
    view = finder.findRequiredView(source, R.id.iv_picture_consult, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fifty_consult_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_thirty_consult_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners are not removed here; they stay on the views and keep a reference to the
    // target for as long as those views exist.
    target.pictureMoney = null;
    target.fiftyConsultMoney = null;
    target.thirtyConsultMoney = null;
  }
}
