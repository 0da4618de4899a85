/*
 * Connects FreeConsultDetialsActivity to its layout: bind looks up each view by id in source,
 * casts it and stores it in the matching field of target, and unbind sets those fields back to
 * null. Three views, back, btn_reply and llyt_network_error, also get click listeners that all
 * call target.onClick, which tells them apart by view id. The fields can be used only after bind
 * has run.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class FreeConsultDetialsActivity$$ViewBinder<T extends FreeConsultDetialsActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with the quoted field name if the id is missing from the layout.
    Object view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = ((TextView)finder.castView((View)view, R.id.back, "field 'back'"));
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one expression. castView fails with the
    // quoted name if the view is not a TextView.
    target.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    target.share = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'"));
    target.myListView = ((PullToRefreshListView)finder.castView((View)finder.findRequiredView(source, R.id.my_ListView, "field 'myListView'"), R.id.my_ListView, "field 'myListView'"));
    target.etReply = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_reply, "field 'etReply'"), R.id.et_reply, "field 'etReply'"));
    // The view variable is reused because btn_reply needs both its field and a listener.
    view = finder.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onClick'");
    target.btnReply = ((Button)finder.castView((View)view, R.id.btn_reply, "field 'btnReply'"));
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lltyReply = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llty_reply, "field 'lltyReply'"), R.id.llty_reply, "field 'lltyReply'"));
    target.llyt_loading = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'"));
    // A tap on the error view reaches onClick, which hides it and reloads the question and both
    // reply lists.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = ((LinearLayout)finder.castView((View)view, R.id.llyt_network_error, "field 'llyt_network_error'"));
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    // Clears only the fields set in bind. The header views found in initView are left as they are.
    target.back = null;
    target.title = null;
    target.share = null;
    target.myListView = null;
    target.etReply = null;
    target.btnReply = null;
    target.lltyReply = null;
    target.llyt_loading = null;
    target.llyt_network_error = null;
  }
}
