/*
 * Binds seven views from a MyWalletActivity layout into the activity's fields and sends clicks on
 * back, details and deposit to its onClick. bind finds each required id and casts it to the
 * field's type. For clickable views it also attaches a listener that forwards the tapped View.
 * unbind clears the seven fields.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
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
    // share is cast to the ImageView type the activity declares and gets no listener here.
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.details, "field 'details' and method 'onClick'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.people_number, "field 'peopleNumber'");
    target.peopleNumber = finder.castView(view, R.id.people_number, "field 'peopleNumber'");
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    // deposit has no field in the activity, so only a listener is attached; that is also why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.deposit, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        // Forwarding the view lets onClick pick the deposit branch by id and open the withdrawal
        // dialog.
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.details = null;
    target.peopleNumber = null;
    target.tvYue = null;
    target.money = null;
  }
}
