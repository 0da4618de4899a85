/*
 * Looks up the list view and the state view in the fragment's inflated layout and assigns them to
 * its fields; unbind sets both fields back to null so the fragment no longer holds those views.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class DoctorFragment$$ViewBinder<T extends DoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_listview, "field 'myListview'");
    // castView casts the found view to the field's type, and the description string names the
    // field in any error it raises.
    target.myListview = finder.<PullToRefreshListView>castView(view, R.id.my_listview, "field 'myListview'");
    view = finder.findRequiredView(source, R.id.state_view, "field 'state_view'");
    target.state_view = finder.<StateView>castView(view, R.id.state_view, "field 'state_view'");
  }

  @Override
  public void unbind(T target) {
    target.myListview = null;
    target.state_view = null;
  }
}
