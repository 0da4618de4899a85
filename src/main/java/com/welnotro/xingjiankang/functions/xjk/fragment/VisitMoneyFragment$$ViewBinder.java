/*
 * Binds twelve views of the price-settings layout into a VisitMoneyFragment's fields and clears
 * them on unbind. Each view is found by integer id and cast to its field type, and ButterKnife's
 * findRequiredView throws an exception naming the field when the view is absent. The three image
 * views also get click listeners. All of them forward to the fragment's single onClick, which
 * tells them apart by view id.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class VisitMoneyFragment$$ViewBinder<T extends VisitMoneyFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624812, "field 'sheding'");
    target.sheding = finder.castView(view, 2131624812, "field 'sheding'");
    view = finder.findRequiredView(source, 2131624813, "field 'pictureMoney'");
    target.pictureMoney = finder.castView(view, 2131624813, "field 'pictureMoney'");
    view = finder.findRequiredView(source, 2131624814, "field 'ivPictureConsult' and method 'onClick'");
    target.ivPictureConsult = finder.castView(view, 2131624814, "field 'ivPictureConsult'");
    // The debouncing listener drops clicks that arrive in rapid succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624779, "field 'pictureConsult'");
    target.pictureConsult = finder.castView(view, 2131624779, "field 'pictureConsult'");
    view = finder.findRequiredView(source, 2131624816, "field 'phoneConsult1'");
    target.phoneConsult1 = finder.castView(view, 2131624816, "field 'phoneConsult1'");
    view = finder.findRequiredView(source, 2131624817, "field 'fiftyConsultMoney'");
    target.fiftyConsultMoney = finder.castView(view, 2131624817, "field 'fiftyConsultMoney'");
    view = finder.findRequiredView(source, 2131624818, "field 'ivFiftyConsultMoney' and method 'onClick'");
    target.ivFiftyConsultMoney = finder.castView(view, 2131624818, "field 'ivFiftyConsultMoney'");
    // Forwards the same way as the picture-consult icon; the fragment maps this id to code 2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624815, "field 'phoneConsultRela1'");
    target.phoneConsultRela1 = finder.castView(view, 2131624815, "field 'phoneConsultRela1'");
    view = finder.findRequiredView(source, 2131624820, "field 'teuesday'");
    target.teuesday = finder.castView(view, 2131624820, "field 'teuesday'");
    view = finder.findRequiredView(source, 2131624821, "field 'thirtyConsultMoney'");
    target.thirtyConsultMoney = finder.castView(view, 2131624821, "field 'thirtyConsultMoney'");
    view = finder.findRequiredView(source, 2131624822, "field 'ivThirtyConsultMoney' and method 'onClick'");
    target.ivThirtyConsultMoney = finder.castView(view, 2131624822, "field 'ivThirtyConsultMoney'");
    // Same forwarding again; the fragment maps this id to code 3.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624819, "field 'phoneConsultRela2'");
    target.phoneConsultRela2 = finder.castView(view, 2131624819, "field 'phoneConsultRela2'");
  }

  /**
   * Nulls all twelve fields set in bind, so the fragment keeps no references to the destroyed
   * views.
   */
  @Override public void unbind(T target) {
    target.sheding = null;
    target.pictureMoney = null;
    target.ivPictureConsult = null;
    target.pictureConsult = null;
    target.phoneConsult1 = null;
    target.fiftyConsultMoney = null;
    target.ivFiftyConsultMoney = null;
    target.phoneConsultRela1 = null;
    target.teuesday = null;
    target.thirtyConsultMoney = null;
    target.ivThirtyConsultMoney = null;
    target.phoneConsultRela2 = null;
  }
}
